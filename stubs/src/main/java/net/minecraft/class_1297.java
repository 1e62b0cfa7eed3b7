// Stand-in for Minecraft's Entity: type, world, uuid, position, velocity, yaw and sneaking.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    protected final class_2945 field_6011 = new class_2945();
    private final class_1299<?> type;
    private final class_1937 world;
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float yaw;
    private class_243 velocity = class_243.field_1353;
    public boolean sneaking;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public class_1937 method_37908() {
        return world;
    }

    public UUID method_5667() {
        return uuid;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public float method_36454() {
        return yaw;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public double method_5858(class_1297 other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * The pitch argument is dropped here; Minecraft stores it on the entity.
     */
    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    /**
     * Ticking here just moves the entity by its velocity, which Minecraft's base entity tick does
     * not do.
     */
    public void method_5773() {
        method_5808(x + velocity.x(), y + velocity.y(), z + velocity.z(), yaw, 0);
    }

    public void method_5694(class_1657 player) {
    }

    public void method_31472() {
        world.entities.remove(this);
    }
}
