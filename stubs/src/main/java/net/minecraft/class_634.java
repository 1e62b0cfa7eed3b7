// Stand-in for Minecraft's ClientPlayNetworkHandler: a parameter type the mod does not use.
package net.minecraft;

public interface class_634 {
}
