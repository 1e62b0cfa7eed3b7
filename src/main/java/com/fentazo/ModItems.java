/*
 * Registers two items when the class loads: the observers lens, whose default components include
 * the empty NBT compound that LensLevelManager reads XP from, and a plain xp_orb item that stacks
 * to 16. Each item's settings get its registry key before the item is built. registerItem only
 * wraps the registry call with the fentazo namespace. init has an empty body, so calling it just
 * triggers loading.
 */
package com.fentazo;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class ModItems {
    public static final class_1792 OBSERVERS_LENS = registerItem("observers_lens",
            new ObserversLensItem(new class_1792.class_1793()
                    .method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("fentazo", "observers_lens")))
                    .method_57349(class_9334.field_49628, class_9279.method_57456(new class_2487()))));

    public static final class_1792 XP_ORB = class_2378.method_10230(class_7923.field_41178,
            class_2960.method_60655("fentazo", "xp_orb"),
            new class_1792(new class_1792.class_1793()
                    .method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("fentazo", "xp_orb")))
                    .method_7889(16)));

    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("fentazo", name), item);
    }

    public static void init() {
    }
}
