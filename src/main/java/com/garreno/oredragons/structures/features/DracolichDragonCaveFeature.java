/*
 * Dracolich cave feature: it supplies a loot table, a pile value and the DRACOLICH type like the
 * other caves, but it yields no dragon entity.
 */
package com.garreno.oredragons.structures.features;

import com.garreno.oredragons.DragonTypes;
import com.garreno.oredragons.compat.allthemodium.registry.ModATMBlocks;
import com.garreno.oredragons.entities.DragonEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class DracolichDragonCaveFeature extends DragonCaveFeature {
	public DracolichDragonCaveFeature() {
		// The pile comes from the Allthemodium compat registry's unobtainium block, which needs
		// that registry populated before this runs.
		super(new ResourceLocation("oredragons", "chests/dracolich_dragon_chest"), ModATMBlocks.UNOBTAINIUM_PILE.get().m_49966_(), DragonTypes.DRACOLICH);
	}

	// This cave creates no dragon
	@Override
	DragonEntity createDragon(BlockPos blockPos, Level level) {
		return null;
	}
}
