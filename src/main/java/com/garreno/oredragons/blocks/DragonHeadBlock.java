/*
 * Dragon head block for a single tier. On every tick it checks whether it belongs to a complete
 * ring of thirteen heads: it works back from its own offset to a candidate centre, then verifies
 * each slot. On the server the result sets the PLAY_ANIMATION state and is passed, possibly null,
 * to the block entity's spawnDragon. On the client the result goes to particleTick instead. The
 * block entity type is chosen per tier, and the Allthemodium tiers come from their own registry.
 */
package com.garreno.oredragons.blocks;

import com.garreno.oredragons.DragonTypes;
import com.garreno.oredragons.blockentities.DragonHeadBlockEntity;
import com.garreno.oredragons.compat.allthemodium.registry.ModATMBlockEntityTypes;
import com.garreno.oredragons.registry.ModBlockEntityTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/**
 * A dragon head of one tier. The thirteen heads, one block above the summoning pillars of a dracolich
 * cave, form the summoning ritual around the unobtainium head, which is the ritual's centre.
 */
public class DragonHeadBlock extends BaseEntityBlock {
    /**
     * Kept equal to "ring complete" by the server ticker; it is false in the default state.
     */
    public static final BooleanProperty PLAY_ANIMATION = BooleanProperty.m_61465_("play_animation");
    /**
     * X and Z offsets from the centre, one per tier in DragonTypes order (coal to unobtainium), matching
     * the pillars of DragonCaveFeature.generateSummoningPillars.
     */
    private static final int[][] HEAD_OFFSETS = {{-3, -10}, {3, -10}, {10, -10}, {10, -3}, {10, 3}, {10, 10}, {3, 10}, {-3, 10}, {-10, 10}, {-10, 3}, {-10, -3}, {-10, -10}, {0, 0}};
    /**
     * The ordinal of this tier indexes HEAD_OFFSETS, so the order of the DragonTypes constants and
     * the table rows must stay in step.
     */
    private final DragonTypes type;

    public DragonHeadBlock(Properties properties, DragonTypes type) {
        super(properties);
        this.type = type;
        // New heads start with the animation off until a tick finds the ring complete.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(PLAY_ANIMATION, false));
    }

    /**
     * Index i of the result is the slot for tier DragonTypes.values()[i], at the centre's height;
     * e.g. centre (100, 64, 200) puts the coal slot at (97, 64, 190).
     */
    public BlockPos[] getDragonHeadsFromCenter(BlockPos center) {
        BlockPos[] heads = new BlockPos[HEAD_OFFSETS.length];
        for (int i = 0; i < heads.length; i++) {
            heads[i] = center.m_142082_(HEAD_OFFSETS[i][0], 0, HEAD_OFFSETS[i][1]);
        }
        return heads;
    }

    /**
     * Returns the ritual centre when all thirteen heads stand in their places around it, else null.
     */
    private BlockPos getRitualCenter(Level level, BlockPos pos) {
        // Subtracting this tier's offset undoes the table: an iron head (offset 10, -10) at (110,
        // 64, 190) gives centre (100, 64, 200).
        BlockPos center = pos.m_142082_(-HEAD_OFFSETS[type.ordinal()][0], 0, -HEAD_OFFSETS[type.ordinal()][1]);
        BlockPos[] heads = getDragonHeadsFromCenter(center);
        for (int i = 0; i < heads.length; i++) {
            // One slot that holds no head, or a head of another tier, fails the whole ring; the
            // last slot, offset 0, 0, is the centre itself.
            if (!(level.m_8055_(heads[i]).m_60734_() instanceof DragonHeadBlock head) || head.type != DragonTypes.values()[i]) {
                return null;
            }
        }
        return center;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Each tier maps to its own registered block entity type, which lets each type get its own
        // renderer.
        BlockEntityType<?> blockEntityType = switch (type) {
            case COAL -> ModBlockEntityTypes.COAL_DRAGON_HEAD_BLOCK_ENTITY.get();
            case COPPER -> ModBlockEntityTypes.COPPER_DRAGON_HEAD_BLOCK_ENTITY.get();
            case IRON -> ModBlockEntityTypes.IRON_DRAGON_HEAD_BLOCK_ENTITY.get();
            case GOLD -> ModBlockEntityTypes.GOLD_DRAGON_HEAD_BLOCK_ENTITY.get();
            case REDSTONE -> ModBlockEntityTypes.REDSTONE_DRAGON_HEAD_BLOCK_ENTITY.get();
            case LAPIS -> ModBlockEntityTypes.LAPIS_DRAGON_HEAD_BLOCK_ENTITY.get();
            case DIAMOND -> ModBlockEntityTypes.DIAMOND_DRAGON_HEAD_BLOCK_ENTITY.get();
            case EMERALD -> ModBlockEntityTypes.EMERALD_DRAGON_HEAD_BLOCK_ENTITY.get();
            case OBSIDIAN -> ModBlockEntityTypes.OBSIDIAN_DRAGON_HEAD_BLOCK_ENTITY.get();
            case NETHERITE -> ModBlockEntityTypes.NETHERITE_DRAGON_HEAD_BLOCK_ENTITY.get();
            case ALLTHEMODIUM -> ModATMBlockEntityTypes.ALLTHEMODIUM_DRAGON_HEAD_BLOCK_ENTITY.get();
            case VIBRANIUM -> ModATMBlockEntityTypes.VIBRANIUM_DRAGON_HEAD_BLOCK_ENTITY.get();
            case UNOBTAINIUM -> ModATMBlockEntityTypes.UNOBTAINIUM_DRAGON_HEAD_BLOCK_ENTITY.get();
            // No head block exists for this tier, so asking for its block entity throws.
            case DRACOLICH -> throw new IllegalStateException("There is no dracolich head");
        };
        return new DragonHeadBlockEntity(blockEntityType, pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> blockEntityType) {
        // The same ticker is returned for both sides and for every type, and the instanceof guard
        // ignores any block entity that is not a dragon head.
        return (tickLevel, pos, tickState, blockEntity) -> {
            if (!(blockEntity instanceof DragonHeadBlockEntity head)) {
                return;
            }
            // The ring is rechecked on every tick, so removing or swapping any head clears the
            // animation flag on the next server tick.
            BlockPos center = getRitualCenter(tickLevel, pos);
            if (tickLevel.f_46443_) {
                head.particleTick(tickLevel, pos, tickState, center);
            } else {
                // The animation plays while the ritual is complete.
                if (tickState.m_61143_(PLAY_ANIMATION) != (center != null)) {
                    // tickState is reassigned so that spawnDragon below receives the updated
                    // state.
                    tickState = tickState.m_61124_(PLAY_ANIMATION, center != null);
                    tickLevel.m_7731_(pos, tickState, 3);
                }
                // Called even when center is null, so spawnDragon must handle an incomplete ring.
                head.spawnDragon(tickLevel, tickState, center);
            }
        };
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // With this shape the static block model is skipped and the head is drawn by its block
        // entity renderer.
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Without this the PLAY_ANIMATION property would not exist in the state definition and the
        // constructor's default state could not be set.
        builder.m_61104_(PLAY_ANIMATION);
    }
}
