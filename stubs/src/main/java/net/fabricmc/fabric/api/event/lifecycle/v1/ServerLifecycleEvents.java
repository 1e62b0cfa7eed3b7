// Stand-in for Fabric API's ServerLifecycleEvents: the end of a data pack reload.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_6860;
import net.minecraft.server.MinecraftServer;

public final class ServerLifecycleEvents {
    public static final Event<EndDataPackReload> END_DATA_PACK_RELOAD = new Event<>();

    public interface EndDataPackReload {
        void endDataPackReload(MinecraftServer server, class_6860 resourceManager, boolean success);
    }
}
