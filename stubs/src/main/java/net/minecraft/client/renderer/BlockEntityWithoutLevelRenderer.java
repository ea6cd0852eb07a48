// Stand-in for Minecraft 1.18.2 (plain host for the oredragons mod): base type of item renderers handed out by items.
package net.minecraft.client.renderer;

public class BlockEntityWithoutLevelRenderer {
}
