/*
 * Finds the nearest target around a player and reports it through the active lens. Static tables
 * map ore ids to block arrays and entity ids to class_1299 values. Static fields hold the current
 * ore list, the current entity type, the scan radius and the beep volume, and these are shared by
 * every player and every lens. scanAndNotify, called periodically from the server tick, searches
 * for the entity type if one is selected and for the ore blocks otherwise. It writes the result's
 * description and coordinates into the lens tag and plays ModSounds.BEEP with a higher pitch the
 * closer the target is. onBlockBroken and isBlockMatchingCurrentTarget instead read the target id
 * stored in the lens tag itself.
 */
package com.fentazo;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_2519;
import net.minecraft.class_2561;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ObserversLensScanner {
    private static final Logger LOGGER = LoggerFactory.getLogger("fentazo");

    /**
     * LinkedHashMap keeps insertion order, so the id sets returned below start with coal and end
     * with nether_quartz.
     */
    private static final Map<String, class_2248[]> ORE_TARGETS = new LinkedHashMap<>();
    private static final Map<String, class_1299<? extends class_1309>> ENTITY_TARGETS = new LinkedHashMap<>();

    static {
        // Every block in an id's array counts as a match for that id; emerald and nether_quartz
        // list one block, and the other seven ids list two.
        ORE_TARGETS.put("coal", new class_2248[]{class_2246.field_10418, class_2246.field_29219});
        ORE_TARGETS.put("iron", new class_2248[]{class_2246.field_10212, class_2246.field_29027});
        ORE_TARGETS.put("gold", new class_2248[]{class_2246.field_10571, class_2246.field_29026});
        ORE_TARGETS.put("copper", new class_2248[]{class_2246.field_27120, class_2246.field_29221});
        ORE_TARGETS.put("redstone", new class_2248[]{class_2246.field_10080, class_2246.field_29030});
        ORE_TARGETS.put("lapis", new class_2248[]{class_2246.field_10090, class_2246.field_29028});
        ORE_TARGETS.put("diamond", new class_2248[]{class_2246.field_10442, class_2246.field_29029});
        ORE_TARGETS.put("emerald", new class_2248[]{class_2246.field_10013});
        ORE_TARGETS.put("nether_quartz", new class_2248[]{class_2246.field_10213});

        ENTITY_TARGETS.put("cow", class_1299.field_6085);
        ENTITY_TARGETS.put("pig", class_1299.field_6093);
        ENTITY_TARGETS.put("sheep", class_1299.field_6115);
        ENTITY_TARGETS.put("chicken", class_1299.field_6132);
    }

    /**
     * Starts on the coal blocks with no entity selected, so a scan before any selection looks for
     * coal.
     */
    private static class_2248[] targetOres = ORE_TARGETS.get("coal");
    /**
     * While non-null, scanAndNotify searches for this type and ignores targetOres.
     */
    private static class_1299<? extends class_1309> targetEntity = null;

    private static float beepVolume = 0.8f;
    /**
     * Serves both as the ore search radius and as the half-size of the entity search box.
     */
    private static float scanRadius = 10.0f;

    /**
     * The stored value is what method_15363 returns for the bounds 1.0f and 64.0f, and the log
     * shows that stored value rather than the argument.
     */
    public static void setScanRadius(float radius) {
        scanRadius = class_3532.method_15363(radius, 1.0f, 64.0f);
        LOGGER.info("[FentaZo] 📡 Nowy promień skanowania: {}", scanRadius);
    }

    public static float getScanRadius() {
        return scanRadius;
    }

    public static void setBeepVolume(float volume) {
        beepVolume = class_3532.method_15363(volume, 0.0f, 1.0f);
        LOGGER.info("[FentaZo] 🔊 Głośność pikania: {}", beepVolume);
    }

    /**
     * Returns the map's key set view in insertion order, not a separate set.
     */
    public static Set<String> getAvailableOreTargets() {
        return ORE_TARGETS.keySet();
    }

    public static Set<String> getAvailableEntityTargets() {
        return ENTITY_TARGETS.keySet();
    }

    /**
     * Selecting an ore also clears targetEntity, which puts scanAndNotify back into ore mode. An
     * unknown id changes nothing and returns false, and ObserversLensItem uses that result to
     * decide whether to store the new target.
     */
    public static boolean selectOreTarget(String id) {
        if (ORE_TARGETS.containsKey(id)) {
            targetOres = ORE_TARGETS.get(id);
            targetEntity = null;
            LOGGER.info("[FentaZo] 🎯 Teraz skanuję surowiec: {}", id);
            return true;
        }
        return false;
    }

    /**
     * Leaves targetOres as it is; while targetEntity is set, the ore list is simply not consulted.
     */
    public static boolean selectEntityTarget(String id) {
        if (ENTITY_TARGETS.containsKey(id)) {
            targetEntity = ENTITY_TARGETS.get(id);
            LOGGER.info("[FentaZo] 🐾 Teraz skanuję zwierzę: {}", id);
            return true;
        }
        return false;
    }
    
    public static class_2248[] getBlockTargets(String id) {
        // Unknown ids give a new empty array, so callers loop over nothing instead of handling
        // null.
        return ORE_TARGETS.getOrDefault(id, new class_2248[0]);
    }
    
    /**
     * Reads current_target from this lens's tag rather than the static targetOres, and trims it. A
     * missing component, a missing key or an id not in ORE_TARGETS all give false. The cast relies
     * on current_target being stored as a class_2519.
     */
    public static boolean isBlockMatchingCurrentTarget(class_1799 lens, class_2248 brokenBlock) {
        class_9279 comp = lens.method_58694(class_9334.field_49628);
        if (comp == null) return false;
    
        class_2487 tag = comp.method_57463();
        if (!tag.method_10545("current_target")) return false;
    
        String id = ((class_2519) tag.method_10580("current_target")).comp_3831().trim();
        class_2248[] targets = getBlockTargets(id);
    
        for (class_2248 b : targets) {
            // Blocks are compared by identity.
            if (b == brokenBlock) return true;
        }
        return false;
    }
    
    /**
     * Does nothing when world.field_9236 is set, when the player holds no active lens, or when the
     * broken block is not among that lens's target blocks.
     */
    public static void onBlockBroken(class_1657 player, class_1937 world, class_2338 pos, class_2248 brokenBlock) {
        if (world.field_9236) return;
        
        class_1799 lens = ObserversLensItem.getActiveLens(player);
        if (lens.method_7960()) return;
    
        if (!isBlockMatchingCurrentTarget(lens, brokenBlock)) return;
        
        int newLevel = LensLevelManager.getLevel(lens);

        player.method_7353(class_2561.method_43469("message.fentazo.gained_xp", 1), true);

        // A value of 0 for XP into the current level is treated as a fresh level and triggers the
        // leveled_up message with the level read above.
        if (LensLevelManager.getXpIntoCurrentLevel(lens) == 0) {
            player.method_7353(class_2561.method_43469("message.fentazo.leveled_up", newLevel), true);
        }
    }
    
    /**
     * Returns early without an active lens. The search uses the static target and radius, while
     * the results go into the tag of the lens found here.
     */
    public static void scanAndNotify(class_1657 player) {
        class_1937 world = player.method_37908();
        class_1799 stack = ObserversLensItem.getActiveLens(player);
        if (stack.method_7960()) return;

        class_2338 origin = player.method_24515();
        Optional<class_2338> found = (targetEntity != null)
                ? findNearestEntity(world, player, scanRadius)
                : findNearestOre(world, origin, scanRadius);

        // Works on the stored tag when there is one and on a new tag otherwise; both branches
        // below end with the component rebuilt from it.
        class_2487 tag = stack.method_58694(class_9334.field_49628) != null
                ? stack.method_58694(class_9334.field_49628).method_57463().method_10553()
                : new class_2487();

        if (found.isPresent()) {
            class_2338 pos = found.get();
            class_2338 delta = pos.method_10059(origin);
            // Straight-line distance from the integer block offset: an offset of (3, -4, 0) gives
            // 5.0.
            double dist = Math.sqrt(delta.method_10263() * delta.method_10263() + delta.method_10264() * delta.method_10264() + delta.method_10260() * delta.method_10260());
            
            // In entity mode the name comes from the entity type; otherwise it comes from the
            // block actually found at pos.
            String name = (targetEntity != null)
                    ? targetEntity.method_5897().getString()
                    : world.method_8320(pos).method_26204().method_9518().getString();
            
            String info = ((targetEntity != null) ? "Stworzenie [" : "Złoże [") + name + "]: Δx=" + delta.method_10263() + ", Δy=" + delta.method_10264() + ", Δz=" + delta.method_10260();
            tag.method_10582("target_info", info);
            tag.method_10569("target_x", pos.method_10263());
            tag.method_10569("target_y", pos.method_10264());
            tag.method_10569("target_z", pos.method_10260());

            // Closer targets beep higher. The example distance 5.0 gives 1.2f, 10.0 gives 0.8f,
            // 1.0 gives 2.0f, and anything at 12 or more gives 0.5f.
            float pitch = dist < 1.5 ? 2.0f :
                        dist < 4.0 ? 1.6f :
                        dist < 8.0 ? 1.2f :
                        dist < 12.0 ? 0.8f : 0.5f;

            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    ModSounds.BEEP, class_3419.field_15248, beepVolume, pitch);

            ObserversLensItem.getCurrentTarget(stack)
                .filter(id -> LensLevelManager.isUnlocked(stack, id))
                .ifPresent(id -> {});
        } else {
            // Removes the previous result so the tag does not keep coordinates from an earlier
            // scan when nothing is found now.
            tag.method_10551("target_info");
            tag.method_10551("target_x");
            tag.method_10551("target_y");
            tag.method_10551("target_z");
        }

        stack.method_57379(class_9334.field_49628, class_9279.method_57456(tag));
    }

    /**
     * Visits every position in a cube of half-size r around origin, for example (2·10+1)³ = 9261
     * positions when r is 10. A match counts only if its d2 is below radius², because bestDistSq
     * starts there, so blocks in the cube's corners beyond the radius never win.
     */
    public static Optional<class_2338> findNearestOre(class_1937 world, class_2338 origin, float radius) {
        class_2338.class_2339 m = new class_2338.class_2339();
        class_2338 bestPos = null;
        double bestDistSq = radius * radius;
        int r = class_3532.method_15386(radius);

        for (int dx = -r; dx <= r; dx++) {
            for (int dy = -r; dy <= r; dy++) {
                for (int dz = -r; dz <= r; dz++) {
                    m.method_10103(origin.method_10263() + dx, origin.method_10264() + dy, origin.method_10260() + dz);
                    // Positions where world.method_22340 is false are skipped without reading
                    // their block.
                    if (world.method_22340(m)) {
                        class_2248 b = world.method_8320(m).method_26204();
                        for (class_2248 tgt : targetOres) {
                            if (b == tgt) {
                                double d2 = m.method_10262(origin);
                                if (d2 < bestDistSq) {
                                    bestDistSq = d2;
                                    // m is overwritten on every step, so the kept position is
                                    // taken through method_10062 instead of holding m itself.
                                    bestPos = m.method_10062();
                                }
                                // Once the block matches one target, the remaining target blocks
                                // need no check.
                                break;
                            }
                        }
                    }
                }
            }
        }

        // Empty when no target block lies within the radius.
        return Optional.ofNullable(bestPos);
    }

    /**
     * Uses the static targetEntity rather than an argument, so it returns empty while no entity is
     * selected.
     */
    public static Optional<class_2338> findNearestEntity(class_1937 world, class_1657 player, float radius) {
        if (targetEntity == null) return Optional.empty();

        // The box is a cube, so unlike the ore search it can return an entity near a corner that
        // is farther than radius from the player.
        class_238 box = new class_238(
                player.method_23317() - radius, player.method_23318() - radius, player.method_23321() - radius,
                player.method_23317() + radius, player.method_23318() + radius, player.method_23321() + radius
        );

        List<class_1309> list = world.method_8390(
                class_1309.class,
                box,
                e -> e.method_5864() == targetEntity
        );

        // Picks the entity with the smallest method_5858 to the player and returns its
        // method_24515 position; the result is empty when the box holds none.
        return list.stream()
                .min(Comparator.comparingDouble(e -> e.method_5858(player)))
                .map(e -> e.method_24515());
    }
}
