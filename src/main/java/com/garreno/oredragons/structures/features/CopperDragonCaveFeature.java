/*
 * Copper variant of the dragon cave feature: it passes the copper chest loot table, the copper
 * pile value and the COPPER type upward, and it builds a copper dragon on request.
 */
package com.garreno.oredragons.structures.features;

import com.garreno.oredragons.DragonTypes;
import com.garreno.oredragons.entities.CopperDragonEntity;
import com.garreno.oredragons.entities.DragonEntity;
import com.garreno.oredragons.registry.ModBlocks;
import com.garreno.oredragons.registry.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class CopperDragonCaveFeature extends DragonCaveFeature {
	public CopperDragonCaveFeature() {
		// COPPER_PILE is resolved as the constructor runs, so block registration must already be
		// done.
		super(new ResourceLocation("oredragons", "chests/copper_dragon_chest"), ModBlocks.COPPER_PILE.get().m_49966_(), DragonTypes.COPPER);
	}

	@Override
	DragonEntity createDragon(BlockPos blockPos, Level level) {
		DragonEntity dragon = new CopperDragonEntity(ModEntities.COPPER_DRAGON.get(), level);
		// The block position's three integer coordinates go to m_6034_ to place the dragon.
		dragon.m_6034_(blockPos.m_123341_(), blockPos.m_123342_(), blockPos.m_123343_());
		return dragon;
	}
}
