// Stand-in for Minecraft 1.18.2: block settings and the per-state view of a block.
package net.minecraft.world.level.block.state;

import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    protected final Properties properties;
    protected final Material material;
    protected final boolean hasCollision;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
        this.material = properties.material;
        this.hasCollision = properties.hasCollision;
    }

    public float m_155943_() { return properties.destroyTime; }
    public SoundType getSoundType(BlockState state) { return properties.soundType; }
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) { return Shapes.block(); }

    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        return hasCollision ? state.getShape(level, pos) : Shapes.m_83040_();
    }

    public boolean m_6864_(BlockState state, BlockPlaceContext ctx) {
        return material.isReplaceable() && (ctx.m_43722_().m_41619_() || ctx.m_43722_().getItem() != m_5456_());
    }

    public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }

    public Item m_5456_() { return BlockItem.BY_BLOCK.get((Block) this); }

    public interface StatePredicate {
        boolean m_61035_(BlockState state, BlockGetter level, BlockPos pos);
    }

    public static class Properties {
        Material material;
        boolean hasCollision = true;
        SoundType soundType = SoundType.f_56742_;
        float destroyTime;

        /**
         * The color is dropped here, while Minecraft keeps it as the block's map color.
         */
        private Properties(Material material, MaterialColor color) {
            this.material = material;
        }

        public static Properties m_60939_(Material material) { return new Properties(material, material.getColor()); }
        public static Properties m_60944_(Material material, MaterialColor color) { return new Properties(material, color); }
        /**
         * Minecraft also turns off occlusion here.
         */
        public Properties m_60910_() { hasCollision = false; return this; }
        /**
         * Resistance is ignored here, while Minecraft stores it as explosion resistance.
         */
        public Properties m_60913_(float destroyTime, float resistance) { this.destroyTime = destroyTime; return this; }
        public Properties m_60978_(float strength) { return m_60913_(strength, strength); }
        public Properties m_60918_(SoundType sound) { soundType = sound; return this; }
        /**
         * The predicate is ignored here, while Minecraft stores it in the properties.
         */
        public Properties m_60971_(StatePredicate predicate) { return this; }
    }

    public abstract static class BlockStateBase extends StateHolder<Block, BlockState> {
        protected BlockStateBase(Block owner, Map<Property<?>, Comparable<?>> values) { super(owner, values); }

        private BlockState self() { return (BlockState) this; }

        public Block m_60734_() { return owner; }
        public boolean m_60713_(Block block) { return owner == block; }
        public Material m_60767_() { return owner.material; }
        public boolean m_60795_() { return owner.material == Material.f_76296_; }
        public VoxelShape getShape(BlockGetter level, BlockPos pos) { return owner.m_5940_(self(), level, pos, CollisionContext.empty()); }
        public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) { return owner.m_5939_(self(), level, pos, CollisionContext.empty()); }
        public boolean canBeReplaced(BlockPlaceContext ctx) { return owner.m_6864_(self(), ctx); }
        public SoundType getSoundType() { return owner.getSoundType(self()); }
    }
}
