// Stand-in for Minecraft's Recipe: only its type is named by the mod.
package net.minecraft;

public interface class_1860<T> {
}
