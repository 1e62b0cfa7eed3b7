// Stand-in for Minecraft's ExperienceOrbEntityRenderer.
package net.minecraft;

public class class_902 extends class_897<class_1303> {
    public class_902(class_5617.class_5618 context) {
        super(context);
    }

    public class_10017 method_62433() {
        // A plain render state, unlike Minecraft's orb-specific one.
        return new class_10017();
    }

    @Override
    public class_10017 method_55269() {
        return method_62433();
    }
}
