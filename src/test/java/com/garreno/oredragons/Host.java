package com.garreno.oredragons;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.StandInLoader;

/**
 * Starts the game through the stand-in loader (once per test JVM) and builds worlds and players for the tests.
 */
public final class Host {
    public static final Path GAME_DIR;

    static {
        try {
            GAME_DIR = Files.createTempDirectory("oredragons-run");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static MinecraftServer start(Dist dist) {
        StandInLoader.load(dist, GAME_DIR);
        return new MinecraftServer();
    }

    /** An overworld of stone up to y 63, its surface at 64. */
    public static ServerLevel stoneWorld() {
        ServerLevel level = start(Dist.DEDICATED_SERVER).overworld();
        level.setFlatTerrain(64, Blocks.STONE.m_49966_());
        return level;
    }

    public static ServerPlayer player(ServerLevel level, double x, double y, double z) {
        ServerPlayer player = new ServerPlayer(level, "Player");
        player.m_6034_(x, y, z);
        level.m_7967_(player);
        return player;
    }

    public static void tick(ServerLevel level, int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }
}
