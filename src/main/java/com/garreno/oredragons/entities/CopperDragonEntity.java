/*
 * Ties DragonEntity to DragonTypes.COPPER, passing the entity type and level through; it adds no
 * behaviour of its own.
 */
package com.garreno.oredragons.entities;

import com.garreno.oredragons.DragonTypes;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class CopperDragonEntity extends DragonEntity {
    public CopperDragonEntity(EntityType<? extends DragonEntity> dragon, Level level) {
        super(dragon, level, DragonTypes.COPPER);
    }
}
