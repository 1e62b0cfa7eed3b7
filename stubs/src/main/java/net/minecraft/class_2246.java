// Stand-in for Minecraft's Blocks: air and the ores the scanner names.
package net.minecraft;

/**
 * Registers only air and the listed ores into class_7923.BLOCK under the minecraft namespace when
 * this class first loads, in field order.
 */
public class class_2246 {
    public static final class_2248 AIR = register("air");
    public static final class_2248 field_10418 = register("coal_ore");
    public static final class_2248 field_29219 = register("deepslate_coal_ore");
    public static final class_2248 field_10212 = register("iron_ore");
    public static final class_2248 field_29027 = register("deepslate_iron_ore");
    public static final class_2248 field_10571 = register("gold_ore");
    public static final class_2248 field_29026 = register("deepslate_gold_ore");
    public static final class_2248 field_27120 = register("copper_ore");
    public static final class_2248 field_29221 = register("deepslate_copper_ore");
    public static final class_2248 field_10080 = register("redstone_ore");
    public static final class_2248 field_29030 = register("deepslate_redstone_ore");
    public static final class_2248 field_10090 = register("lapis_ore");
    public static final class_2248 field_29028 = register("deepslate_lapis_ore");
    public static final class_2248 field_10442 = register("diamond_ore");
    public static final class_2248 field_29029 = register("deepslate_diamond_ore");
    public static final class_2248 field_10013 = register("emerald_ore");
    public static final class_2248 field_10213 = register("nether_quartz_ore");

    private static class_2248 register(String path) {
        class_2960 id = class_2960.method_60655("minecraft", path);
        return class_2378.method_10230(class_7923.BLOCK, id, new class_2248(id));
    }
}
