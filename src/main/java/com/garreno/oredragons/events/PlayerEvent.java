/*
 * On each player respawn, removes the immune_to_radiation tag if the player has it, so the
 * respawned player starts without it.
 */
package com.garreno.oredragons.events;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "oredragons", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class PlayerEvent {
    @SubscribeEvent
    public static void onPlayerRespawn(net.minecraftforge.event.entity.player.PlayerEvent.PlayerRespawnEvent event) {
        if (event.getPlayer().m_19880_().contains("immune_to_radiation")) {
            event.getPlayer().m_20137_("immune_to_radiation");
        }
    }
}
