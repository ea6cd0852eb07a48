// Stand-in for Minecraft 1.18.2: the (integrated or dedicated) server holding the levels and the player list.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList(this);

    public MinecraftServer(long seed) {}

    public MinecraftServer() { this(0L); }

    public ServerLevel overworld() { return getLevel(Level.OVERWORLD); }
    /**
     * Makes a level for any unknown key; Minecraft returns null instead.
     */
    public ServerLevel getLevel(ResourceKey<Level> key) { return levels.computeIfAbsent(key, k -> new ServerLevel(this, k)); }
    public PlayerList getPlayerList() { return playerList; }

}
