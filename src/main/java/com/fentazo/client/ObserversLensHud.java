/*
 * Draws a per-frame HUD guide toward the target stored on the player's active lens. Each frame it
 * runs the scanner, reads the target_x, target_y and target_z integers from the lens's custom NBT,
 * and stops if any is missing or the target lies beyond the scanner's radius. Otherwise it draws
 * the target_info text with a direction arrow, both colored by distance, and then a radius hint
 * during the window given by ObserversLensClientState. cycleTarget is a separate static entry
 * point that moves the lens's current target one step through its unlocked list.
 */
package com.fentazo.client;

import com.fentazo.LensLevelManager;
import com.fentazo.ObserversLensItem;
import com.fentazo.ObserversLensScanner;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9279;
import net.minecraft.class_9334;
import net.minecraft.class_9779;

public class ObserversLensHud implements HudRenderCallback {

    @Override
    public void onHudRender(
            class_332 context,
            class_9779 tickCounter) {

        class_310 client = class_310.method_1551();
        // Until both the player and the world exist, neither scanning nor drawing happens.
        if (client.field_1724 == null
                || client.field_1687 == null) return;

        // ✅ Skanuj obserwowane obiekty
        ObserversLensScanner.scanAndNotify(client.field_1724);

        // ✅ Pobierz aktywną soczewkę
        class_1799 lens = ObserversLensItem
                .getActiveLens(client.field_1724);
        // The scan above has already run, so a missing lens only skips the drawing.
        if (lens.method_7960()) return;

        // ✅ Read target_x/y/z directly from NBT
        class_9279 nbtComponent = lens.method_58694(
                class_9334.field_49628);
        if (nbtComponent == null) return;
        class_2487 nbt = nbtComponent.method_57463();

        // Integer.MIN_VALUE marks an absent key, so a coordinate really stored as that value is
        // also treated as missing.
        int targetX = nbt.method_10550("target_x")
                .orElse(Integer.MIN_VALUE);
        int targetY = nbt.method_10550("target_y")
                .orElse(Integer.MIN_VALUE);
        int targetZ = nbt.method_10550("target_z")
                .orElse(Integer.MIN_VALUE);
        if (targetX == Integer.MIN_VALUE
                || targetY == Integer.MIN_VALUE
                || targetZ == Integer.MIN_VALUE) return;

        class_2338 playerPos = client.field_1724
                .method_24515();
        class_2338 targetPos = new class_2338(
                targetX, targetY, targetZ);

        // The offsets are in whole blocks from the player's block position, so dist is measured
        // between block corners, not exact positions.
        int dx = targetPos.method_10263()
                - playerPos.method_10263();
        int dy = targetPos.method_10264()
                - playerPos.method_10264();
        int dz = targetPos.method_10260()
                - playerPos.method_10260();

        // Example: dx=3, dy=0, dz=4 gives dist 5.0. That is drawn only if the radius is at least
        // 5, and it falls in the 0xFFFF00 band below.
        double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
        float radius = ObserversLensScanner.getScanRadius();
        if (dist > radius) return;

        // ✅ Kolor według odległości
        int color;
        if (dist < 1.5) {
            color = 0x00FF00;
        } else if (dist < 4.0) {
            color = 0x66FF66;
        } else if (dist < 8.0) {
            color = 0xFFFF00;
        } else if (dist < 12.0) {
            color = 0xFFA500;
        } else {
            color = 0xFF0000;
        }

        // ✅ Strzałka względem kierunku gracza
        float yawRad = client.field_1724.method_36454()
                * 0.017453292F;
        // Rotating the horizontal offset by the yaw gives rx and rz relative to the way the player
        // faces, so the arrow turns with the view.
        double rx = dx * Math.cos(yawRad)
                + dz * Math.sin(yawRad);
        double rz = -dx * Math.sin(yawRad)
                + dz * Math.cos(yawRad);

        String arrow;
        if (dist < 1.5) {
            arrow = "\u2714";
        } else if (Math.abs(dy) > Math.abs(rx)
                && Math.abs(dy) > Math.abs(rz)) {
            arrow = dy > 0 ? "\u21e7" : "\u21e9";
        } else if (Math.abs(rz) > Math.abs(rx)) {
            arrow = rz < 0 ? "\u2193" : "\u2191";
        } else {
            arrow = rx > 0 ? "\u2190" : "\u2192";
        }

        // ✅ Wyświetl info o bloku i strzałkę
        String info = nbt.method_10558("target_info")
                .orElse("");
        // Without target_info, neither the text nor the arrow is drawn, but the range hint below
        // still is.
        if (!info.isEmpty()) {
            int sw = context.method_51421();
            // Centering: with a screen width of 400 and a text width of 100, textX = 200 - 50 =
            // 150.
            int textX = sw / 2
                    - client.field_1772
                    .method_1727(info) / 2;
            int textY = 10;
            int arrowY = textY + 12;
            context.method_51433(
                    client.field_1772, info,
                    textX, textY, color, true);
            // The arrow starts at the screen center rather than being centered, and it sits 12
            // pixels below the text.
            context.method_51433(
                    client.field_1772, arrow,
                    sw / 2, arrowY, color, true);
        }

        // This is reached only when all three coordinates exist and the target is within the
        // radius, so the hint never shows otherwise.
        drawRangeHint(context, client, radius);
    }

    private void drawRangeHint(class_332 context,
                               class_310 client,
                               float radius) {
        if (!ObserversLensClientState
                .shouldShowRangeHint()) return;

        // The (int) cast truncates the radius, so 12.9 displays as 12.
        String hint = "Zasi\u0119g: "
                + (int) radius
                + " blok\u00f3w";
        int screenWidth = context.method_51421();
        int width = client.field_1772.method_1727(hint);
        context.method_51433(
                client.field_1772, hint,
                screenWidth / 2 - width / 2, 30,
                0xFFFFFF, true);
    }

    /**
     * Cyklicznie przełącza skanowany obiekt.
     */
    public static void cycleTarget(class_310 client) {
        if (client.field_1724 == null) return;

        class_1799 lens = ObserversLensItem
                .getActiveLens(client.field_1724);
        if (lens.method_7960()) return;

        List<String> unlocked =
                LensLevelManager.getUnlockedTargets(lens);
        if (unlocked.isEmpty()) return;

        // With no current target, the first unlocked entry counts as current, so the first cycle
        // selects the second entry, or the first again if it is the only one.
        String current = ObserversLensItem
                .getCurrentTarget(lens)
                .orElse(unlocked.get(0));
        int idx = unlocked.indexOf(current);
        // If current is not in the list, indexOf gives -1 and the index wraps to 0. With 3 entries
        // and idx 2, the next index is (2+1)%3 = 0.
        int nextIdx = (idx + 1) % unlocked.size();
        String next = unlocked.get(nextIdx);

        ObserversLensItem.setCurrentTarget(lens, next);
        client.field_1724.method_7353(
                class_2561.method_43470(
                        "\uD83D\uDD04 Skanuj\u0119 teraz: "
                                + next),
                true);
    }
}
