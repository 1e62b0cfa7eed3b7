package com.fentazo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class LensLevelManager {

    // === Progi XP dla kolejnych poziomów soczewki ===
    private static final int[] XP_THRESHOLDS = {250, 750, 1000, 1150, 2000};

    // === Przypisanie odblokowań dla każdego poziomu ===
    // Kluczem jest poziom, wartością lista identyfikatorów bloków/ rud
    private static final Map<Integer, List<String>> UNLOCKS = new HashMap<>();

    static {
        // Poziom 0 - startowe cele (np. węgiel)
        UNLOCKS.put(0, List.of("coal"));

        // Poziom 1 - odblokuj żelazo
        UNLOCKS.put(1, List.of("iron"));

        // Poziom 2 - odblokuj złoto
        UNLOCKS.put(2, List.of("gold"));

        // Poziom 3 - odblokuj miedź i redstone
        UNLOCKS.put(3, List.of("copper", "redstone"));

        // Poziom 4 - odblokuj lapis i diament
        UNLOCKS.put(4, List.of("lapis", "diamond"));

        // Poziom 5 - odblokuj emerald i nether quartz
        UNLOCKS.put(5, List.of("emerald", "nether_quartz"));
    }

    /**
     * Pobiera całkowitą liczbę punktów XP przypisaną do danego przedmiotu.
     */
    public static int getTotalXP(class_1799 stack) {
        class_9279 comp = stack.method_58694(class_9334.field_49628);
        if (comp == null) return 0;
        class_2487 tag = comp.method_57463();
        return tag.method_10545("total_xp") ? tag.method_10550("total_xp").orElse(0) : 0;
    }

    /**
     * Odczytuje aktualny poziom soczewki na podstawie XP.
     */
    public static int getLevel(class_1799 stack) {
        int xp = getTotalXP(stack);
        int lvl = 0;
        for (int i = 0; i < XP_THRESHOLDS.length; i++) {
            if (xp >= XP_THRESHOLDS[i]) lvl++;
            else break;
        }
        return lvl;
    }

    /**
     * Dodaje punkty XP do soczewki i aktualizuje poziom.
     */
    public static void addXP(class_1799 stack, int amount) {
        class_2487 tag = getOrCreateTag(stack);

        int totalXP = tag.method_10545("total_xp") ? tag.method_10550("total_xp").orElse(0) : 0;
        totalXP += amount;
        tag.method_10569("total_xp", totalXP);

        int newLevel = getLevelFromXP(totalXP);
        tag.method_10569("level", newLevel);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(tag));
    }

    /**
     * Oblicza próg XP potrzebny do osiągnięcia danego poziomu.
     * Używane m.in. przy tooltipach.
     */
    public static int getXpThresholdForLevel(int level) {
        if (level <= 0) return 0;
        if (level > XP_THRESHOLDS.length) return XP_THRESHOLDS[XP_THRESHOLDS.length - 1];
        return XP_THRESHOLDS[level - 1];
    }

    /**
     * Zwraca ile XP zostało zdobyte w obrębie aktualnego poziomu.
     */
    public static int getXpIntoCurrentLevel(class_1799 stack) {
        int totalXP = getTotalXP(stack);
        int currentLevel = getLevel(stack);
        int base = getXpThresholdForLevel(currentLevel);
        return totalXP - base;
    }

    /**
     * Ilość XP wymagana do awansu na kolejny poziom soczewki.
     */
    public static int getXpToNextLevel(class_1799 stack) {
        int currentLevel = getLevel(stack);
        int totalXP = getTotalXP(stack);
        int nextThreshold = getXpThresholdForLevel(currentLevel + 1);
        return Math.max(nextThreshold - totalXP, 0);
    }

    /**
     * Sprawdza czy dany cel (np. "diamond") został już odblokowany.
     */
    public static boolean isUnlocked(class_1799 stack, String targetId) {
        int lvl = getLevel(stack);
        for (int i = 0; i <= lvl; i++) {
            if (UNLOCKS.getOrDefault(i, List.of()).contains(targetId)) return true;
        }
        return false;
    }

    /**
     * Zwraca listę wszystkich odblokowanych celów dla danej soczewki.
     */
    public static List<String> getUnlockedTargets(class_1799 stack) {
        int lvl = getLevel(stack);
        List<String> result = new ArrayList<>();
        for (int i = 0; i <= lvl; i++) {
            result.addAll(UNLOCKS.getOrDefault(i, List.of()));
        }
        return result;
    }

    /**
     * Pobiera lub tworzy tag NBT soczewki.
     */
    private static class_2487 getOrCreateTag(class_1799 stack) {
        class_9279 comp = stack.method_58694(class_9334.field_49628);
        if (comp != null) return comp.method_57463();
        class_2487 tag = new class_2487();
        tag.method_10569("level", 0);
        tag.method_10569("total_xp", 0);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(tag));
        return tag;
    }

    /**
     * Oblicza poziom na podstawie całkowitej liczby zdobytego XP.
     */
    private static int getLevelFromXP(int xp) {
        int lvl = 0;
        for (int i = 0; i < XP_THRESHOLDS.length; i++) {
            if (xp >= XP_THRESHOLDS[i]) lvl++;
            else break;
        }
        return lvl;
    }

    /**
     * Zwraca maksymalny poziom soczewki (czyli liczbę progów XP).
     */
    public static int getMaxLevel() {
        return XP_THRESHOLDS.length;
    }

    /**
     * Zwraca listę odblokowanych celów dla danego poziomu.
     */
    public static List<String> getUnlocksForLevel(int level) {
        return UNLOCKS.getOrDefault(level, List.of());
    }
}
