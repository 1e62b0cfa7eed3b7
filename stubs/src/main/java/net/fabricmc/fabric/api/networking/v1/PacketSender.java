// Stand-in for Fabric API's PacketSender: a parameter type the mod does not use.
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {
}
