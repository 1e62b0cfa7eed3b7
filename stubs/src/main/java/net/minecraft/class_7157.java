// Stand-in for Minecraft's CommandRegistryAccess: a parameter type the mod does not use.
package net.minecraft;

public interface class_7157 {
}
