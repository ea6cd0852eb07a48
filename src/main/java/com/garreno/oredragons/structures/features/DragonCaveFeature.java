/*
 * Carves a dragon lair during world generation and adds a dragon to it. Each subclass supplies the
 * chest loot id, the pile block state and the dragon type. Placement first checks the dimensions
 * configured for the type and the depth below the surface, then centers the cave in its chunk and
 * picks a random radius. generateCave builds shell and interior position sets from several
 * overlapping spheres, clears the interior and lines the shell. It then decorates the interior in
 * a fixed order, where later steps test blocks the earlier ones placed. Finally createDragon
 * supplies the entity, which is added when it is not null.
 */
package com.garreno.oredragons.structures.features;

import com.thevortex.allthemodium.registry.ModRegistry;
import com.garreno.oredragons.DragonTypes;
import com.garreno.oredragons.OreDragons;
import com.garreno.oredragons.blocks.PileLayerBlock;
import com.garreno.oredragons.config.OreDragonsConfig;
import com.garreno.oredragons.entities.DragonEntity;
import com.garreno.oredragons.util.ShapeBuilder;

import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.LanternBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class DragonCaveFeature extends Feature<NoneFeatureConfiguration> {
    /**
     * Random index picks in generateCave and generateChests draw from this array.
     */
    private static final Direction[] HORIZONTALS = new Direction[]{ Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST };

    /**
     * Loot table id handed to every chest that generateChests places.
     */
    private final ResourceLocation dragonChest;
    /**
     * Floor pile state; generatePiles sets its PileLayerBlock.LAYERS property, so the state must
     * carry that property.
     */
    private final BlockState pile;
    /**
     * Selects which dimension config getDimensionForDragon reads and whether generateCave builds
     * the summoning pillars.
     */
    private final DragonTypes type;

    protected DragonCaveFeature(ResourceLocation dragonChest, BlockState pile, DragonTypes type) {
        super(NoneFeatureConfiguration.f_67815_);

        this.dragonChest = dragonChest;
        this.pile = pile;
        this.type = type;
    }

    /**
     * Returns false without touching the world when the dimension or depth test fails; otherwise
     * it builds the cave and returns true whether or not a dragon was created.
     */
    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> pFeaturePlaceContext) {
        WorldGenLevel worldGenLevel = pFeaturePlaceContext.m_159774_();
        Random random = pFeaturePlaceContext.m_159776_();
        BlockPos blockPos = pFeaturePlaceContext.m_159777_();

        // Only generate when the current dimension is one of the configured dimensions
        String currentDimension = worldGenLevel.m_6018_().m_46472_().m_135782_().toString();
        boolean dimensionAllowed = false;
        // Each config entry is trimmed, then matched exactly against the dimension id, so a space
        // after a comma does no harm.
        for(Object allowedDimension : getDimensionForDragon()) {
            if(currentDimension.equals(allowedDimension.toString().trim())) {
                dimensionAllowed = true;
                break;
            }
        }
        if(!dimensionAllowed) {
            return false;
        }

        // Requires the context position to be at least 11 blocks below the WORLD_SURFACE_WG height
        // of its column: with a surface height of 70, y 59 passes and y 60 is rejected.
        if (blockPos.m_123342_() >= worldGenLevel.m_5452_(Heightmap.Types.WORLD_SURFACE_WG, blockPos).m_123342_() - 10) {
            return false;
        }

        // Center the cave in the middle of the chunk
        ChunkPos chunkPos = worldGenLevel.m_46865_(blockPos).m_7697_();
        // Only x and z are snapped; y stays the context y. Example: chunk x -3 gives -3 << 4 =
        // -48, plus 8 is -40.
        BlockPos origin = new BlockPos((chunkPos.f_45578_ << 4) + 8, pFeaturePlaceContext.m_159777_().m_123342_(), (chunkPos.f_45579_ << 4) + 8);

        // dragonAge only scales the radius: (int)(75 * 0.2F) is 15 and (int)(124 * 0.2F) is 24, so
        // with the extra 0..3 the radius spans 15 to 27.
        int dragonAge = 75 + random.nextInt(50);
        int radius = (int) (dragonAge * 0.2F) + random.nextInt(4);

        generateCave(worldGenLevel, radius, 3, origin, random);

        // A null dragon from the subclass skips the entity, but the placement still counts as
        // successful.
        DragonEntity dragon = createDragon(origin.m_6630_(1), worldGenLevel.m_6018_());
        if(dragon != null) {
            worldGenLevel.m_7967_(dragon);
        }

        if(OreDragonsConfig.PRINT_SPAWNED_DRAGON_CAVES_CONSOLE.get()) OreDragons.LOGGER.info("A Dragon Cave has spawned at coordinates x: " + origin.m_123341_() + " y: " + origin.m_123342_() + " z: " + origin.m_123343_());

        return true;
    }

    private String[] getDimensionForDragon() {
        // A type without a case below keeps this initial value and yields a one-element array.
        Object dimensionConfig = "";

        switch (type) {
            case COAL -> dimensionConfig = OreDragonsConfig.COAL_DRAGON_STRUCTURE_DIMENSIONS.get();
            case COPPER -> dimensionConfig = OreDragonsConfig.COPPER_DRAGON_STRUCTURE_DIMENSIONS.get();
            case IRON -> dimensionConfig = OreDragonsConfig.IRON_DRAGON_STRUCTURE_DIMENSIONS.get();
            case GOLD -> dimensionConfig = OreDragonsConfig.GOLD_DRAGON_STRUCTURE_DIMENSIONS.get();
            case REDSTONE -> dimensionConfig = OreDragonsConfig.REDSTONE_DRAGON_STRUCTURE_DIMENSIONS.get();
            case LAPIS -> dimensionConfig = OreDragonsConfig.LAPIS_DRAGON_STRUCTURE_DIMENSIONS.get();
            case DIAMOND -> dimensionConfig = OreDragonsConfig.DIAMOND_DRAGON_STRUCTURE_DIMENSIONS.get();
            case EMERALD -> dimensionConfig = OreDragonsConfig.EMERALD_DRAGON_STRUCTURE_DIMENSIONS.get();
            case OBSIDIAN -> dimensionConfig = OreDragonsConfig.OBSIDIAN_DRAGON_STRUCTURE_DIMENSIONS.get();
            case NETHERITE -> dimensionConfig = OreDragonsConfig.NETHERITE_DRAGON_STRUCTURE_DIMENSIONS.get();
            case ALLTHEMODIUM -> dimensionConfig = OreDragonsConfig.ALLTHEMODIUM_DRAGON_STRUCTURE_DIMENSIONS.get();
            case VIBRANIUM -> dimensionConfig = OreDragonsConfig.VIBRANIUM_DRAGON_STRUCTURE_DIMENSIONS.get();
            case UNOBTAINIUM -> dimensionConfig = OreDragonsConfig.UNOBTAINIUM_DRAGON_STRUCTURE_DIMENSIONS.get();
            case DRACOLICH -> dimensionConfig = OreDragonsConfig.DRACOLICH_DRAGON_STRUCTURE_DIMENSIONS.get();
        }

        // Entries keep any surrounding spaces here and the caller trims them, so
        // "minecraft:overworld, minecraft:the_nether" yields two usable ids; split also drops
        // trailing empty entries.
        if(dimensionConfig.toString().contains(",")) {
            return dimensionConfig.toString().split(",");
        } else {
            return new String[] { dimensionConfig.toString() };
        }
    }

    private void generateCave(LevelAccessor world, int radius, int shafts, BlockPos origin, Random random) {
        // Example for radius 20: the shell sphere gets arguments 20 and 10, and the interior gets
        // 18, 13 and 9.
        Stream<BlockPos> shell = ShapeBuilder.start().getAllInCutOffSphereMutable(radius, radius / 2, origin).toStream(false);
        Stream<BlockPos> inside = ShapeBuilder.start().getAllInRandomlyDistributedRangeYCutOffSphereMutable(radius - 2, (int) ((radius - 2) * 0.75), (radius - 2) / 2, random, origin).toStream(false);

        // The bound is re-evaluated on each pass with a fresh draw, so three chambers always form.
        // A fourth forms when the draw at i = 3 is 1, and at i = 4 the bound is at most 4, so
        // there is never a fifth.
        for(int i = 0; i < shafts + random.nextInt(2); i++) {
            Direction direction = HORIZONTALS[random.nextInt(HORIZONTALS.length - 1)];
            // For radius 20, (int)(20 / 3F) is 6, so newRadius is 12 plus 0..7, that is 12 to 19.
            int newRadius = 2 * (int) (radius / 3F) + random.nextInt(8);
            BlockPos centerOffset = origin.m_5484_(direction, radius - 2);

            // Stream.concat is lazy; no positions are produced until the sets are collected below.
            shell = Stream.concat(shell, ShapeBuilder.start().getAllInCutOffSphereMutable(newRadius, newRadius, centerOffset).toStream(false));
            inside = Stream.concat(inside, ShapeBuilder.start().getAllInRandomlyDistributedRangeYCutOffSphereMutable(newRadius - 2, (int) ((newRadius - 2) * 0.75), (newRadius - 2) / 2, random, centerOffset).toStream(false));
        }

        // The shell consists only of the positions that are not hollowed out
        Set<BlockPos> shellBlocksSet = shell.map(BlockPos::m_7949_).collect(Collectors.toSet());
        // Each position passes through m_7949_ before entering a set, and duplicates from
        // overlapping spheres collapse into one entry.
        Set<BlockPos> insideBlockSet = inside.map(BlockPos::m_7949_).collect(Collectors.toSet());
        // The interior set holds every chamber, so a shell position of one sphere that lies inside
        // another chamber is dropped, which keeps the chambers open to each other.
        shellBlocksSet.removeAll(insideBlockSet);

        // Hollowing comes first because each decoration step below tests the live world at
        // interior positions.
        hollowOut(world, insideBlockSet);

        if(!OreDragonsConfig.DRAGON_CAVE_SHELL_BLOCK.get().toString().equals("")) placeShell(world, shellBlocksSet);

        if(type == DragonTypes.DRACOLICH) generateSummoningPillars(world, origin);
        // Piles run after chests so that their BaseEntityBlock test keeps chests from being
        // overwritten. They also run after pillars so that positions resting on the stair blocks
        // are skipped.
        generatePillars(world, random, insideBlockSet, origin);
        generateLanterns(world, random, insideBlockSet, origin);
        generateChests(world, random, insideBlockSet, origin);
        generatePiles(world, random, insideBlockSet, origin);
    }

    private void generateSummoningPillars(LevelAccessor world, BlockPos origin) {
        // All thirteen pillar tops are placed relative to this shifted position, the last one at
        // the shifted position itself.
        origin = origin.m_6625_(3);

        // Each of the twelve positions is two offsets from the shifted center: 10 along the first
        // call, then 3 or 10 along the second.
        BlockPos coalSummoningPillar = origin.m_142390_(10).m_142386_(3);
        BlockPos copperSummoningPillar = origin.m_142390_(10).m_142385_(3);
        BlockPos ironSummoningPillar = origin.m_142390_(10).m_142385_(10);
        BlockPos goldSummoningPillar = origin.m_142385_(10).m_142390_(3);
        BlockPos redstoneSummoningPillar = origin.m_142385_(10).m_142383_(3);
        BlockPos lapisSummoningPillar = origin.m_142385_(10).m_142383_(10);
        BlockPos diamondSummoningPillar = origin.m_142383_(10).m_142385_(3);
        BlockPos emeraldSummoningPillar = origin.m_142383_(10).m_142386_(3);
        BlockPos obsidianSummoningPillar = origin.m_142383_(10).m_142386_(10);
        BlockPos netheriteSummoningPillar = origin.m_142386_(10).m_142383_(3);
        BlockPos allthemodiumSummoningPillar = origin.m_142386_(10).m_142390_(3);
        BlockPos vibraniumSummoningPillar = origin.m_142386_(10).m_142390_(10);

        generateSummoningPillar(world, coalSummoningPillar, Blocks.f_50353_.m_49966_());
        generateSummoningPillar(world, copperSummoningPillar, Blocks.f_152504_.m_49966_());
        generateSummoningPillar(world, ironSummoningPillar, Blocks.f_50075_.m_49966_());
        generateSummoningPillar(world, goldSummoningPillar, Blocks.f_50074_.m_49966_());
        generateSummoningPillar(world, redstoneSummoningPillar, Blocks.f_50330_.m_49966_());
        generateSummoningPillar(world, lapisSummoningPillar, Blocks.f_50060_.m_49966_());
        generateSummoningPillar(world, diamondSummoningPillar, Blocks.f_50090_.m_49966_());
        generateSummoningPillar(world, emeraldSummoningPillar, Blocks.f_50268_.m_49966_());
        generateSummoningPillar(world, obsidianSummoningPillar, Blocks.f_50080_.m_49966_());
        generateSummoningPillar(world, netheriteSummoningPillar, Blocks.f_50721_.m_49966_());
        generateSummoningPillar(world, allthemodiumSummoningPillar, ((Block) ModRegistry.ALLTHEMODIUM_BLOCK.get()).m_49966_());
        generateSummoningPillar(world, vibraniumSummoningPillar, ((Block) ModRegistry.VIBRANIUM_BLOCK.get()).m_49966_());
        generateSummoningPillar(world, origin, ((Block) ModRegistry.UNOBTAINIUM_BLOCK.get()).m_49966_());
    }

    private void generateSummoningPillar(LevelAccessor world, BlockPos origin, BlockState block) {
        int layer = 0;

        // Starting at layer 0, fills Blocks.f_50283_ at origin.m_6625_(layer) for as long as that
        // position holds Blocks.f_50016_. If origin itself holds another block, no column is
        // placed.
        while(world.m_8055_(origin.m_6625_(layer)).m_60734_() == Blocks.f_50016_) {
            world.m_7731_(origin.m_6625_(layer), Blocks.f_50283_.m_49966_(), 2);
            layer++;
        }

        // The given block then replaces the layer-0 column block at origin and caps the column.
        world.m_7731_(origin, block, 2);
    }

    private void generatePillars(LevelAccessor world, Random random, Set<BlockPos> insideBlockSet, BlockPos origin) {
        insideBlockSet.forEach(blockPos -> {
            // A position qualifies when the block under it is not Blocks.f_50016_, it and its four
            // neighbours have material f_76296_, and the m_123314_(origin, 11.0) test is false.
            // Tests read the live world in the set's iteration order, so blocks placed for one
            // pillar change the results for later positions.
            if(world.m_8055_(blockPos.m_7495_()).m_60734_() != Blocks.f_50016_ && world.m_8055_(blockPos).m_60767_() == Material.f_76296_ && world.m_8055_(blockPos.m_142127_()).m_60767_() == Material.f_76296_ && world.m_8055_(blockPos.m_142126_()).m_60767_() == Material.f_76296_ && world.m_8055_(blockPos.m_142128_()).m_60767_() == Material.f_76296_ && world.m_8055_(blockPos.m_142125_()).m_60767_() == Material.f_76296_ && !blockPos.m_123314_(origin, 11.0)) {
                // The 1-in-130 draw happens only after the world tests pass, so the number of
                // draws depends on the cave's shape.
                if (random.nextInt(130) == 0) {
                    int pillarHeight = 0;

                    // Stacks Blocks.f_50222_ through m_6630_ offsets until a block other than
                    // f_50016_ is met; the BOTTOM stair ring is placed only on the first pass.
                    while(world.m_8055_(blockPos.m_6630_(pillarHeight)).m_60734_() == Blocks.f_50016_) {
                        world.m_7731_(blockPos.m_6630_(pillarHeight), Blocks.f_50222_.m_49966_(), 2);

                        if (pillarHeight == 0) {
                            generateStairs(world, blockPos, Half.BOTTOM);
                        }
                        pillarHeight++;
                    }

                    // After the loop, pillarHeight - 1 is the offset of the last column block, so
                    // the TOP ring goes around the pillar's final block.
                    generateStairs(world, blockPos.m_6630_(pillarHeight - 1), Half.TOP);
                }
            }
        });
    }

    /**
     * Puts Blocks.f_50194_ stairs on the same four neighbours that generatePillars checked, each
     * with its own facing and the given half, replacing whatever is there.
     */
    private void generateStairs(LevelAccessor world, BlockPos blockPos, Half side) {
        world.m_7731_(blockPos.m_142127_(), Blocks.f_50194_.m_49966_().m_61124_(StairBlock.f_56841_, Direction.SOUTH).m_61124_(StairBlock.f_56842_, side), 2);
        world.m_7731_(blockPos.m_142126_(), Blocks.f_50194_.m_49966_().m_61124_(StairBlock.f_56841_, Direction.WEST).m_61124_(StairBlock.f_56842_, side), 2);
        world.m_7731_(blockPos.m_142128_(), Blocks.f_50194_.m_49966_().m_61124_(StairBlock.f_56841_, Direction.NORTH).m_61124_(StairBlock.f_56842_, side), 2);
        world.m_7731_(blockPos.m_142125_(), Blocks.f_50194_.m_49966_().m_61124_(StairBlock.f_56841_, Direction.EAST).m_61124_(StairBlock.f_56842_, side), 2);
    }

    private void generateLanterns(LevelAccessor world, Random random, Set<BlockPos> insideBlockSet, BlockPos origin) {
        insideBlockSet.forEach(blockPos -> {
            // Only positions above the center's y qualify, with a block other than f_50016_ at
            // m_7494_ and material f_76296_ at the position itself.
            if (blockPos.m_123342_() > origin.m_123342_() && world.m_8055_(blockPos.m_7494_()).m_60734_() != Blocks.f_50016_ && world.m_8055_(blockPos).m_60767_() == Material.f_76296_) {
                if (random.nextInt(130) == 0) {
                    // lanternHeight is the lantern's offset: with 2, chains go at offsets 0 and 1
                    // and the lantern at 2.
                    int lanternHeight = random.nextInt(4);
                    int chainLength = 0;

                    // Hang chains from the ceiling and finish with a lantern
                    while (world.m_8055_(blockPos.m_6625_(chainLength)).m_60734_() == Blocks.f_50016_) {
                        if (chainLength == lanternHeight) {
                            world.m_7731_(blockPos.m_6625_(chainLength), Blocks.f_50681_.m_49966_().m_61124_(LanternBlock.f_153459_, true), 2);
                            // This return leaves only the lambda for this position, and forEach
                            // moves on. If a non-f_50016_ block comes before lanternHeight, the
                            // column ends with chains and no lantern.
                            return;
                        }

                        world.m_7731_(blockPos.m_6625_(chainLength), Blocks.f_50184_.m_49966_(), 2);
                        chainLength++;
                    }
                }
            }
        });
    }

    private void generatePiles(LevelAccessor world, Random random, Set<BlockPos> insideBlockSet, BlockPos origin) {
        insideBlockSet.forEach(blockPos -> {
            // Floor positions only: below the center's y, not resting on a Blocks.f_50194_ stair
            // or a PileLayerBlock, resting on a block whose material is not f_76296_, and not
            // holding a BaseEntityBlock such as a placed chest.
            if(blockPos.m_123342_() < origin.m_123342_() && world.m_8055_(blockPos.m_7495_()).m_60734_() != Blocks.f_50194_ && !(world.m_8055_(blockPos.m_7495_()).m_60734_() instanceof PileLayerBlock) && world.m_8055_(blockPos.m_7495_()).m_60767_() != Material.f_76296_ && world.m_8055_(blockPos).m_60767_() == Material.f_76296_ && !(world.m_8055_(blockPos).m_60734_() instanceof BaseEntityBlock)) {
                // chance is 1..99 and values 1..89 pass, so 89 of 99 qualifying positions change.
                // Half of those get a pile, about 45% overall, and the rest are set to
                // Blocks.f_50016_.
                int chance = random.nextInt(99) + 1;
                if (chance < 90) {
                    boolean generatePile = random.nextInt(2) == 0;

                    // Layer counts run from 1 to 7. A position resting on a pile placed earlier in
                    // this pass is skipped, so piles do not stack.
                    world.m_7731_(blockPos, generatePile ? pile.m_61124_(PileLayerBlock.LAYERS, 1 + random.nextInt(7)) : Blocks.f_50016_.m_49966_(), 3);
                }
            }
        });
    }

    private void generateChests(LevelAccessor world, Random random, Set<BlockPos> insideBlockSet, BlockPos origin) {
        insideBlockSet.forEach(blockPos -> {
            // Uses the same floor test as generatePiles but without the BaseEntityBlock check. The
            // weight draw comes last in the && chain, so only qualifying positions draw, each
            // getting a chest with a 1-in-weight chance. Random.nextInt throws for a weight of
            // zero or less.
            if(blockPos.m_123342_() < origin.m_123342_() && world.m_8055_(blockPos.m_7495_()).m_60734_() != Blocks.f_50194_ && !(world.m_8055_(blockPos.m_7495_()).m_60734_() instanceof PileLayerBlock) && world.m_8055_(blockPos.m_7495_()).m_60767_() != Material.f_76296_ && world.m_8055_(blockPos).m_60767_() == Material.f_76296_ && random.nextInt(OreDragonsConfig.DRAGON_CAVE_CHEST_WEIGHT.get()) == 0) {
                world.m_7731_(blockPos, Blocks.f_50087_.m_49966_().m_61124_(ChestBlock.f_51478_, HORIZONTALS[random.nextInt(3)]), 2);

                // The placed state is read back first, so the loot table is set only when a
                // ChestBlock and its ChestBlockEntity are really there.
                if(world.m_8055_(blockPos).m_60734_() instanceof ChestBlock) {
                    BlockEntity chest = world.m_7702_(blockPos);

                    // m_59626_ receives the dragonChest id and a fresh random long for each chest.
                    if (chest instanceof ChestBlockEntity) {
                        ((ChestBlockEntity) chest).m_59626_(dragonChest, random.nextLong());
                    }
                }
            }
        });
    }

    private void hollowOut(LevelAccessor world, Set<BlockPos> insideBlockSet) {
        insideBlockSet.forEach(blockPos -> {
            // BaseEntityBlock positions are left as they are. Every other position becomes
            // Blocks.f_50016_ with flag 3, which adds neighbour updates to the client update that
            // flag 2 gives.
            if(!(world.m_8055_(blockPos).m_60734_() instanceof BaseEntityBlock)) {
                world.m_7731_(blockPos, Blocks.f_50016_.m_49966_(), 3);
            }
        });
    }

    private void placeShell(LevelAccessor world, Set<BlockPos> shellBlockSet) {
        shellBlockSet.forEach(blockPos -> {
            if (!(world.m_8055_(blockPos).m_60734_() instanceof BaseEntityBlock)) {
                // The config value is read and resolved through the Forge block registry again for
                // each position.
                world.m_7731_(blockPos, ForgeRegistries.BLOCKS.getValue(new ResourceLocation(OreDragonsConfig.DRAGON_CAVE_SHELL_BLOCK.get().toString())).m_49966_(), 3);
            }
        });
    }

    /**
     * Subclasses build the dragon for the given position and level; place adds it only when the
     * result is not null.
     */
    abstract DragonEntity createDragon(BlockPos origin, Level level);
}
