// Stand-in for Minecraft's ServerRecipeBook: the recipes a player has unlocked.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_3441 {
    final Set<class_5321<class_1860<?>>> unlocked = new HashSet<>();

    public boolean method_64593(class_5321<class_1860<?>> key) {
        return unlocked.contains(key);
    }
}
