/*
 * Binds the shared cave generator to the lapis dragon by passing the lapis chest loot id, the
 * default ModBlocks.LAPIS_PILE state and DragonTypes.LAPIS. createDragon builds a
 * LapisDragonEntity positioned through m_6034_ at origin's coordinates.
 */
package com.garreno.oredragons.structures.features;

import com.garreno.oredragons.DragonTypes;
import com.garreno.oredragons.entities.DragonEntity;
import com.garreno.oredragons.entities.LapisDragonEntity;
import com.garreno.oredragons.registry.ModBlocks;
import com.garreno.oredragons.registry.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class LapisDragonCaveFeature extends DragonCaveFeature {
    public LapisDragonCaveFeature() {
        super(new ResourceLocation("oredragons", "chests/lapis_dragon_chest"), ModBlocks.LAPIS_PILE.get().m_49966_(), DragonTypes.LAPIS);
    }

    @Override
    DragonEntity createDragon(BlockPos origin, Level level) {
        DragonEntity dragonEntity = new LapisDragonEntity(ModEntities.LAPIS_DRAGON.get(), level);
        dragonEntity.m_6034_(origin.m_123341_(), origin.m_123342_(), origin.m_123343_());

        // The result is never null, so place always adds this dragon.
        return dragonEntity;
    }
}
