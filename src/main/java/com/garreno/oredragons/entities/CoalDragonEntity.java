/*
 * Ties DragonEntity to DragonTypes.COAL, passing the entity type and level through; it adds no
 * behaviour of its own.
 */
package com.garreno.oredragons.entities;

import com.garreno.oredragons.DragonTypes;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class CoalDragonEntity extends DragonEntity {
    public CoalDragonEntity(EntityType<? extends DragonEntity> dragon, Level level) {
        super(dragon, level, DragonTypes.COAL);
    }
}
