/*
 * Checks where and how the dragon caves generate. Biome loading is checked by reading a biome's
 * underground-structures step. Placement is checked by running a feature at a fixed seed on flat
 * stone or netherrack and scanning a fixed box around CENTRE. Config edits rewrite the shared file
 * in the static game directory and reload it. Those edits therefore stay in force for any later
 * test in the same JVM until another edit replaces the same key.
 */
package com.garreno.oredragons;

import static com.garreno.oredragons.registry.ModFeatureConfigs.*;
import static java.util.stream.Collectors.counting;
import static java.util.stream.Collectors.groupingBy;
import static java.util.stream.Collectors.toMap;
import static java.util.stream.Collectors.toSet;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garreno.oredragons.blocks.PileLayerBlock;
import com.garreno.oredragons.compat.allthemodium.registry.ModATMFeatures;
import com.garreno.oredragons.entities.CoalDragonEntity;
import com.garreno.oredragons.entities.NetheriteDragonEntity;
import com.garreno.oredragons.registry.ModBlocks;
import com.garreno.oredragons.registry.ModFeatures;
import com.garreno.oredragons.util.ShapeBuilder;
import com.thevortex.allthemodium.registry.ModRegistry;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LanternBlock;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.WorldGen;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class WorldGenTest {
    /**
     * Every placement here is scanned with box(), which spans CENTRE ±52 in x and z and y 2 to 63.
     */
    private static final BlockPos CENTRE = new BlockPos(104, 30, 104);

    @Test
    void biomeLoadingAddsEachTiersCaveToTheBiomesItsConfigNames() throws Exception {
        Host.start(Dist.DEDICATED_SERVER);
        List<Holder<PlacedFeature>> base = List.of(COAL_DRAGON_CAVE_CF_P, COPPER_DRAGON_CAVE_CF_P, IRON_DRAGON_CAVE_CF_P, GOLD_DRAGON_CAVE_CF_P, REDSTONE_DRAGON_CAVE_CF_P,
                LAPIS_DRAGON_CAVE_CF_P, DIAMOND_DRAGON_CAVE_CF_P, EMERALD_DRAGON_CAVE_CF_P, OBSIDIAN_DRAGON_CAVE_CF_P, NETHERITE_DRAGON_CAVE_CF_P);
        // By default plains gets every tier's cave except obsidian, in this exact order.
        assertEquals(base.stream().filter(f -> f != OBSIDIAN_DRAGON_CAVE_CF_P).toList(), caves("plains"));
        // mushroom_fields gets all ten base caves.
        assertEquals(base, caves("mushroom_fields"));
        config("coalDragonStructureBiomes", "desert, plains");
        assertTrue(caves("plains").contains(COAL_DRAGON_CAVE_CF_P));
        // Once the coal list names only desert and plains, forest no longer gets the coal cave.
        assertFalse(caves("forest").contains(COAL_DRAGON_CAVE_CF_P));
    }

    @Test
    void biomeListIsTheWildcardOrExactTrimmedEntries() throws Exception {
        // The entries are trimmed, so desert matches, but matching is exact, so Plains does not
        // match plains.
        config("coalDragonStructureBiomes", " desert,Plains ");
        assertTrue(caves("desert").contains(COAL_DRAGON_CAVE_CF_P));
        assertFalse(caves("plains").contains(COAL_DRAGON_CAVE_CF_P));
        // A single * adds the cave to every biome.
        config("coalDragonStructureBiomes", "*");
        assertTrue(caves("forest").contains(COAL_DRAGON_CAVE_CF_P));
    }

    @Test
    void coalCaveDeepInTheOverworldIsCarvedDecoratedAndGuardedByItsDragon() throws Exception {
        // With a bedrock shell, the scan can tell the shell apart from the surrounding stone.
        config("dragonCaveShellBlock", "minecraft:bedrock");
        ServerLevel level = Host.stoneWorld();
        // The origin is CENTRE moved to (100, 30, 107).
        assertTrue(place(ModFeatures.COAL_DRAGON_CAVE, level, CENTRE.m_142082_(-4, 0, 3)));
        Map<Block, Long> blocks = box().collect(groupingBy(p -> level.m_8055_(p).m_60734_(), counting()));
        // The centre must be carved out, and Blocks.f_50016_ must make up more than 5000 of the
        // scanned blocks.
        assertTrue(level.m_8055_(CENTRE).m_60795_() && blocks.get(Blocks.f_50016_) > 5000);
        assertTrue(Stream.of(Blocks.BEDROCK, Blocks.f_50222_, Blocks.f_50194_, Blocks.f_50184_, Blocks.f_50681_).allMatch(blocks::containsKey));
        // Every chest in the cave must use the coal dragon loot table, and at least one chest must
        // exist.
        assertEquals(Set.of(new ResourceLocation("oredragons:chests/coal_dragon_chest")), box().filter(p -> level.m_8055_(p).m_60734_() == Blocks.f_50087_)
                .map(p -> ((ChestBlockEntity) level.m_7702_(p)).getLootTable()).collect(toSet()));
        // Coal piles must appear with every layer count from 1 to 7 and none at 8.
        assertEquals(Set.of(1, 2, 3, 4, 5, 6, 7), box().map(level::m_8055_).filter(s -> s.m_60734_() == ModBlocks.COAL_PILE.get()).map(s -> s.m_61143_(PileLayerBlock.LAYERS)).collect(toSet()));
        // Every f_50681_ block must have LanternBlock.f_153459_ set.
        assertTrue(box().map(level::m_8055_).filter(s -> s.m_60734_() == Blocks.f_50681_).allMatch(s -> s.m_61143_(LanternBlock.f_153459_)));
        List<Entity> dragons = level.getAllEntities().stream().filter(e -> e instanceof CoalDragonEntity).toList();
        assertEquals(1, dragons.size());
        // The dragon is expected at (104, 31, 104), not at the origin passed to the feature.
        assertEquals(new Vec3(104, 31, 104), dragons.get(0).m_20182_());

        ServerLevel shallow = Host.stoneWorld();
        // At y 60 the origin is too close to the surface at 64. Placement must fail and leave no
        // block or entity behind.
        assertFalse(place(ModFeatures.COAL_DRAGON_CAVE, shallow, CENTRE.m_6630_(30)));
        assertTrue(box().allMatch(p -> shallow.m_8055_(p).m_60734_() == Blocks.STONE) && shallow.getAllEntities().isEmpty());
    }

    @Test
    void caveNeedsMoreThanTenBlocksOfCover() {
        // The stone surface tops out at 63. An origin at y 54 is rejected and one block lower, at
        // y 53, is accepted.
        assertFalse(place(ModFeatures.COAL_DRAGON_CAVE, Host.stoneWorld(), CENTRE.m_6630_(24)));
        assertTrue(place(ModFeatures.COAL_DRAGON_CAVE, Host.stoneWorld(), CENTRE.m_6630_(23)));
    }

    @Test
    void caveOnlyPlacesInItsListedDimensionsAndNetheriteDefaultsToTheNether() throws Exception {
        // The default dimension list for coal does not include the nether.
        assertFalse(place(ModFeatures.COAL_DRAGON_CAVE, nether(), CENTRE));
        config("coalDragonStructureDimensions", "minecraft:overworld, minecraft:the_nether");
        assertTrue(place(ModFeatures.COAL_DRAGON_CAVE, nether(), CENTRE));
        // Netherite's default list excludes the overworld, so the same placement that works in the
        // nether fails here.
        assertFalse(place(ModFeatures.NETHERITE_DRAGON_CAVE, Host.stoneWorld(), CENTRE));
        ServerLevel nether = nether();
        assertTrue(place(ModFeatures.NETHERITE_DRAGON_CAVE, nether, CENTRE));
        // Exactly one entity is spawned, and it is a NetheriteDragonEntity.
        assertEquals(List.of(NetheriteDragonEntity.class), nether.getAllEntities().stream().map(Object::getClass).toList());
    }

    @Test
    void dracolichCaveBuildsTheThirteenCappedSummoningPillarsAndNoDragon() {
        ServerLevel level = Host.stoneWorld();
        assertTrue(place(ModATMFeatures.DRACOLICH_DRAGON_CAVE, level, CENTRE));
        Set<Block> capBlocks = Set.of(Blocks.f_50353_, Blocks.f_152504_, Blocks.f_50075_, Blocks.f_50074_, Blocks.f_50330_, Blocks.f_50060_, Blocks.f_50090_, Blocks.f_50268_, Blocks.f_50080_, Blocks.f_50721_,
                ModRegistry.ALLTHEMODIUM_BLOCK.get(), ModRegistry.VIBRANIUM_BLOCK.get(), ModRegistry.UNOBTAINIUM_BLOCK.get());
        // toMap throws on a duplicate key, so each cap block may appear only once in the box.
        Map<Block, BlockPos> caps = box().filter(p -> capBlocks.contains(level.m_8055_(p).m_60734_())).collect(toMap(p -> level.m_8055_(p).m_60734_(), p -> p));
        assertEquals(capBlocks, caps.keySet());
        // The unobtainium cap sits three below CENTRE, at (104, 27, 104).
        assertEquals(CENTRE.m_6625_(3), caps.get(ModRegistry.UNOBTAINIUM_BLOCK.get()));
        // Every cap is at y 27 and rests on Blocks.f_50283_.
        assertTrue(caps.values().stream().allMatch(p -> p.m_123342_() == 27 && level.m_8055_(p.m_7495_()).m_60734_() == Blocks.f_50283_));
        assertTrue(level.getAllEntities().isEmpty());
    }

    @Test
    void shapesAreCutOffSpheres() {
        BlockPos o = new BlockPos(0, 64, 0);
        // Radius 20 with the height cut at 10 must include (20, 0, 0) and (0, −10, 17) and exclude
        // (0, 11, 0).
        List<BlockPos> shell = ShapeBuilder.start().getAllInCutOffSphereMutable(20, 10, o).toStream(false).toList();
        assertTrue(shell.containsAll(List.of(o.m_142082_(20, 0, 0), o.m_142082_(0, -10, 17))) && !shell.contains(o.m_142082_(0, 11, 0)));
        // Since 400 = 20², every point lies within the radius and within 10 of the centre height.
        assertTrue(shell.stream().allMatch(p -> p.distSqr(o) <= 400 && Math.abs(p.m_123342_() - 64) <= 10));
        List<BlockPos> inside = ShapeBuilder.start().getAllInRandomlyDistributedRangeYCutOffSphereMutable(18, 13, 9, new Random(3), o).toStream(false).toList();
        // Since 324 = 18², the randomly distributed interior stays inside radius 18 and height 13.
        assertTrue(inside.stream().allMatch(p -> p.distSqr(o) <= 324 && Math.abs(p.m_123342_() - 64) <= 13));
        // The key x × 100 + z is unique for |x| + |z| < 6. Merging with max keeps the highest y
        // found in each column.
        Map<Integer, Integer> tops = inside.stream().filter(p -> Math.abs(p.m_123341_()) + Math.abs(p.m_123343_()) < 6).collect(toMap(p -> p.m_123341_() * 100 + p.m_123343_(), p -> p.m_123342_() - 64, Math::max));
        // The column tops near the middle cover every height from 9 to 13, the range between the
        // last two size arguments.
        assertEquals(Set.of(9, 10, 11, 12, 13), Set.copyOf(tops.values()));
    }

    private static List<Holder<PlacedFeature>> caves(String biome) {
        List<List<Holder<PlacedFeature>>> steps = WorldGen.loadBiome(new ResourceLocation("minecraft", biome)).getGenerationSettings().features();
        // Features are grouped by generation step, so the list at the step's ordinal holds the
        // cave features.
        return steps.get(GenerationStep.Decoration.UNDERGROUND_STRUCTURES.ordinal());
    }

    private static boolean place(RegistryObject<Feature<NoneFeatureConfiguration>> feature, ServerLevel level, BlockPos pos) {
        // The fixed seed 5 makes the random parts of each cave repeat from run to run.
        return feature.get().m_142674_(new FeaturePlaceContext<>(level, new Random(5), pos));
    }

    private static Stream<BlockPos> box() {
        return BlockPos.betweenClosedStream(new AABB(52, 2, 52, 156, 63, 156));
    }

    private static ServerLevel nether() {
        ServerLevel nether = Host.start(Dist.DEDICATED_SERVER).getLevel(Level.NETHER);
        // The nether gets a netherrack floor with its surface at 64, like the stone overworld.
        nether.setFlatTerrain(64, Blocks.NETHERRACK.m_49966_());
        return nether;
    }

    private static void config(String key, String value) throws Exception {
        Host.start(Dist.DEDICATED_SERVER);
        Path file = Host.GAME_DIR.resolve("config/oredragons-common.toml");
        // The regex replaces the key's value up to the end of its line with the quoted value. The
        // key itself is used as a regex, so it must hold no special characters.
        Files.writeString(file, Files.readString(file).replaceAll(key + " = .*", key + " = \"" + value + "\""));
        StandInLoader.load(Dist.DEDICATED_SERVER, Host.GAME_DIR);
    }
}
