// Stand-in for Minecraft's BlockEntity: a parameter type the mod does not use.
package net.minecraft;

public interface class_2586 {
}
