// Stand-in for Minecraft's NbtString.
package net.minecraft;

public record class_2519(String comp_3831) {
    @Override
    public String toString() {
        return '"' + comp_3831 + '"';
    }
}
