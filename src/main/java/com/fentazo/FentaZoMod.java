/*
 * Common initializer: runs each holder's init, registers the main creative tab and wires game
 * events to the lens. Sneak-attacking a block with a lens of level 5 or more cycles the scan
 * radius through 10, 25 and 50. On the client, a tooltip lists level, XP progress and the unlocks
 * for each level. Each block break is passed to the scanner, and on the server it also spawns an
 * XP orb when the active lens's target matches the block. Commands, two vanilla creative-tab
 * entries and a recipe lookup after each successful data-pack reload are registered last.
 */
package com.fentazo;

import com.fentazo.entity.LensXpOrbEntity;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5455;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class FentaZoMod implements ModInitializer {

    @Override
    public void onInitialize() {
        // === Rejestracja przedmiotów, grup itemów, dźwięków i encji ===
        ModItems.init();
        // These calls work mostly by loading each class, because Java runs static initializers on
        // first use; ModItems and ModEntities register their entries in static fields, and
        // ModSounds registers inside init.
        ModItemGroups.init();
        ObserversLensServerTick.register();
        ModSounds.init();
        ModEntities.init();

        // === Rejestracja głównej grupy przedmiotów ===
        class_2378.method_10230(class_7923.field_44687,
                class_2960.method_60655("fentazo", "main"),
                ModItemGroups.FENTAZO);

        // ======================================================
        // === Zmiana zasięgu skanowania (Lens Level 5+) ===
        // ======================================================
        AttackBlockCallback.EVENT.register((player, world, hand, pos, direction) -> {
            // Block attacks are reported on both sides; only the server changes the radius, and
            // the client returns without acting.
            if (world.field_9236) return class_1269.field_5811;
            if (hand != player.method_6058()) return class_1269.field_5811;

            // Requires sneaking and a lens level of at least 5, the point where all five XP
            // thresholds are passed.
            if (player.method_5715() && LensLevelManager.getLevel(player.method_5998(hand)) >= 5) {
                // Both the level and the item type must match, because getLevel reads any stack
                // that carries the same custom data component.
                if (player.method_5998(hand).method_7909() instanceof ObserversLensItem) {
                    float[] radii = {10f, 25f, 50f};
                    float current = ObserversLensScanner.getScanRadius();
                    // Finds the current radius in the list with a 0.01 tolerance for float
                    // comparison. A radius outside the list, such as 30 set by command, leaves idx
                    // at 0, so the next radius is 25.
                    int idx = 0;
                    for (int i = 0; i < radii.length; i++) {
                        if (Math.abs(radii[i] - current) < 0.01f) { idx = i; break; }
                    }
                    // Wraps around: a current radius of 50 gives idx 2, (2 + 1) % 3 = 0, and the
                    // next radius is 10.
                    float next = radii[(idx + 1) % radii.length];
                    ObserversLensScanner.setScanRadius(next);
                    // The cast drops any fraction for display; true shows the message above the
                    // hotbar instead of in chat.
                    player.method_7353(class_2561.method_43469("message.fentazo.radius", (int) next), true);
                    // Reporting success ends handling of this attack, so the click only changes
                    // the radius.
                    return class_1269.field_5812;
                }
            }
            return class_1269.field_5811;
        });

        // ======================================================
        // === Tooltip soczewki: poziomy i odblokowania ===
        // ======================================================
        // Tooltip API is client-only: absent on a dedicated server
        if (FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT) {
            // Registered only in the client environment because the tooltip callback exists only
            // there.
            ItemTooltipCallback.EVENT.register((stack, context, tooltipType, lines) -> {
                if (stack.method_7909() instanceof ObserversLensItem) {
                    int level = LensLevelManager.getLevel(stack);
                    int totalXp = LensLevelManager.getTotalXP(stack);

                    lines.add(class_2561.method_43469("tooltip.fentazo.level", level));
                    // At the top level 5, asking for level 6 goes past the array, and
                    // getXpThresholdForLevel returns the last threshold, 2000.
                    lines.add(class_2561.method_43469("tooltip.fentazo.xp_progress",
                            totalXp, LensLevelManager.getXpThresholdForLevel(level + 1)));

                    // === Nagłówek odblokowanych celów ===
                    lines.add(class_2561.method_43471("tooltip.fentazo.unlocks_header"));

                    // === Generowanie listy odblokowań dla wszystkich dostępnych poziomów ===
                    for (int lvl = 1; lvl <= LensLevelManager.getMaxLevel(); lvl++) {
                        // Lists levels 1 to getMaxLevel (5); level 0's coal entry is never shown.
                        // Example: for lvl 3, req is 1000 and joined is "copper, redstone".
                        int req = LensLevelManager.getXpThresholdForLevel(lvl);
                        List<String> unlocks = LensLevelManager.getUnlocksForLevel(lvl);
                        String joined = String.join(", ", unlocks);
                        lines.add(class_2561.method_43469("tooltip.fentazo.unlocks_line",
                                lvl, req, joined));
                    }
                }
            });
        }


        // ======================================================
        // === Zdobywanie XP po zniszczeniu bloku ===
        // ======================================================
        PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, blockEntity) -> {
            class_2248 brokenBlock = state.method_26204();
            // The scanner sees every break on both sides, before the server-only exit below.
            ObserversLensScanner.onBlockBroken(player, world, pos, brokenBlock);

            // Orbs are spawned only on the server.
            if (world.field_9236) return;

            class_1799 lens = ObserversLensItem.getActiveLens(player);
            // An empty or inactive lens earns nothing from the break.
            if (lens.method_7960() || !ObserversLensItem.isActive(lens)) return;

            // Only blocks that match the lens's current target produce an orb.
            if (!ObserversLensScanner.isBlockMatchingCurrentTarget(lens, brokenBlock)) return;

            // Adding 0.5 centres the orb in the broken block: a block at (10, 64, -3) spawns it at
            // (10.5, 64.5, -2.5).
            LensXpOrbEntity orb = new LensXpOrbEntity(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5,
                    pos.method_10260() + 0.5);
            world.method_8649(orb);
        });

        // ======================================================
        // === Komendy i receptura ===
        // ======================================================
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
                ModCommands.register(dispatcher));

        // === Dodanie do grup kreatywnych ===
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40206)
                .register(entries -> entries.method_45421(ModItems.OBSERVERS_LENS));
        // Adds the lens to a second vanilla tab with the same entry.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40200)
                .register(entries -> entries.method_45421(ModItems.OBSERVERS_LENS));

        // === Recepta soczewki ===
        ServerLifecycleEvents.END_DATA_PACK_RELOAD.register((server, resourceManager, success) -> {
            // A failed reload leaves nothing to look up.
            if (!success) return;

            class_5455 lookup = server.method_30611();
            // The lookup runs only when the server's dynamic registries contain this registry.
            lookup.method_46759(class_7924.field_52178).ifPresent(recipeEntryLookup -> {
                class_2960 recipeId = class_2960.method_60655("fentazo", "observers_lens");
                recipeEntryLookup.method_10250(recipeId);
            });
        });
    }
}
