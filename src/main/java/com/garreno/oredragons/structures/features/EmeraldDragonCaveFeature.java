/*
 * Binds the shared cave generator to the emerald dragon by passing the emerald chest loot id, the
 * default ModBlocks.EMERALD_PILE state and DragonTypes.EMERALD. createDragon builds an
 * EmeraldDragonEntity positioned through m_6034_ at origin's coordinates.
 */
package com.garreno.oredragons.structures.features;

import com.garreno.oredragons.DragonTypes;
import com.garreno.oredragons.entities.DragonEntity;
import com.garreno.oredragons.entities.EmeraldDragonEntity;
import com.garreno.oredragons.registry.ModBlocks;
import com.garreno.oredragons.registry.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class EmeraldDragonCaveFeature extends DragonCaveFeature {
    public EmeraldDragonCaveFeature() {
        super(new ResourceLocation("oredragons", "chests/emerald_dragon_chest"), ModBlocks.EMERALD_PILE.get().m_49966_(), DragonTypes.EMERALD);
    }

    @Override
    DragonEntity createDragon(BlockPos origin, Level level) {
        DragonEntity dragonEntity = new EmeraldDragonEntity(ModEntities.EMERALD_DRAGON.get(), level);
        dragonEntity.m_6034_(origin.m_123341_(), origin.m_123342_(), origin.m_123343_());

        // The result is never null, so place always adds this dragon.
        return dragonEntity;
    }
}
