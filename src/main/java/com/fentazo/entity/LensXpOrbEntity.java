/*
 * An XP orb entity whose pickup also feeds its XP value into the player's lens. On pickup it first
 * runs the parent logic, then, if the player holds an active lens, adds method_5919() to the lens
 * through LensLevelManager and passes the same value to player.method_6103, and finally calls
 * method_31472.
 */
package com.fentazo.entity;

import com.fentazo.LensLevelManager;
import com.fentazo.ModEntities;
import com.fentazo.ObserversLensItem;

import net.minecraft.class_1299;
import net.minecraft.class_1303;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;

public class LensXpOrbEntity extends class_1303 {

    public LensXpOrbEntity(
            class_1299<? extends class_1303> type,
            class_1937 world) {
        super(type, world);
    }

    public LensXpOrbEntity(class_1937 world,
                           double x, double y, double z) {
        // The position constructor always uses ModEntities.LENS_XP_ORB and sets the tracked
        // field_55950 entry to 1 before applying the initial motion.
        super(ModEntities.LENS_XP_ORB, world);
        method_5808(x, y, z, 0, 0);
        field_6011.method_12778(field_55950, 1);
        method_18799(class_243.field_1353);
    }

    @Override
    public void method_5773() {
        super.method_5773();
    }

    @Override
    public void method_5694(class_1657 player) {
        // While the player's pickup delay (field_7504) runs, the orb waits for a later contact.
        if (player.field_7504 != 0) return;
        // The parent pickup runs before the lens check, so its effects happen even when no lens is
        // present.
        super.method_5694(player);
        class_1799 lens = ObserversLensItem
                .getActiveLens(player);
        // The lens gains XP only if a lens stack exists and ObserversLensItem.isActive reports it
        // active.
        if (!lens.method_7960()
                && ObserversLensItem.isActive(lens)) {
            LensLevelManager.addXP(lens, method_5919());
            player.method_6103(this, method_5919());
        }
        // method_31472 runs on every pickup, whether or not a lens took the XP.
        method_31472();
    }
}
