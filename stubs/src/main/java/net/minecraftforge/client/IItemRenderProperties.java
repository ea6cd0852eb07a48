// Stand-in for Forge 40 (plain host for the oredragons mod): client render properties an item hands over in initializeClient.
package net.minecraftforge.client;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;

public interface IItemRenderProperties {
    BlockEntityWithoutLevelRenderer getItemStackRenderer();
}
