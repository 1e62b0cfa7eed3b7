// Stand-in for Minecraft's ServerPlayerEntity: a player with a recipe book on a server.
package net.minecraft;

import java.util.Collection;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    private final MinecraftServer server;
    private final class_3441 recipeBook = new class_3441();

    public class_3222(MinecraftServer server) {
        super(server.method_30002());
        this.server = server;
    }

    public class_3441 method_14253() {
        return recipeBook;
    }

    public void method_7335(Collection<class_5321<class_1860<?>>> recipes) {
        for (class_5321<class_1860<?>> key : recipes) {
            // Unknown keys are skipped; unlike Minecraft, nothing is sent to the client and no
            // count is returned.
            if (server.recipes.method_10250(key.value())) recipeBook.unlocked.add(key);
        }
    }
}
