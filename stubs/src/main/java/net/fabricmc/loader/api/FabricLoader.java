// Stand-in for Fabric Loader's FabricLoader: the stand-in host is a client, which runs the integrated server too.
package net.fabricmc.loader.api;

import net.fabricmc.api.EnvType;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public EnvType getEnvironmentType() {
        return EnvType.CLIENT;
    }
}
