// Stand-in for Minecraft's ExperienceOrbEntity: its XP amount is tracked, and a touching player takes it unless its pickup delay runs.
package net.minecraft;

public class class_1303 extends class_1297 {
    public static final class_2940<Integer> field_55950 = new class_2940<>();

    public class_1303(class_1299<? extends class_1303> type, class_1937 world) {
        super(type, world);
        field_6011.method_12778(field_55950, 0);
    }

    public int method_5919() {
        return field_6011.get(field_55950);
    }

    @Override
    public void method_5694(class_1657 player) {
        if (player.field_7504 != 0) return;
        player.field_7504 = 2;
        player.experience += method_5919();
        method_31472();
    }
}
