// Stand-in host for the game and Fabric Loader: loads the mod through fabric.mod.json and plays a player's actions.
package host;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.invoke.MethodHandles;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class GameHost {
    private static String loadOutput;

    public final MinecraftServer server = new MinecraftServer();
    public final class_1937 world = server.method_30002();
    public final class_3222 player = new class_3222(server);
    private final class_310 client = class_310.method_1551();
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    public final String startOutput;
    public int permissionLevel = 4;

    public GameHost() {
        startOutput = capture(() -> {
            if (loadOutput == null) loadOutput = capture(GameHost::load);
            System.out.print(loadOutput);
            server.method_3760().method_14571().add(player);
            client.field_1724 = player;
            client.field_1687 = world;
            CommandRegistrationCallback.EVENT.listeners.forEach(l -> l.register(dispatcher, null, null));
            // Runs the end-of-data-pack-reload listeners on each start; Fabric fires that event
            // only after a data pack reload, not when a server first loads its data.
            act("reload");
            // Join listeners get null for the network handler and the packet sender, where the
            // game passes both.
            ClientPlayConnectionEvents.JOIN.listeners.forEach(l -> l.onPlayReady(null, null, client));
        });
    }

    private static void load() throws Exception {
        for (Class<?> vanilla : List.of(class_2246.class, class_1802.class, class_1299.class)) {
            MethodHandles.lookup().ensureInitialized(vanilla);
        }
        JsonObject mod = json("fabric.mod.json");
        JsonObject lang = json("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
        if (lang != null) lang.entrySet().forEach(e -> class_2561.LANG.put(e.getKey(), e.getValue().getAsString()));
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement main : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(main)).onInitialize();
        for (JsonElement c : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(c)).onInitializeClient();
    }

    private static JsonObject json(String path) throws Exception {
        InputStream in = GameHost.class.getResourceAsStream("/" + path);
        if (in == null) return null;
        try (in) {
            return JsonParser.parseReader(new InputStreamReader(in, UTF_8)).getAsJsonObject();
        }
    }

    private static Object create(JsonElement className) throws Exception {
        return Class.forName(className.getAsString()).getConstructor().newInstance();
    }

    public String run(String line) {
        return capture(() -> act(line));
    }

    private void act(String line) throws Exception {
        String[] a = line.trim().split(" +");
        switch (a[0]) {
            case "give" -> player.method_31548().set(a.length > 2 && a[2].equals("off") ? 1 : 0,
                    new class_1799(class_7923.field_41178.get(a[1])));
            case "hand" -> {
                class_1799 stack = player.method_6047();
                System.out.println(stack.method_7960() ? "[hand] empty" : "[hand] " + class_7923.field_41178.getId(stack.method_7909())
                        + " glint=" + stack.method_7909().method_7886(stack) + " data=" + stack.method_58694(class_9334.field_49628));
            }
            case "sneak" -> player.sneaking = a[1].equals("on");
            case "tp" -> player.method_5808(num(a[1]), num(a[2]), num(a[3]), player.method_36454(), 0);
            case "look" -> player.method_5808(player.method_23317(), player.method_23318(), player.method_23321(), (float) num(a[1]), 0);
            case "use" -> {
                // Calls the item's method_7836 directly, so Fabric's UseItemCallback listeners,
                // which the game runs first, never see the use.
                if (!player.method_6047().method_7960()) player.method_6047().method_7909().method_7836(world, player, class_1268.MAIN_HAND);
            }
            case "attack" -> {
                class_2338 pos = pos(a);
                for (AttackBlockCallback l : AttackBlockCallback.EVENT.listeners) {
                    // Every attack reports the UP face; the game passes the face the player
                    // actually hit.
                    if (l.interact(player, world, class_1268.MAIN_HAND, pos, class_2350.UP) != class_1269.field_5811) break;
                }
            }
            case "setblock" -> world.setBlock(pos(a), class_7923.BLOCK.get(a[4]));
            case "summon" -> {
                class_1297 entity = class_7923.field_41177.get(a[1]).create(world);
                entity.method_5808(num(a[2]), num(a[3]), num(a[4]), 0, 0);
                world.method_8649(entity);
            }
            case "break" -> {
                class_2338 pos = pos(a);
                class_2680 old = world.method_8320(pos);
                // The block turns to air with no drops and no BEFORE event; the game fires
                // PlayerBlockBreakEvents.BEFORE first, lets it cancel the break, and only then
                // fires AFTER.
                world.setBlock(pos, class_2246.AIR);
                PlayerBlockBreakEvents.AFTER.listeners.forEach(l -> l.afterBlockBreak(world, player, pos, old, null));
            }
            case "tick" -> {
                for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) tick();
            }
            case "frame" -> frame();
            case "tooltip" -> {
                class_1799 stack = player.method_6047();
                List<class_2561> lines = new ArrayList<>(List.of(stack.method_7909().getName()));
                // The tooltip context and tooltip type are null here, where the game passes both.
                ItemTooltipCallback.EVENT.listeners.forEach(l -> l.getTooltip(stack, null, null, lines));
                lines.forEach(text -> System.out.println("[tooltip] " + text.getString()));
            }
            case "creative" -> creative();
            case "reload" -> ServerLifecycleEvents.END_DATA_PACK_RELOAD.listeners.forEach(l -> l.endDataPackReload(server, null, true));
            case "key" -> {
                KeyBindingHelper.KEYS.stream().filter(k -> k.translationKey.equals(a[1])).forEach(k -> k.timesPressed++);
                ClientTickEvents.END_CLIENT_TICK.listeners.forEach(l -> l.onEndTick(client));
            }
            case "suggest" -> System.out.println("[suggest] " + String.join(" ",
                    dispatcher.suggest(line.substring(line.indexOf('/') + 1), new class_2168(player, permissionLevel))));
            default -> {
                if (!line.startsWith("/")) throw new IllegalArgumentException("Unknown action: " + line);
                dispatcher.execute(line.substring(1), new class_2168(player, permissionLevel));
            }
        }
    }

    private void tick() {
        world.time++;
        if (player.field_7504 > 0) player.field_7504--;
        // The end-of-tick event fires before the entities tick; on a real server it fires after
        // the worlds, and so their entities, have ticked.
        ServerTickEvents.END_SERVER_TICK.listeners.forEach(l -> l.onEndTick(server));
        for (class_1297 entity : List.copyOf(world.entities)) {
            entity.method_5773();
            if (entity instanceof class_1303 orb && orb.method_5858(player) <= 64) orb.method_5694(player);
        }
    }

    private void frame() {
        class_332 context = new class_332(320);
        // The HUD listeners get a null tick counter, where the game passes one.
        HudRenderCallback.EVENT.listeners.forEach(l -> l.onHudRender(context, null));
        for (class_1297 entity : world.entities) {
            class_5617<?> factory = EntityRendererRegistry.RENDERERS.get(entity.method_5864());
            if (factory == null) continue;
            // A renderer is built from its factory for each entity on each frame; the game builds
            // its renderers once, when resources load.
            class_10017 state = factory.create(new class_5617.class_5618()).method_55269();
            System.out.println("[render] " + class_7923.field_41177.getId(entity.method_5864()) + " " + state.getClass().getSimpleName());
        }
    }

    private void creative() {
        class_7923.field_44687.entries.forEach((id, group) -> {
            class_1761.class_7704 entries = new class_1761.class_7704();
            group.entryCollector.accept(new class_1761.class_8128(), entries);
            showGroup(class_5321.method_29179(class_7924.ITEM_GROUP, id), entries,
                    " \"" + group.displayName.getString() + "\" icon " + itemId(group.icon.get()));
        });
        ItemGroupEvents.EVENTS.keySet().stream().filter(key -> !class_7923.field_44687.method_10250(key.value()))
                .forEach(key -> showGroup(key, new class_1761.class_7704(), ""));
    }

    private void showGroup(class_5321<class_1761> key, class_1761.class_7704 entries, String title) {
        Event<ItemGroupEvents.ModifyEntries> event = ItemGroupEvents.EVENTS.get(key);
        if (event != null) event.listeners.forEach(l -> l.modifyEntries(entries));
        System.out.println("[creative] " + key.value() + title + ": " + String.join(", ", entries.stacks.stream().map(this::itemId).toList()));
    }

    private String itemId(class_1799 stack) {
        return String.valueOf(class_7923.field_41178.getId(stack.method_7909()));
    }

    private static class_2338 pos(String[] a) {
        return new class_2338(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
    }

    private static double num(String s) {
        return Double.parseDouble(s);
    }

    private interface Action {
        void run() throws Exception;
    }

    private static String capture(Action action) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true, UTF_8));
        try {
            action.run();
        } catch (Exception e) {
            System.out.println("[error] " + e.getMessage());
        } finally {
            System.setOut(out);
        }
        return buffer.toString(UTF_8);
    }

    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, UTF_8);
        GameHost host = new GameHost();
        out.print(host.startOutput);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.isBlank()) out.print(host.run(line));
        }
    }
}
