/*
 * Defines a held item whose stack keeps its own state in a tag stored under
 * class_9334.field_49628, using the keys active, current_target, level and total_xp. Using it
 * while method_5715 is true cycles current_target through LensLevelManager's unlocked targets and
 * points ObserversLensScanner at the chosen ore. Otherwise, using it flips active and reports
 * level and XP to the user. Each setter reads the stored tag, changes one key and stores a new
 * component built from it, so the static helpers can be called in any order. isActive drives
 * method_7886 and getActiveLens, which the scanner and the server tick rely on to find a lens that
 * is switched on.
 */
package com.fentazo;

import com.fentazo.client.ObserversLensClientState;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class ObserversLensItem extends class_1792 {
    public ObserversLensItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Returns whatever isActive reports, so the result follows the active key and is false for a
     * stack without the component.
     */
    @Override
    public boolean method_7886(class_1799 stack) {
        return isActive(stack);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // When world.field_9236 is set, this returns at once and leaves the stack unchanged, so
        // every tag change below happens only in the other case.
        if (world.field_9236) return class_1269.field_5812;

        class_1799 stack = user.method_5998(hand);
        // Runs before any read, so a fresh lens gets level, total_xp and, if anything is unlocked,
        // a first current_target before the cycling or toggling code looks at them.
        initTagIfMissing(stack);

        // Read before the toggle so the level message can compare it with the level afterwards.
        int oldLevel = LensLevelManager.getLevel(stack);

        if (user.method_5715()) {
            List<String> unlocked = LensLevelManager.getUnlockedTargets(stack);
            if (!unlocked.isEmpty()) {
                String current = getCurrentTarget(stack).orElse("");
                // A current_target missing from the list gives index -1, so the pick wraps to the
                // first entry. With [coal, iron, gold], iron (1) goes to gold (2), gold (2) goes
                // to 3 % 3 = 0, which is coal, and an empty or unknown target goes to coal.
                int idx = unlocked.indexOf(current);
                String nextId = unlocked.get((idx + 1) % unlocked.size());

                // The stack's target changes only when the scanner accepts the id, so an unlocked
                // id absent from the scanner's ore table leaves both unchanged and sends no
                // message.
                if (ObserversLensScanner.selectOreTarget(nextId)) {
                    setCurrentTarget(stack, nextId);
                    user.method_7353(class_2561.method_43470("🎯 Teraz skanuję: " + nextId), true);
                }
            }
            // The method_5715 branch returns here, so cycling a target never toggles active or
            // shows XP.
            return class_1269.field_5812;
        }
    
        boolean active = isActive(stack);
        setActive(stack, !active);

        int newLevel = LensLevelManager.getLevel(stack);
        if (newLevel > oldLevel) {
            user.method_7353(class_2561.method_43470("🔺 Poziom soczewki: " + newLevel), true);
        }

        int xpInLevel = LensLevelManager.getXpIntoCurrentLevel(stack);
        int xpToNext = LensLevelManager.getXpToNextLevel(stack);
        // The second number is the XP span of the whole current level: for example, 30 into the
        // level with 20 still needed prints 30/50.
        user.method_7353(class_2561.method_43470(String.format("💠 XP: %d/%d (lvl %d)", xpInLevel, xpInLevel + xpToNext, newLevel)), true);

        return class_1269.field_5812;
    }

    /**
     * Keeps the existing tag only if it already has level; otherwise it starts from a new tag with
     * level and total_xp at 0, and nothing else from the old component is carried over.
     * current_target gets the first unlocked id when missing and stays unset if nothing is
     * unlocked. The component is written back every time, even when nothing changed.
     */
    private void initTagIfMissing(class_1799 stack) {
        class_2487 tag;

        class_9279 comp = stack.method_58694(class_9334.field_49628);
        if (comp != null && comp.method_57463().method_10545("level")) {
            tag = comp.method_57463().method_10553();
        } else {
            tag = new class_2487();
            tag.method_10569("level", 0);
            tag.method_10569("total_xp", 0);
        }

        if (!tag.method_10545("current_target")) {
            List<String> unlocked = LensLevelManager.getUnlockedTargets(stack);
            if (!unlocked.isEmpty()) {
                tag.method_10582("current_target", unlocked.get(0));
            }
        }

        stack.method_57379(class_9334.field_49628, class_9279.method_57456(tag));
    }

    public static boolean isActive(class_1799 stack) {
        class_9279 comp = stack.method_58694(class_9334.field_49628);
        if (comp == null) return false;
        // A tag without the active key counts as inactive through orElse(false).
        return comp.method_57463().method_10577("active").orElse(false);
    }

    /**
     * Besides storing the flag, this calls ObserversLensClientState.markActivated on every toggle,
     * whether the lens is being turned on or off.
     */
    private static void setActive(class_1799 stack, boolean active) {
        class_2487 tag = getOrCreateLensTag(stack);
        tag.method_10556("active", active);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(tag));

        ObserversLensClientState.markActivated();
    }

    public static void setCurrentTarget(class_1799 stack, String targetId) {
        class_2487 tag = getOrCreateLensTag(stack);
        tag.method_10582("current_target", targetId);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(tag));
    }

    public static Optional<String> getCurrentTarget(class_1799 stack) {
        class_9279 comp = stack.method_58694(class_9334.field_49628);
        if (comp == null) return Optional.empty();

        class_2487 tag = comp.method_57463();
        // Checked first so that a missing key yields an empty Optional before method_10558 is
        // reached.
        if (!tag.method_10545("current_target")) return Optional.empty();

        return tag.method_10558("current_target");
    }

    /**
     * Tries method_6047 before method_6079, so when both hold active lenses the first wins. When
     * neither does, it returns class_1799.field_8037, which callers test with method_7960.
     */
    public static class_1799 getActiveLens(class_1657 player) {
        class_1799 main = player.method_6047();
        if (main.method_7909() instanceof ObserversLensItem && isActive(main)) {
            return main;
        }

        class_1799 off = player.method_6079();
        if (off.method_7909() instanceof ObserversLensItem && isActive(off)) {
            return off;
        }

        return class_1799.field_8037;
    }

    /**
     * Starting point for every setter: the stored tag when the component exists, otherwise a new
     * empty tag. Setters then store a new component built from the result.
     */
    private static class_2487 getOrCreateLensTag(class_1799 stack) {
        class_9279 comp = stack.method_58694(class_9334.field_49628);
        return comp != null ? comp.method_57463().method_10553() : new class_2487();
    }
}
