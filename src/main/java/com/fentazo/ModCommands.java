/*
 * Registers the lens chat commands with Brigadier. /lensore and /lensentity take one word, suggest
 * names from the scanner's lists, let the scanner accept or reject the name, and on success copy
 * the target onto the held lens. /addlensxp requires permission level 2 and adds a non-negative XP
 * amount to the held lens. The second lensore registration adds settings: beep volume, mute,
 * unmute, scan radius, and reports of lens level and unlocked targets. Every executes block
 * returns 1 on success and 0 when it sends an error.
 */
package com.fentazo;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

public class ModCommands {

    public static void register(CommandDispatcher<class_2168> dispatcher) {

        // ======================================================
        //  Cele skanowania rud
        // ======================================================
        dispatcher.register(class_2170.method_9247("lensore")
                .then(class_2170.method_9244("target", StringArgumentType.word())
                        .suggests((ctx, builder) -> {
                            // Suggestions are rebuilt from the scanner's current list each time
                            // they are requested.
                            for (String name : ObserversLensScanner.getAvailableOreTargets()) {
                                builder.suggest(name);
                            }
                            return builder.buildFuture();
                        })
                        .executes(ctx -> {
                            String target = StringArgumentType.getString(ctx, "target");
                            // The scanner decides whether the name is valid; its boolean chooses
                            // between the feedback and the error branch.
                            boolean ok = ObserversLensScanner.selectOreTarget(target);
                            if (ok) {
                                ctx.getSource().method_9226(() ->
                                        class_2561.method_43470("🔍 Szukanie złoża: " + target), false);

                                // Zapisz też w NBT soczewki
                                class_1657 p = ctx.getSource().method_44023();
                                // The target is copied onto the lens only when a lens stack is
                                // found; the command succeeds either way.
                                class_1799 stack = ObserversLensItem.getActiveLens(p);
                                if (!stack.method_7960()) {
                                    ObserversLensItem.setCurrentTarget(stack, target);
                                }

                                return 1;
                            } else {
                                // Sent as an error to the source, and the command reports 0.
                                ctx.getSource().method_9213(class_2561.method_43470("❌ Nieznane złoże: " + target));
                                return 0;
                            }
                        })
                )
        );

        // ======================================================
        //  Cele skanowania encji
        // ======================================================
        dispatcher.register(class_2170.method_9247("lensentity")
                .then(class_2170.method_9244("target", StringArgumentType.word())
                        .suggests((ctx, builder) -> {
                            for (String name : ObserversLensScanner.getAvailableEntityTargets()) {
                                builder.suggest(name);
                            }
                            return builder.buildFuture();
                        })
                        .executes(ctx -> {
                            String target = StringArgumentType.getString(ctx, "target");
                            // Same flow as lensore, but checked against the scanner's entity
                            // target list.
                            boolean ok = ObserversLensScanner.selectEntityTarget(target);
                            if (ok) {
                                ctx.getSource().method_9226(() ->
                                        class_2561.method_43470("📡 Skanuję za: " + target), false);

                                // Zapisz cel także w NBT soczewki
                                class_1657 p = ctx.getSource().method_44023();
                                // As in lensore, an empty stack only skips saving the target.
                                class_1799 stack = ObserversLensItem.getActiveLens(p);
                                if (!stack.method_7960()) {
                                    ObserversLensItem.setCurrentTarget(stack, target);
                                }

                                return 1;
                            } else {
                                ctx.getSource().method_9213(class_2561.method_43470("❌ Nieznany cel: " + target));
                                return 0;
                            }
                        })
                )
        );

        // ======================================================
        //  /addlensxp <liczba>
        // ======================================================
        dispatcher.register(
                class_2170.method_9247("addlensxp")
                        .requires(source -> source.method_9259(2))
                        .then(class_2170.method_9244("amount", IntegerArgumentType.integer(0))
                                .executes(ctx -> {
                                    // integer(0) rejects negative input at parse time, so the
                                    // amount is zero or more.
                                    int amount = IntegerArgumentType.getInteger(ctx, "amount");
                                    class_2168 src = ctx.getSource();
                                    class_1657 player = src.method_44023();
                                    class_1799 lens = ObserversLensItem.getActiveLens(player);

                                    // Without a lens there is nothing to store XP on, so the
                                    // command fails before changing anything.
                                    if (lens.method_7960()) {
                                        src.method_9213(class_2561.method_43470("❌ Nie trzymasz soczewki!"));
                                        return 0;
                                    }

                                    // Adds the amount to total_xp and stores the recomputed level.
                                    // Example: 700 XP plus 300 gives 1000, which passes 250, 750
                                    // and 1000, so the level is 3.
                                    LensLevelManager.addXP(lens, amount);
                                    src.method_9226(() -> class_2561.method_43470("✅ Dodano " + amount + " XP do soczewki."), false);
                                    // Read after addXP, so the message shows the level for the new
                                    // total.
                                    int lvl = LensLevelManager.getLevel(lens);
                                    src.method_9226(() -> class_2561.method_43470("📈 Obecny poziom: " + lvl), false);
                                    return 1;
                                })
                        )
        );

        // ======================================================
        //  Ustawienia soczewki
        // ======================================================

        // --- GŁOŚNOŚĆ ---
        dispatcher.register(class_2170.method_9247("lensore")
                .then(class_2170.method_9247("volume")
                        .then(class_2170.method_9244("value", FloatArgumentType.floatArg(0f, 1f))
                                .executes(ctx -> {
                                    // floatArg(0, 1) keeps the volume in that range before it
                                    // reaches the scanner.
                                    float v = FloatArgumentType.getFloat(ctx, "value");
                                    ObserversLensScanner.setBeepVolume(v);
                                    ctx.getSource().method_9226(() ->
                                            class_2561.method_43470("🔊 Głośność ustawiona na: " + v), false);
                                    return 1;
                                })
                        )
                )
                // --- MUTE ---
                .then(class_2170.method_9247("mute")
                        .executes(ctx -> {
                            // Mute sets the volume to 0 and does not remember the previous value.
                            ObserversLensScanner.setBeepVolume(0f);
                            ctx.getSource().method_9226(() -> class_2561.method_43470("🔇 Dźwięk wyłączony"), false);
                            return 1;
                        })
                )
                // --- UNMUTE ---
                .then(class_2170.method_9247("unmute")
                        .executes(ctx -> {
                            // Unmute always sets 0.8, not the volume that was in use before
                            // muting.
                            ObserversLensScanner.setBeepVolume(0.8f);
                            ctx.getSource().method_9226(() -> class_2561.method_43470("🔊 Dźwięk włączony"), false);
                            return 1;
                        })
                )
                // --- RADIUS ---
                .then(class_2170.method_9247("radius")
                        .then(class_2170.method_9244("value", FloatArgumentType.floatArg(1f, 64f))
                                .executes(ctx -> {
                                    // Any value from 1 to 64 is allowed here; a value outside 10,
                                    // 25 and 50 makes the next sneak-attack cycle jump to 25.
                                    float r = FloatArgumentType.getFloat(ctx, "value");
                                    ObserversLensScanner.setScanRadius(r);
                                    ctx.getSource().method_9226(() ->
                                            class_2561.method_43470("📡 Promień skanowania: " + r + " bloków"), false);
                                    return 1;
                                })
                        )
                )
                // --- LEVEL ---
                .then(class_2170.method_9247("level")
                        .executes(ctx -> {
                            class_1657 p = ctx.getSource().method_44023();
                            class_1799 stack = ObserversLensItem.getActiveLens(p);
                            // Level comes from the stack's stored XP; a stack without the custom
                            // data component counts as 0 XP, which is level 0.
                            int lvl = LensLevelManager.getLevel(stack);
                            ctx.getSource().method_9226(() ->
                                    class_2561.method_43470("📈 Poziom soczewki: " + lvl), false);
                            return 1;
                        })
                )
                // --- TARGETS ---
                .then(class_2170.method_9247("targets")
                        .executes(ctx -> {
                            class_1657 p = ctx.getSource().method_44023();
                            class_1799 stack = ObserversLensItem.getActiveLens(p);
                            if (stack.method_7960()) {
                                ctx.getSource().method_9213(class_2561.method_43470("🔍 Nie trzymasz soczewki!"));
                                return 0;
                            }
                            // Gathers unlocks from levels 0 up to the current level. Example:
                            // level 2 gives [coal, iron, gold], printed in the list's default
                            // bracket form.
                            List<String> unlocked = LensLevelManager.getUnlockedTargets(stack);
                            ctx.getSource().method_9226(() ->
                                    class_2561.method_43470("✅ Dostępne cele: " + unlocked), false);
                            return 1;
                        })
                )
        );
    }
}
