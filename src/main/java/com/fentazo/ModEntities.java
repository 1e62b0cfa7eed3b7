/*
 * Registers the lens XP orb entity type when the class loads, under the id fentazo:lens_xp_orb,
 * with a 0.5 by 0.5 block hitbox. Clients track it within 8 chunks and receive updates every 10
 * ticks. The key is created first because both the builder and the registry call need it. init has
 * an empty body; calling it only loads the class, which runs the registration.
 */
package com.fentazo;

import com.fentazo.entity.LensXpOrbEntity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModEntities {

    // === Deklaracja klucza rejestru encji ===
    public static final class_5321<class_1299<?>> LENS_XP_ORB_KEY =
            class_5321.method_29179(class_7924.field_41266, class_2960.method_60655("fentazo", "lens_xp_orb"));

    // === Rejestracja encji XP ===
    public static final class_1299<LensXpOrbEntity> LENS_XP_ORB =
            class_2378.method_39197(class_7923.field_41177, LENS_XP_ORB_KEY,
                    FabricEntityTypeBuilder.<LensXpOrbEntity>create(class_1311.field_17715, LensXpOrbEntity::new)
                            .dimensions(class_4048.method_18385(0.5F, 0.5F))
                            .trackRangeChunks(8)
                            .trackedUpdateRate(10)
                            .build(LENS_XP_ORB_KEY));

    // === Inicjalizacja encji ===
    public static void init() {
        // Nic więcej nie trzeba – wszystko odbywa się przez rejestry powyżej
    }
}
