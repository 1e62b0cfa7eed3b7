// Stand-in for Minecraft's EntityRenderState: what a renderer makes of an entity for one frame.
package net.minecraft;

public class class_10017 {
}
