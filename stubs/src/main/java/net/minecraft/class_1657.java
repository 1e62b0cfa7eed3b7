// Stand-in for Minecraft's PlayerEntity: two hands held in its inventory, XP, its XP pickup delay and messages.
package net.minecraft;

public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    public int experience;
    public int field_7504;

    public class_1657(class_1937 world) {
        super(null, world);
    }

    public class_1799 method_5998(class_1268 hand) {
        return inventory.get(hand.ordinal());
    }

    public class_1799 method_6047() {
        return method_5998(class_1268.MAIN_HAND);
    }

    public class_1799 method_6079() {
        return method_5998(class_1268.OFF_HAND);
    }

    /**
     * Always the main hand here, unlike Minecraft's, which tracks the hand in use.
     */
    public class_1268 method_6058() {
        return class_1268.MAIN_HAND;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public void method_6103(class_1297 item, int count) {
    }

    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println((overlay ? "[actionbar] " : "[chat] ") + message.getString());
    }
}
