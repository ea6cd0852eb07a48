/*
 * Diamond variant of the dragon cave feature: it gives its parent the diamond chest loot table,
 * the diamond pile value and the DIAMOND type, and it builds a diamond dragon when asked.
 */
package com.garreno.oredragons.structures.features;

import com.garreno.oredragons.DragonTypes;
import com.garreno.oredragons.entities.DiamondDragonEntity;
import com.garreno.oredragons.entities.DragonEntity;
import com.garreno.oredragons.registry.ModBlocks;
import com.garreno.oredragons.registry.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class DiamondDragonCaveFeature extends DragonCaveFeature {
	public DiamondDragonCaveFeature() {
		// DIAMOND_PILE.get() runs during construction, so this feature must be built after block
		// registration.
		super(new ResourceLocation("oredragons", "chests/diamond_dragon_chest"), ModBlocks.DIAMOND_PILE.get().m_49966_(), DragonTypes.DIAMOND);
	}

	@Override
	DragonEntity createDragon(BlockPos blockPos, Level level) {
		DragonEntity dragon = new DiamondDragonEntity(ModEntities.DIAMOND_DRAGON.get(), level);
		// The dragon is placed at the block position's x, y and z through m_6034_.
		dragon.m_6034_(blockPos.m_123341_(), blockPos.m_123342_(), blockPos.m_123343_());
		return dragon;
	}
}
