/*
 * Creates the beep sound event from its id when the class loads. The registry entry and the log
 * line happen only when init is called.
 */
package com.fentazo;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ModSounds {
    private static final Logger LOGGER = LoggerFactory.getLogger("fentazo");

    public static final class_2960 BEEP_ID = class_2960.method_60655("fentazo", "beep");
    public static final class_3414 BEEP = class_3414.method_47908(BEEP_ID);

    public static void init() {
        class_2378.method_10230(class_7923.field_41172, BEEP_ID, BEEP);
        LOGGER.info("[FentaZo] ✅ Zarejestrowano dźwięk: {}", BEEP_ID);
    }
}
