/*
 * Sets up the obsidian dragon cave variant. The constructor gives the DragonCaveFeature base class
 * the "oredragons" obsidian chest location, a value taken from the obsidian pile block through
 * m_49966_, and DragonTypes.OBSIDIAN. createDragon overrides the base hook to build an
 * ObsidianDragonEntity.
 */
package com.garreno.oredragons.structures.features;

import com.garreno.oredragons.DragonTypes;
import com.garreno.oredragons.entities.DragonEntity;
import com.garreno.oredragons.entities.ObsidianDragonEntity;
import com.garreno.oredragons.registry.ModBlocks;
import com.garreno.oredragons.registry.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class ObsidianDragonCaveFeature extends DragonCaveFeature {
    public ObsidianDragonCaveFeature() {
        super(new ResourceLocation("oredragons", "chests/obsidian_dragon_chest"), ModBlocks.OBSIDIAN_PILE.get().m_49966_(), DragonTypes.OBSIDIAN);
    }

    @Override
    DragonEntity createDragon(BlockPos pos, Level level) {
        // Creates the entity in the given level from the registered OBSIDIAN_DRAGON type; it is
        // not added to the level here.
        DragonEntity dragonEntity = new ObsidianDragonEntity(ModEntities.OBSIDIAN_DRAGON.get(), level);
        // Positions the dragon at the block coordinates of pos before it is returned.
        dragonEntity.m_6034_(pos.m_123341_(), pos.m_123342_(),  pos.m_123343_());
        return dragonEntity;
    }
}
