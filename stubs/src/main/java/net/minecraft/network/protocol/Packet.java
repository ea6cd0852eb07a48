// Stand-in for Minecraft 1.18.2: a network packet (nothing is sent in the stand-in).
package net.minecraft.network.protocol;

public interface Packet<T> {
}
