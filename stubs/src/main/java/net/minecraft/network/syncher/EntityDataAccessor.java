// Stand-in for Minecraft 1.18.2: id and type of one synched data value.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int getId, EntityDataSerializer<T> getSerializer) {
}
