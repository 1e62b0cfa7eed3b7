// Stand-in for Minecraft's DrawContext: prints each text it draws with its position and colour.
package net.minecraft;

public class class_332 {
    private final int width;

    public class_332(int width) {
        this.width = width;
    }

    public int method_51421() {
        return width;
    }

    public void method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        System.out.printf("[hud] x=%d y=%d #%06X %s%n", x, y, color, text);
    }
}
