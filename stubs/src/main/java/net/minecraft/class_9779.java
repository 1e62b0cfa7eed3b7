// Stand-in for Minecraft's RenderTickCounter: a parameter type the mod does not use.
package net.minecraft;

public interface class_9779 {
}
