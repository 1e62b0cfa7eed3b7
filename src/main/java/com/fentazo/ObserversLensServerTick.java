/*
 * Hooks into the end of every server tick and handles two jobs for each player. First, it grants
 * the fentazo observers_lens recipe once one of three trigger items is found in the inventory.
 * Second, it runs ObserversLensScanner.scanAndNotify for an active lens. Players who received the
 * recipe here are remembered by UUID, only in memory, so their inventory is not searched again.
 */
package com.fentazo;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1860;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class ObserversLensServerTick {
    /**
     * A player is added only when this class grants the recipe; one who already had it is never
     * added, so their inventory is looked through on each tick.
     */
    private static final Set<UUID> recipeUnlocked = new HashSet<>();

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Scans run only when this value is a multiple of 40, for example at 40, 80 and 120,
            // and not on the ticks in between.
            long time = server.method_30002().method_8510();

            for (class_3222 player : server.method_3760().method_14571()) {
                // ➤ trigger item in inventory => recipe unlock
                if (!recipeUnlocked.contains(player.method_5667())) {
                    // Walks the whole inventory until the first stack matching any of the three
                    // trigger items.
                    for (class_1799 stack : player.method_31548()) {
                        if (stack.method_31574(class_1802.field_8280) || stack.method_31574(class_1802.field_8397) || stack.method_31574(class_1802.field_8600)) {
                            class_5321<class_1860<?>> recipeKey = class_5321.method_29179(
                                class_7924.field_52178, 
                                class_2960.method_60655("fentazo", "observers_lens")
                            );
                            if (!player.method_14253().method_64593(recipeKey)) {
                                player.method_7335(List.of(recipeKey));
                                player.method_7353(class_2561.method_43471("message.fentazo.recipe_unlocked"), true);
                                recipeUnlocked.add(player.method_5667());
                            }
                            // Stops after the first trigger item whether or not the recipe was
                            // granted, so there is at most one grant and message per player per
                            // tick.
                            break;
                        }
                    }
                }

                // ➤ aktywny Observer’s Lens => skan
                if (player.method_6047().method_7909() instanceof ObserversLensItem
                        && ObserversLensItem.isActive(player.method_6047())
                        && (time % 40 == 0)) {
                    // Only the stack from method_6047 gates this call, although scanAndNotify then
                    // finds the lens itself through getActiveLens, which also accepts one from
                    // method_6079.
                    ObserversLensScanner.scanAndNotify(player);
                }
            }
        });
    }
}
