// Stand-in for Minecraft 1.18.2: the client start with its integrated server, playing one scene: a coal dragon cave and a player.
package net.minecraft.client.main;

import java.nio.file.Path;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Unlike Minecraft's client entry point, which parses launch options and opens the game window,
 * this main only loads the mod, places the coal dragon cave in a flat stone world and ticks the
 * server level for args[1] ticks, 400 by default.
 */
public class Main {
    @SuppressWarnings("unchecked")
    public static void main(String[] args) {
        StandInLoader.load(Dist.CLIENT, Path.of(args.length > 0 ? args[0] : "run"));
        int ticks = args.length > 1 ? Integer.parseInt(args[1]) : 400;
        ServerLevel level = new MinecraftServer().overworld();
        level.setFlatTerrain(64, Blocks.STONE.m_49966_());
        Feature<NoneFeatureConfiguration> cave = (Feature<NoneFeatureConfiguration>) ForgeRegistries.FEATURES.getValue(new ResourceLocation("oredragons", "coal_dragon_cave"));
        BlockPos origin = new BlockPos(8, 30, 8);
        System.out.println("Coal dragon cave placed at " + origin + ": " + cave.m_142674_(new FeaturePlaceContext<>(level, new Random(1), origin)));
        Mob dragon = (Mob) level.getAllEntities().stream().filter(e -> e instanceof Mob).findFirst().orElseThrow();
        System.out.println("Dragon spawned: " + ForgeRegistries.ENTITIES.getKey(dragon.getType()) + " at " + dragon.m_142538_());
        ServerPlayer player = new ServerPlayer(level, "Player");
        player.m_6034_(dragon.m_20185_() + 6, dragon.m_20186_(), dragon.m_20189_());
        level.m_7967_(player);
        Set<Entity> breaths = new HashSet<>();
        Entity target = null;
        for (int i = 0; i < ticks; i++) {
            level.tick();
            if (target == null && dragon.m_5448_() != null) System.out.println("Tick " + i + ": the dragon targets " + (target = dragon.m_5448_()));
            level.getAllEntities().stream().filter(e -> ForgeRegistries.ENTITIES.getKey(e.getType()).getPath().endsWith("_breath")).forEach(breaths::add);
        }
        System.out.println("After " + ticks + " ticks: " + breaths.size() + " breaths fired " + breaths.stream().map(e -> ForgeRegistries.ENTITIES.getKey(e.getType()).getPath()).distinct().toList()
                + ", player health " + player.m_21223_() + ", effects " + player.getActiveEffects().stream().map(e -> ForgeRegistries.MOB_EFFECTS.getKey(e.getEffect()) + " " + e.getDuration()).toList());
    }
}
