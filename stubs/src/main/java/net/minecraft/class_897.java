// Stand-in for Minecraft's EntityRenderer: makes a render state for an entity.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
    protected class_897(class_5617.class_5618 context) {
    }

    public abstract class_10017 method_55269();
}
