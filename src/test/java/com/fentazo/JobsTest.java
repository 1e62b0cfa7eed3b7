/*
 * Plays each mod feature through GameHost's text actions and checks what they print. run joins the
 * output of its lines in order, so each action sees the world, hand and lens data that earlier
 * ones left, and every test starts from HostTest's coal target, radius 10 and unmuted beep. The
 * held stack's data is read with hand, the HUD with frame and server scans with tick.
 */
package com.fentazo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1860;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import org.junit.jupiter.api.Test;

/** One test a job of shared/jobs.md, each run through the stand-in host as the start runs it. */
class JobsTest extends HostTest {
    @Test
    void loadRegistersTheModsParts() {
        // startOutput holds the load lines in every test, because GameHost keeps the output of its
        // one-time load in a static field and prints it again for each new host.
        assertTrue(host.startOutput.contains("[FentaZo] Client mod initialized!"));
        assertTrue(class_7923.field_41178.method_10250(class_2960.method_60655("fentazo", "observers_lens")));
        assertTrue(class_7923.field_41178.method_10250(class_2960.method_60655("fentazo", "xp_orb")));
        assertTrue(class_7923.field_41172.method_10250(class_2960.method_60655("fentazo", "beep")));
        assertTrue(class_7923.field_41177.method_10250(class_2960.method_60655("fentazo", "lens_xp_orb")));
        assertTrue(class_7923.field_44687.method_10250(class_2960.method_60655("fentazo", "main")));
    }

    @Test
    void joiningShowsTheLoadedMessage() {
        assertTrue(host.startOutput.contains("[chat] FentaZo loaded"));
    }

    @Test
    void creativeTabsListTheLens() {
        // The mod's registered tab is printed with its title and icon, then one line for each tab
        // that only has listeners; those tabs start empty in the host, so they list just what the
        // mod adds.
        String out = run("creative");
        assertTrue(out.contains("[creative] fentazo:main \"FentaZo\" icon fentazo:observers_lens: fentazo:observers_lens"));
        assertTrue(out.contains("[creative] minecraft:inventory: fentazo:observers_lens"));
        assertTrue(out.contains("[creative] minecraft:search: fentazo:observers_lens"));
    }

    @Test
    void useTogglesTheLens() {
        // No tick runs, so the frame alone draws the lens HUD; the radius line reads 10 because
        // HostTest sets that radius before each test.
        String out = run(LENS, "setblock 3 0 4 minecraft:coal_ore", "use", "hand", "frame");
        assertTrue(out.contains("[actionbar] 💠 XP: 0/250 (lvl 0)"));
        assertTrue(out.contains("glint=true data={active=true, current_target=\"coal\", level=0, total_xp=0}"));
        assertTrue(out.contains("y=30 #FFFFFF Zasięg: 10 bloków"));
        assertTrue(run("use", "hand").contains("glint=false"));
    }

    @Test
    void sneakUseCyclesTheTarget() {
        // 250 XP reaches level 1, which unlocks iron, so sneak-use moves the target from coal to
        // iron; tick 40 then runs a scan, which finds the iron ore placed at 0 0 2.
        String out = run(LENS, "use", "/addlensxp 250", "setblock 0 0 2 minecraft:iron_ore", "sneak on", "use", "hand", "tick 40", "hand");
        assertTrue(out.contains("[actionbar] 🎯 Teraz skanuję: iron"));
        assertTrue(out.contains("current_target=\"iron\", level=1, target_info=\"Złoże [block.minecraft.iron_ore]"));
    }

    @Test
    void sneakAttackCyclesTheRadiusFromLevelFive() {
        run(LENS, "use", "sneak on");
        // At level 0 sneak-attack prints nothing; 2000 XP lifts the lens to level 5, after which
        // one attack moves the radius from 10 to 25 and two more bring it back to 10, a cycle of
        // three values.
        assertEquals("", run("attack 0 0 0"));
        run("/addlensxp 2000");
        assertEquals("[actionbar] Scan radius: 25 blocks\n", run("attack 0 0 0"));
        assertTrue(run("attack 0 0 0", "attack 0 0 0").endsWith("Scan radius: 10 blocks\n"));
    }

    @Test
    void tooltipShowsLevelProgressAndUnlocks() {
        String out = run(LENS, "tooltip");
        assertTrue(out.startsWith("[tooltip] Observer's Lens\n[tooltip] Level: 0\n[tooltip] XP: 0/250\n[tooltip] Unlocks:\n"));
        assertTrue(out.contains("[tooltip] Level 1 (250 XP): iron\n"));
        assertTrue(out.contains("[tooltip] Level 5 (2000 XP): emerald, nether_quartz\n"));
        // The lens must be made active with use before /addlensxp can add to it; 300 XP is past
        // 250 but short of 750, so the tooltip reads 300/750, total XP against the next threshold.
        assertTrue(run("use", "/addlensxp 300", "tooltip").contains("[tooltip] XP: 300/750"));
    }

    @Test
    void serverScanWritesTheNearestOreEvery40Ticks() {
        run(LENS, "use", "setblock 3 0 4 minecraft:coal_ore");
        // Thirty-nine ticks bring no beep and the fortieth does, matching a scan every 40 ticks;
        // the volume 0.8 is the level that HostTest's unmute leaves.
        assertFalse(run("tick 39").contains("[sound]"));
        assertTrue(run("tick").contains("[sound] fentazo:beep volume 0.8 pitch 1.2"));
        // The deltas are the ore's offset from the player, 3 on x and 4 on z, and the same
        // position is stored as target_x, target_y and target_z.
        assertTrue(run("hand").contains("target_info=\"Złoże [block.minecraft.coal_ore]: Δx=3, Δy=0, Δz=4\", target_x=3, target_y=0, target_z=4"));
        assertFalse(run("setblock 3 0 4 minecraft:air", "tick 40", "hand").contains("target_info"));
    }

    @Test
    void hudShowsTheTargetAndArrow() {
        String out = run(LENS, "use", "setblock 3 0 4 minecraft:coal_ore", "frame");
        assertTrue(out.contains("[hud] x=10 y=10 #FFFF00 Złoże [block.minecraft.coal_ore]: Δx=3, Δy=0, Δz=4"));
        // x=160 is the middle of the 320-wide drawing context that the host's frame makes, and the
        // arrow sits on the line below the target text at y=10.
        assertTrue(out.contains("[hud] x=160 y=22 #FFFF00 ↑"));
    }

    @Test
    void breakingTheTargetOreGivesAnOrbOfLensXp() {
        // Breaking the coal ore that is the current target drops an orb, which the tick hands to
        // the player: 1 lens XP, and no entities left in the world.
        String out = run(LENS, "use", "setblock 1 0 1 minecraft:coal_ore", "break 1 0 1", "tick", "hand");
        assertTrue(out.contains("[actionbar] +1 lens XP"));
        assertTrue(out.contains("total_xp=1}"));
        assertTrue(host.world.entities.isEmpty());
        assertEquals("", run("setblock 1 0 1 minecraft:iron_ore", "break 1 0 1"));
        assertTrue(host.world.entities.isEmpty());
        run("setblock 1 0 1 minecraft:coal_ore", "setblock 1 0 2 minecraft:coal_ore", "break 1 0 1", "break 1 0 2", "tick 4");
        // Three coal ores broken in all give 3 player experience and 3 total lens XP, one point of
        // each for every orb.
        assertEquals(3, host.player.experience);
        assertTrue(run("hand").contains("total_xp=3}"));
    }

    @Test
    void orbTypeHasItsRenderer() {
        // No tick runs, so the orb from the ore at 9 0 9 is still in the world when frame looks up
        // the renderers of its entities.
        assertTrue(run(LENS, "use", "setblock 9 0 9 minecraft:coal_ore", "break 9 0 9", "frame")
                .contains("[render] fentazo:lens_xp_orb class_10017"));
    }

    @Test
    void holdingATriggerItemUnlocksTheRecipeOnce() {
        // The off flag puts the stick in slot 1; one tick unlocks the recipe and announces it, and
        // the next tick prints nothing, so the unlock happens only once.
        assertTrue(run("give minecraft:stick off", "tick").contains("[actionbar] Recipe unlocked: Observer's Lens"));
        assertEquals("", run("tick"));
        assertTrue(host.player.method_14253().method_64593(class_5321.<class_1860<?>>method_29179(class_7924.field_52178,
                class_2960.method_60655("fentazo", "observers_lens"))));
    }

    @Test
    void lensoreSelectsAnOre() {
        assertEquals("[suggest] diamond\n", run("suggest /lensore d"));
        String out = run(LENS, "use", "/lensore diamond", "hand");
        assertTrue(out.contains("[feedback] 🔍 Szukanie złoża: diamond"));
        assertTrue(out.contains("current_target=\"diamond\""));
        assertEquals("[error] ❌ Nieznane złoże: mithril\n", run("/lensore mithril"));
    }

    @Test
    void lensentitySelectsAnAnimal() {
        assertEquals("[suggest] cow chicken\n", run("suggest /lensentity c"));
        String out = run(LENS, "use", "summon minecraft:cow 2 0 2", "/lensentity cow", "tick 40", "hand");
        assertTrue(out.contains("[feedback] 📡 Skanuję za: cow"));
        assertTrue(out.contains("target_info=\"Stworzenie [entity.minecraft.cow]: Δx=2, Δy=0, Δz=2\""));
        assertEquals("[error] ❌ Nieznany cel: wolf\n", run("/lensentity wolf"));
    }

    @Test
    void addlensxpAddsToTheActiveLens() {
        assertEquals("[error] ❌ Nie trzymasz soczewki!\n", run("/addlensxp 5"));
        String out = run(LENS, "use", "/addlensxp 300", "hand");
        assertTrue(out.contains("[feedback] 📈 Obecny poziom: 1"));
        assertTrue(out.contains("level=1, total_xp=300}"));
        assertTrue(run("/addlensxp -1").startsWith("[error]"));
        host.permissionLevel = 0;
        // With permission 0 the command's requirement fails, so the dispatcher reports the word as
        // unknown, and the lens XP stays at 300.
        assertTrue(run("/addlensxp 5").startsWith("[error] Unknown or incomplete command at 'addlensxp'\n"));
        assertTrue(run("hand").contains("total_xp=300}"));
    }

    @Test
    void lensoreVolumeSetsTheBeep() {
        run(LENS, "use", "setblock 0 0 2 minecraft:coal_ore");
        // Any 40 ticks in a row hold exactly one scan, so each step gives one beep at the volume
        // just set.
        assertTrue(run("/lensore volume 0.5", "tick 40").contains("[sound] fentazo:beep volume 0.5"));
        assertTrue(run("/lensore mute", "tick 40").contains("volume 0.0"));
        assertTrue(run("/lensore unmute", "tick 40").contains("volume 0.8"));
    }

    @Test
    void lensoreRadiusSetsTheScanRadius() {
        run(LENS, "use", "setblock 3 0 4 minecraft:coal_ore");
        // The ore sits 3 blocks off on x and 4 on z, so radius 4 misses it and radius 6 takes it
        // in.
        assertFalse(run("/lensore radius 4", "tick 40").contains("[sound]"));
        assertTrue(run("/lensore radius 6", "tick 40").contains("[sound]"));
    }

    @Test
    void lensoreLevelShowsTheLevel() {
        assertTrue(run(LENS, "use", "/addlensxp 750", "/lensore level").contains("[feedback] 📈 Poziom soczewki: 2"));
    }

    @Test
    void lensoreTargetsListsTheUnlockedTargets() {
        assertEquals("[error] 🔍 Nie trzymasz soczewki!\n", run("/lensore targets"));
        assertTrue(run(LENS, "use", "/addlensxp 250", "/lensore targets").contains("[feedback] ✅ Dostępne cele: [coal, iron]"));
    }

    @Test
    void cycleTargetKeyMovesToTheNextTarget() {
        String out = run(LENS, "use", "/addlensxp 250", "key key.fentazo.cycle_target", "hand");
        assertTrue(out.contains("[actionbar] 🔄 Skanuję teraz: iron"));
        assertTrue(out.contains("current_target=\"iron\""));
    }
}
