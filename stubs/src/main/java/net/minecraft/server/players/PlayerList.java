// Stand-in for Minecraft 1.18.2: respawns players (a new player keeping id, UUID, game mode and tags) and fires Forge's respawn event.
package net.minecraft.server.players;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
    private final MinecraftServer server;

    public PlayerList(MinecraftServer server) { this.server = server; }

    public ServerPlayer respawn(ServerPlayer old, boolean keepEverything) {
        old.remove(Entity.RemovalReason.DISCARDED);
        // Always respawns into the overworld, unlike Minecraft, which picks the player's respawn
        // dimension and copies much more state across.
        ServerLevel level = server.overworld();
        ServerPlayer player = new ServerPlayer(level, old.getScoreboardName());
        player.m_20234_(old.getId());
        player.setUUID(old.getUUID());
        player.setGameMode(old.getGameMode());
        old.m_19880_().forEach(player::m_20049_);
        level.m_7967_(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, keepEverything));
        return player;
    }
}
