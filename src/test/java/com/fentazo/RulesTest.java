/*
 * Checks the rules under the features through the same host actions: the XP each level needs and
 * what it unlocks, which ore or animal the scan picks, the HUD colour and arrow for set offsets
 * and facings, and orb pickup with the lens off.
 */
package com.fentazo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The rules the jobs rest on: levels, the ore search, the HUD's colours and arrows, and orb pickup. */
class RulesTest extends HostTest {

    @Test
    void levelsAndUnlocksFollowTheThresholds() {
        run(LENS, "use");
        assertTrue(run("/addlensxp 249", "/lensore targets").endsWith("poziom: 0\n[feedback] ✅ Dostępne cele: [coal]\n"));
        assertTrue(run("/addlensxp 1", "/lensore targets").endsWith("poziom: 1\n[feedback] ✅ Dostępne cele: [coal, iron]\n"));
        // The two uses turn the lens off and on again, and the second prints progress inside level
        // 1: 300 total minus 250 gives 50, out of the 750 − 250 = 500 that the level spans.
        assertTrue(run("/addlensxp 50", "use", "use").endsWith("[actionbar] 💠 XP: 50/500 (lvl 1)\n"));
        assertTrue(run("/addlensxp 5000", "/lensore targets").endsWith("poziom: 5\n[feedback] ✅ Dostępne cele: "
                + "[coal, iron, gold, copper, redstone, lapis, diamond, emerald, nether_quartz]\n"));
    }

    @Test
    void scanFindsTheNearestOreInsideTheRadius() {
        run(LENS, "use", "setblock 10 0 1 minecraft:coal_ore");
        assertFalse(run("frame", "hand").contains("target_info"));
        // The deepslate ore counts as coal and is nearer, 2 blocks away against 5, so it becomes
        // the target.
        assertTrue(run("setblock 0 0 5 minecraft:coal_ore", "setblock 0 0 2 minecraft:deepslate_coal_ore", "frame", "hand")
                .contains("Złoże [block.minecraft.deepslate_coal_ore]: Δx=0, Δy=0, Δz=2"));
        assertTrue(run("break 0 0 2").contains("[actionbar] +1 lens XP"));
        run("summon minecraft:pig 1 0 1", "/lensentity pig");
        assertTrue(run("frame", "hand").contains("Stworzenie [entity.minecraft.pig]"));
        // With the ore at 0 0 2 broken, going back to coal leaves 0 0 5 as the nearest ore.
        assertTrue(run("/lensore coal", "frame", "hand").contains("Złoże [block.minecraft.coal_ore]: Δx=0, Δy=0, Δz=5"));
    }

    @Test
    void hudColourAndArrowFollowDistanceAndFacing() {
        run(LENS, "use", "/lensore radius 20");
        String[][] cases = {{"0 0 1", "#00FF00 ✔"}, {"0 0 3", "#66FF66 ↑"}, {"0 0 -6", "#FFFF00 ↓"},
                {"10 0 0", "#FFA500 ←"}, {"0 15 0", "#FF0000 ⇧"}, {"0 -2 -1", "#66FF66 ⇩"}};
        for (String[] c : cases) {
            String out = run("setblock " + c[0] + " minecraft:coal_ore", "frame", "setblock " + c[0] + " minecraft:air");
            assertTrue(out.contains("y=22 " + c[1]), c[0] + ": " + out);
        }
        // Yaw 90 faces negative x, so the ore 5 blocks along −x is straight ahead and gets the up
        // arrow.
        assertTrue(run("look 90", "setblock -5 0 0 minecraft:coal_ore", "frame").contains("y=22 #FFFF00 ↑"));
    }

    @Test
    void orbPickedUpWithoutAnActiveLensGivesTheLensNothing() {
        run(LENS, "use", "setblock 1 0 1 minecraft:coal_ore", "break 1 0 1", "use", "tick");
        assertTrue(run("hand").contains("total_xp=0"));
        assertTrue(host.world.entities.isEmpty());
        assertEquals(1, host.player.experience);
    }
}
