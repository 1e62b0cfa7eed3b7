// Stand-in for Minecraft's BlockPos (with Vec3i's members) and its Mutable form.
package net.minecraft;

import java.util.Objects;

public class class_2338 {
    protected int x, y, z;

    public class_2338(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int method_10263() {
        return x;
    }

    public int method_10264() {
        return y;
    }

    public int method_10260() {
        return z;
    }

    public class_2338 method_10059(class_2338 other) {
        return new class_2338(x - other.x, y - other.y, z - other.z);
    }

    public double method_10262(class_2338 other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * Always returns a new copy here; Minecraft's immutable position returns itself.
     */
    public class_2338 method_10062() {
        return new class_2338(x, y, z);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2338 p && p.x == x && p.y == y && p.z == z;
    }

    @Override
    public int hashCode() {
        return Objects.hash(x, y, z);
    }

    public static class class_2339 extends class_2338 {
        public class_2339() {
            super(0, 0, 0);
        }

        public class_2339 method_10103(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }
    }
}
