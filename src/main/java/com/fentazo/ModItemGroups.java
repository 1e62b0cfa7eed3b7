/*
 * Builds, but does not register, the FENTAZO creative tab, with the lens as icon and only entry
 * and a translated title; FentaZoMod registers it, and init only loads the class.
 */
package com.fentazo;

import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2561;

public class ModItemGroups {
    public static final class_1761 FENTAZO = class_1761.method_47307(class_1761.class_7915.field_41050, 8)
            .method_47320(()-> new class_1799(ModItems.OBSERVERS_LENS))
            .method_47321(class_2561.method_43471("itemGroup.fentazo"))
            .method_47317((context, entries) -> entries.method_45421(ModItems.OBSERVERS_LENS))
            .method_47324();
    public static void init() {

    }
}
