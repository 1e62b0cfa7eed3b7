// Stand-in for Minecraft's KeyBinding: counts presses until they are taken.
package net.minecraft;

public class class_304 {
    public final String translationKey;
    public int timesPressed;

    public class_304(String translationKey, int code, String category) {
        this.translationKey = translationKey;
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }
}
