// Stand-in for Minecraft's Items: the vanilla items the mod names.
package net.minecraft;

public class class_1802 {
    /**
     * Glass is a plain item here, not Minecraft's block item.
     */
    public static final class_1792 field_8280 = register("glass");
    public static final class_1792 field_8397 = register("gold_nugget");
    public static final class_1792 field_8600 = register("stick");

    private static class_1792 register(String path) {
        class_2960 id = class_2960.method_60655("minecraft", path);
        return class_2378.method_10230(class_7923.field_41178, id,
                new class_1792(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, id))));
    }
}
