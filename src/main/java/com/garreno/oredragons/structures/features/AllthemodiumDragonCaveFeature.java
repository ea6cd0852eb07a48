/*
 * Allthemodium variant of the dragon cave feature: it gives the base class a loot table, a pile
 * block value and a dragon type, and it builds the dragon entity the cave holds.
 */
package com.garreno.oredragons.structures.features;

import com.garreno.oredragons.DragonTypes;
import com.garreno.oredragons.compat.allthemodium.registry.ModATMBlocks;
import com.garreno.oredragons.compat.allthemodium.registry.ModATMEntities;
import com.garreno.oredragons.entities.AllthemodiumDragonEntity;
import com.garreno.oredragons.entities.DragonEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class AllthemodiumDragonCaveFeature extends DragonCaveFeature {
	public AllthemodiumDragonCaveFeature() {
		// The pile is read from the Allthemodium compat registry while the constructor runs, so
		// the feature must be built after ModATMBlocks has registered.
		super(new ResourceLocation("oredragons", "chests/allthemodium_dragon_chest"), ModATMBlocks.ALLTHEMODIUM_PILE.get().m_49966_(), DragonTypes.ALLTHEMODIUM);
	}

	@Override
	DragonEntity createDragon(BlockPos blockPos, Level level) {
		DragonEntity dragon = new AllthemodiumDragonEntity(ModATMEntities.ALLTHEMODIUM_DRAGON.get(), level);
		// The position's integer x, y and z are passed to m_6034_ as the new dragon's coordinates.
		dragon.m_6034_(blockPos.m_123341_(), blockPos.m_123342_(), blockPos.m_123343_());
		return dragon;
	}
}
