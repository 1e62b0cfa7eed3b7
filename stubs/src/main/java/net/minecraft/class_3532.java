// Stand-in for Minecraft's MathHelper.
package net.minecraft;

/**
 * Clamps a float, and rounds one up to an int.
 */
public class class_3532 {
    public static float method_15363(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static int method_15386(float value) {
        return (int) Math.ceil(value);
    }
}
