// Stand-in for Minecraft 1.18.2: the vanilla blocks the mod and the host use, with their real hardness; they register themselves.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * None of these blocks requires the correct tool for drops, though in Minecraft stone, obsidian,
 * netherite and the mineral blocks do.
 */
public class Blocks {
    public static final Block f_50016_ = register("air", new Block(Properties.m_60939_(Material.f_76296_).m_60910_()));
    public static final Block VOID_AIR = register("void_air", new Block(Properties.m_60939_(Material.f_76296_).m_60910_()));
    public static final Block STONE = register("stone", new Block(Properties.m_60939_(Material.STONE).m_60913_(1.5F, 6.0F)));
    public static final Block DIRT = register("dirt", new Block(Properties.m_60939_(Material.f_76314_).m_60978_(0.5F)));
    public static final Block BEDROCK = register("bedrock", new Block(Properties.m_60939_(Material.STONE).m_60913_(-1.0F, 3600000.0F)));
    public static final Block NETHERRACK = register("netherrack", new Block(Properties.m_60939_(Material.STONE).m_60978_(0.4F)));
    public static final Block TNT = register("tnt", new Block(Properties.m_60939_(Material.EXPLOSIVE).m_60978_(0.0F)));
    public static final Block f_50126_ = register("ice", new Block(Properties.m_60939_(Material.ICE).m_60978_(0.5F)));
    public static final Block f_50353_ = register("coal_block", new Block(Properties.m_60944_(Material.STONE, MaterialColor.f_76365_).m_60913_(5.0F, 6.0F)));
    /**
     * Copper, the metal blocks, chain, lantern, chest and netherite keep the default stone sound
     * here, while Minecraft gives each its own sound type.
     */
    public static final Block f_152504_ = register("copper_block", new Block(Properties.m_60944_(Material.METAL, MaterialColor.f_76413_).m_60913_(3.0F, 6.0F)));
    public static final Block f_50075_ = register("iron_block", new Block(Properties.m_60944_(Material.METAL, MaterialColor.f_76404_).m_60913_(5.0F, 6.0F)));
    public static final Block f_50074_ = register("gold_block", new Block(Properties.m_60944_(Material.METAL, MaterialColor.f_76366_).m_60913_(3.0F, 6.0F)));
    public static final Block f_50330_ = register("redstone_block", new Block(Properties.m_60944_(Material.METAL, MaterialColor.f_76402_).m_60913_(5.0F, 6.0F)));
    public static final Block f_50060_ = register("lapis_block", new Block(Properties.m_60944_(Material.METAL, MaterialColor.f_76368_).m_60978_(3.0F)));
    public static final Block f_50090_ = register("diamond_block", new Block(Properties.m_60944_(Material.METAL, MaterialColor.f_76367_).m_60913_(5.0F, 6.0F)));
    public static final Block f_50268_ = register("emerald_block", new Block(Properties.m_60944_(Material.METAL, MaterialColor.f_76369_).m_60913_(5.0F, 6.0F)));
    public static final Block f_50080_ = register("obsidian", new Block(Properties.m_60944_(Material.STONE, MaterialColor.f_76365_).m_60913_(50.0F, 1200.0F)));
    public static final Block f_50721_ = register("netherite_block", new Block(Properties.m_60944_(Material.METAL, MaterialColor.f_76365_).m_60913_(50.0F, 1200.0F)));
    /**
     * No light level is set here, unlike Minecraft, where fire and the lantern give 15 and the
     * magma block gives 3.
     */
    public static final Block f_50083_ = register("fire", new Block(Properties.m_60939_(Material.FIRE).m_60910_()));
    public static final Block f_50087_ = register("chest", new ChestBlock(Properties.m_60939_(Material.WOOD).m_60978_(2.5F)));
    public static final Block f_50184_ = register("chain", new Block(Properties.m_60939_(Material.METAL).m_60913_(5.0F, 6.0F)));
    public static final Block f_50222_ = register("stone_bricks", new Block(Properties.m_60939_(Material.STONE).m_60913_(1.5F, 6.0F)));
    public static final Block f_50194_ = register("stone_brick_stairs", new StairBlock(Properties.m_60939_(Material.STONE).m_60913_(1.5F, 6.0F)));
    public static final Block f_50283_ = register("quartz_pillar", new Block(Properties.m_60939_(Material.STONE).m_60978_(0.8F)));
    public static final Block f_50450_ = register("magma_block", new Block(Properties.m_60939_(Material.STONE).m_60978_(0.5F)));
    public static final Block f_50681_ = register("lantern", new LanternBlock(Properties.m_60939_(Material.METAL).m_60978_(3.5F)));

    private static Block register(String name, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
        return block;
    }
}
