/*
 * Coal variant of the dragon cave feature: it hands the base class the coal chest loot table, the
 * coal pile value and the COAL type, and it builds a coal dragon on request.
 */
package com.garreno.oredragons.structures.features;

import com.garreno.oredragons.DragonTypes;
import com.garreno.oredragons.entities.CoalDragonEntity;
import com.garreno.oredragons.entities.DragonEntity;
import com.garreno.oredragons.registry.ModBlocks;
import com.garreno.oredragons.registry.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class CoalDragonCaveFeature extends DragonCaveFeature {
	public CoalDragonCaveFeature() {
		// ModBlocks.COAL_PILE.get() runs inside the constructor, so this feature has to be built
		// after block registration.
		super(new ResourceLocation("oredragons", "chests/coal_dragon_chest"), ModBlocks.COAL_PILE.get().m_49966_(), DragonTypes.COAL);
	}

	@Override
	DragonEntity createDragon(BlockPos blockPos, Level level) {
		DragonEntity dragon = new CoalDragonEntity(ModEntities.COAL_DRAGON.get(), level);
		// The dragon is placed at the block position's x, y and z through m_6034_.
		dragon.m_6034_(blockPos.m_123341_(), blockPos.m_123342_(), blockPos.m_123343_());
		return dragon;
	}
}
