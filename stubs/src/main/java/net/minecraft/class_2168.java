// Stand-in for Minecraft's ServerCommandSource: a player with a permission level running a command, shown feedback and errors.
package net.minecraft;

import java.util.function.Supplier;

public class class_2168 {
    private final class_3222 player;
    private final int level;

    public class_2168(class_3222 player, int level) {
        this.player = player;
        this.level = level;
    }

    public boolean method_9259(int required) {
        return level >= required;
    }

    public class_3222 method_44023() {
        return player;
    }

    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        System.out.println("[feedback] " + feedback.get().getString());
    }

    public void method_9213(class_2561 message) {
        System.out.println("[error] " + message.getString());
    }
}
