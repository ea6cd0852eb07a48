/*
 * Sets up the vibranium dragon cave variant. Its pile block and entity type come from the
 * allthemodium compat registries, not from ModBlocks and ModEntities. The constructor gives the
 * DragonCaveFeature base class the vibranium chest location, the pile value and
 * DragonTypes.VIBRANIUM. createDragon builds a VibraniumDragonEntity.
 */
package com.garreno.oredragons.structures.features;

import com.garreno.oredragons.DragonTypes;
import com.garreno.oredragons.compat.allthemodium.registry.ModATMBlocks;
import com.garreno.oredragons.compat.allthemodium.registry.ModATMEntities;
import com.garreno.oredragons.entities.DragonEntity;
import com.garreno.oredragons.entities.VibraniumDragonEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class VibraniumDragonCaveFeature extends DragonCaveFeature {
    public VibraniumDragonCaveFeature() {
        super(new ResourceLocation("oredragons", "chests/vibranium_dragon_chest"), ModATMBlocks.VIBRANIUM_PILE.get().m_49966_(), DragonTypes.VIBRANIUM);
    }

    @Override
    DragonEntity createDragon(BlockPos pos, Level level) {
        // Creates the entity in the given level from ModATMEntities.VIBRANIUM_DRAGON; it is not
        // added to the level here.
        DragonEntity dragonEntity = new VibraniumDragonEntity(ModATMEntities.VIBRANIUM_DRAGON.get(), level);
        // Positions the dragon at the block coordinates of pos before it is returned.
        dragonEntity.m_6034_(pos.m_123341_(), pos.m_123342_(),  pos.m_123343_());
        return dragonEntity;
    }
}
