/*
 * Binds the shared cave generator to the iron dragon by passing the iron chest loot id, the
 * default ModBlocks.IRON_PILE state and DragonTypes.IRON. createDragon builds an IronDragonEntity
 * positioned through m_6034_ at origin's coordinates.
 */
package com.garreno.oredragons.structures.features;

import com.garreno.oredragons.DragonTypes;
import com.garreno.oredragons.entities.DragonEntity;
import com.garreno.oredragons.entities.IronDragonEntity;
import com.garreno.oredragons.registry.ModBlocks;
import com.garreno.oredragons.registry.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class IronDragonCaveFeature extends DragonCaveFeature {
    public IronDragonCaveFeature() {
        super(new ResourceLocation("oredragons", "chests/iron_dragon_chest"), ModBlocks.IRON_PILE.get().m_49966_(), DragonTypes.IRON);
    }

    @Override
    DragonEntity createDragon(BlockPos origin, Level level) {
        DragonEntity dragonEntity = new IronDragonEntity(ModEntities.IRON_DRAGON.get(), level);
        dragonEntity.m_6034_(origin.m_123341_(), origin.m_123342_(), origin.m_123343_());

        // The result is never null, so place always adds this dragon.
        return dragonEntity;
    }
}
