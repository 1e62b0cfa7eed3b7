// Stand-in for Minecraft's MinecraftServer: one overworld, its players, and a recipe registry read from data/.
package net.minecraft.server;

import java.util.Map;
import net.minecraft.class_1860;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3324;
import net.minecraft.class_5455;
import net.minecraft.class_7924;

public class MinecraftServer {
    public final class_2378<class_1860<?>> recipes = new class_2378<>() {
        @Override
        public boolean method_10250(class_2960 id) {
            // Any recipe JSON on the classpath counts, unparsed, unlike Minecraft, which loads
            // recipes from data packs.
            return MinecraftServer.class.getResource("/data/" + id.namespace() + "/recipe/" + id.path() + ".json") != null;
        }
    };
    private final class_1937 overworld = new class_1937();
    private final class_3324 playerManager = new class_3324();
    private final class_5455 registryManager = new class_5455(Map.of(class_7924.field_52178, recipes));

    public class_1937 method_30002() {
        return overworld;
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    public class_5455 method_30611() {
        return registryManager;
    }
}
