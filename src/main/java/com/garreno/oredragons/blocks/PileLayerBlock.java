/*
 * Layered pile block. The layer count is stored in the LAYERS state property, and the shape grows
 * two pixels per layer. When a player holds the pile's own item, the existing pile reports itself
 * replaceable; the placement state then adds one layer to it. Anywhere else, placing gives a fresh
 * single-layer pile.
 */
package com.garreno.oredragons.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A pile of 1 to 8 layers, like snow layers. Placing the same item on top adds a layer.
 */
public class PileLayerBlock extends Block {
    public static final IntegerProperty LAYERS = BlockStateProperties.f_61417_;
    /**
     * Indexed directly by layer count: index 0 is an empty shape, and index n is n × 2 pixels
     * tall. So 3 layers is 6/16 of a block and 8 layers is a full cube.
     */
    protected static final VoxelShape[] SHAPE_BY_LAYER = new VoxelShape[]{Shapes.m_83040_(), Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 2.0D, 16.0D), Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 4.0D, 16.0D), Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 6.0D, 16.0D), Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 8.0D, 16.0D), Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 10.0D, 16.0D), Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 12.0D, 16.0D), Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 14.0D, 16.0D), Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 16.0D, 16.0D)};

    public PileLayerBlock(Properties properties) {
        super(properties);
        // A newly placed pile starts with one layer.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(LAYERS, 1));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The layer value is used as the array index with no offset, so it must stay within 0..8.
        return SHAPE_BY_LAYER[state.m_61143_(LAYERS)];
    }

    @Override
    public boolean m_6864_(BlockState state, BlockPlaceContext context) {
        // Only the pile's own item adds a layer, and only from above when the pile itself is clicked.
        return context.m_43722_().m_150930_(this.m_5456_()) && state.m_61143_(LAYERS) < 8 && (!context.m_7058_() || context.m_43719_() == Direction.UP);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // This reads the block already at the target position; when replacement was allowed above,
        // that is this pile.
        BlockState state = context.m_43725_().m_8055_(context.m_8083_());
        if (state.m_60713_(this)) {
            // Adds one layer, capped at 8 by Math.min; e.g. 7 becomes 8, and 8 would stay 8.
            return state.m_61124_(LAYERS, Math.min(8, state.m_61143_(LAYERS) + 1));
        }
        // For any other block at the position, the normal default state with one layer is used.
        return super.m_5573_(context);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // This registers LAYERS so that the default state and the shape lookup can read it.
        builder.m_61104_(LAYERS);
    }
}
