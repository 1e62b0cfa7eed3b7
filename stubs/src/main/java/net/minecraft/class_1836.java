// Stand-in for Minecraft's TooltipType: a parameter type the mod does not use.
package net.minecraft;

public interface class_1836 {
}
