/*
 * Renders lens XP orbs with the parent class_902 behaviour, except that getTexture returns one
 * fixed texture from the "fentazo" namespace for every orb, whatever the entity's state.
 */
package com.fentazo.client;

import net.minecraft.class_10017;
import net.minecraft.class_1303;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_902;

public class LensXpOrbEntityRenderer extends class_902 {

    private static final class_2960 TEXTURE =
            class_2960.method_60655("fentazo", "textures/item/xp_orb.png");

    public LensXpOrbEntityRenderer(class_5617.class_5618 context) {
        super(context);
    }

    public class_2960 getTexture(class_1303 entity) {
        return TEXTURE;
    }

    @Override
    public class_10017 method_55269() {
        // Returns whatever super.method_62433 gives, in place of the parent's own method_55269
        // result.
        return super.method_62433();
    }
}
