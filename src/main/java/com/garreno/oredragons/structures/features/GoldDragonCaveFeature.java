/*
 * Binds the shared cave generator to the gold dragon by passing the gold chest loot id, the
 * default ModBlocks.GOLD_PILE state and DragonTypes.GOLD. createDragon builds a GoldDragonEntity
 * positioned through m_6034_ at origin's coordinates.
 */
package com.garreno.oredragons.structures.features;

import com.garreno.oredragons.DragonTypes;
import com.garreno.oredragons.entities.DragonEntity;
import com.garreno.oredragons.entities.GoldDragonEntity;
import com.garreno.oredragons.registry.ModBlocks;
import com.garreno.oredragons.registry.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class GoldDragonCaveFeature extends DragonCaveFeature {
    public GoldDragonCaveFeature() {
        super(new ResourceLocation("oredragons", "chests/gold_dragon_chest"), ModBlocks.GOLD_PILE.get().m_49966_(), DragonTypes.GOLD);
    }

    @Override
    DragonEntity createDragon(BlockPos origin, Level level) {
        DragonEntity dragonEntity = new GoldDragonEntity(ModEntities.GOLD_DRAGON.get(), level);
        dragonEntity.m_6034_(origin.m_123341_(), origin.m_123342_(), origin.m_123343_());

        // The result is never null, so place always adds this dragon.
        return dragonEntity;
    }
}
