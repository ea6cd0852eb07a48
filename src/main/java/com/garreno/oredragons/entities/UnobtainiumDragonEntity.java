/*
 * Ties DragonEntity to DragonTypes.UNOBTAINIUM, passing the entity type and level through; it adds
 * no behaviour of its own.
 */
package com.garreno.oredragons.entities;

import com.garreno.oredragons.DragonTypes;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class UnobtainiumDragonEntity extends DragonEntity {
    public UnobtainiumDragonEntity(EntityType<? extends DragonEntity> dragon, Level level) {
        super(dragon, level, DragonTypes.UNOBTAINIUM);
    }
}
