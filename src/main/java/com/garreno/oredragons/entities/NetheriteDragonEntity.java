/*
 * Ties DragonEntity to DragonTypes.NETHERITE, passing the entity type and level through; it adds
 * no behaviour of its own.
 */
package com.garreno.oredragons.entities;

import com.garreno.oredragons.DragonTypes;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class NetheriteDragonEntity extends DragonEntity {
    public NetheriteDragonEntity(EntityType<? extends DragonEntity> dragon, Level level) {
        super(dragon, level, DragonTypes.NETHERITE);
    }
}
