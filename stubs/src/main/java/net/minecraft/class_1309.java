// Stand-in for Minecraft's LivingEntity: the animals the scanner finds are of this class.
package net.minecraft;

public class class_1309 extends class_1297 {
    public class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
    }
}
