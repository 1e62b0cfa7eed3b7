/*
 * Client setup: registers the renderer for the lens XP orb entity, the lens HUD overlay and a key
 * binding on K that cycles the HUD target at the end of each client tick. It then prints a startup
 * line and, after joining a server, posts a translated chat message to the player.
 */
package com.fentazo;

import com.fentazo.client.LensXpOrbEntityRenderer;
import com.fentazo.client.ObserversLensHud;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2561;
import net.minecraft.class_304;

import org.lwjgl.glfw.GLFW;

public class FentaZoClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // === Renderery ===
        EntityRendererRegistry.register(ModEntities.LENS_XP_ORB, LensXpOrbEntityRenderer::new);

        // === HUD ===
        HudRenderCallback.EVENT.register(new ObserversLensHud());

        // === Klawisz zmiany celu ===
        class_304 cycleTargetKey = KeyBindingHelper.registerKeyBinding(
                new class_304("key.fentazo.cycle_target", GLFW.GLFW_KEY_K, "category.fentazo"));
        // Checked once per client tick; the while loop drains every press queued since the last
        // check, so quick repeated presses each advance the target once instead of merging into
        // one.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            while (cycleTargetKey.method_1436()) {
                ObserversLensHud.cycleTarget(client);
            }
        });

        // === Debug info ===
        System.out.println("[FentaZo] Client mod initialized!");

        // === Wiadomość powitalna po wejściu na serwer ===
        ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> {
            // Deferred onto the client's task queue, and skipped when no player object exists to
            // receive the message.
            client.execute(() -> {
                if (client.field_1724 != null) {
                    client.field_1724.method_7353(
                            class_2561.method_43471("message.fentazo.loaded"),
                            false // false = wiadomość na czacie
                    );
                }
            });
        });
    }
}
