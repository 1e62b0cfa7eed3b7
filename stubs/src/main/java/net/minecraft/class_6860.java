// Stand-in for Minecraft's LifecycledResourceManager: a parameter type the mod does not use.
package net.minecraft;

public interface class_6860 {
}
