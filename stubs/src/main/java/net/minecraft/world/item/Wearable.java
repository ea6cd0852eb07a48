// Stand-in for Minecraft 1.18.2: marker of items worn on the body.
package net.minecraft.world.item;

public interface Wearable {
}
