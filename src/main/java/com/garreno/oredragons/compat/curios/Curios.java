/*
 * Gives other code the Curios item handler holding a player's equipped curios, or null when the
 * LazyOptional from CuriosApi for that player is empty.
 */
package com.garreno.oredragons.compat.curios;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandlerModifiable;

import top.theillusivec4.curios.api.CuriosApi;

public class Curios {
    public static IItemHandlerModifiable getCuriosStacks(Player player) {
        LazyOptional<IItemHandlerModifiable> optional = CuriosApi.getCuriosHelper().getEquippedCurios(player);
        return optional.orElse(null);
    }
}
