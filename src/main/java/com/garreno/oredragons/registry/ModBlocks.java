/*
 * Registers the mod's blocks under the oredragons namespace through one deferred register: ten ore
 * pile blocks built on PileLayerBlock, one acid layer block built on AcidPileLayerBlock, and ten
 * DragonHeadBlock heads, each head tied to a DragonTypes constant. Each field holds only a
 * supplier, so no block object exists until the register runs those suppliers, and each
 * RegistryObject resolves only after that. The pile and acid entries all carry the same
 * layer-count predicate, while the heads all share one properties object declared at the top.
 */
package com.garreno.oredragons.registry;

import com.garreno.oredragons.DragonTypes;
import com.garreno.oredragons.blocks.AcidPileLayerBlock;
import com.garreno.oredragons.blocks.DragonHeadBlock;
import com.garreno.oredragons.blocks.PileLayerBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    /**
     * The namespace here is prefixed to every name below, so coal_pile becomes
     * oredragons:coal_pile.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "oredragons");
    /**
     * Built as soon as the class loads, unlike the blocks, which wait for their suppliers. This
     * one instance is passed to all ten DragonHeadBlock constructors, so a change here reaches
     * every head.
     */
    public static final BlockBehaviour.Properties DRAGON_HEAD_PROPERTIES = BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60978_(1.0F).m_60910_();

    // Decoration
    public static final RegistryObject<Block> COAL_PILE = BLOCKS.register("coal_pile", () ->
            new PileLayerBlock(BlockBehaviour.Properties
                    .m_60944_(Material.f_76314_, MaterialColor.f_76365_)
                    .m_60913_(0.5F, 0.6F)
                    .m_60918_(SoundType.f_56742_)
                    .m_60971_((blockState, blockReader, pos) -> blockState.m_61143_(PileLayerBlock.LAYERS) >= 8)));

    /**
     * As on every pile, the last predicate reads PileLayerBlock.LAYERS from the state and is true
     * only at 8 or more: a pile with 7 layers gives false, one with 8 gives true.
     */
    public static final RegistryObject<Block> COPPER_PILE = BLOCKS.register("copper_pile", () ->
            new PileLayerBlock(BlockBehaviour.Properties
                    .m_60944_(Material.f_76314_, MaterialColor.f_76413_)
                    .m_60913_(0.3F, 0.6F)
                    .m_60918_(SoundType.f_154663_)
                    .m_60971_((blockState, blockReader, pos) -> blockState.m_61143_(PileLayerBlock.LAYERS) >= 8)));

    /**
     * Iron, gold, redstone, diamond, emerald and obsidian pass the same SoundType constant; coal,
     * copper and netherite each pass a different one, and lapis passes none.
     */
    public static final RegistryObject<Block> IRON_PILE = BLOCKS.register("iron_pile", () ->
            new PileLayerBlock(BlockBehaviour.Properties
                    .m_60944_(Material.f_76314_, MaterialColor.f_76404_)
                    .m_60913_(0.5F, 0.6F)
                    .m_60918_(SoundType.f_56743_)
                    .m_60971_((blockState, blockReader, pos) -> blockState.m_61143_(PileLayerBlock.LAYERS) >= 8)));

    /**
     * Gold shares copper's 0.3F first value, where most piles use 0.5F; both keep 0.6F as the
     * second.
     */
    public static final RegistryObject<Block> GOLD_PILE = BLOCKS.register("gold_pile", () ->
            new PileLayerBlock(BlockBehaviour.Properties
                    .m_60944_(Material.f_76314_, MaterialColor.f_76366_)
                    .m_60913_(0.3F, 0.6F)
                    .m_60918_(SoundType.f_56743_)
                    .m_60971_((blockState, blockReader, pos) -> blockState.m_61143_(PileLayerBlock.LAYERS) >= 8)));

    /**
     * Redstone matches iron in every setting except its name and its MaterialColor constant.
     */
    public static final RegistryObject<Block> REDSTONE_PILE = BLOCKS.register("redstone_pile", () ->
            new PileLayerBlock(BlockBehaviour.Properties
                    .m_60944_(Material.f_76314_, MaterialColor.f_76402_)
                    .m_60913_(0.5F, 0.6F)
                    .m_60918_(SoundType.f_56743_)
                    .m_60971_((blockState, blockReader, pos) -> blockState.m_61143_(PileLayerBlock.LAYERS) >= 8)));

    /**
     * This is the only pile with no SoundType call, and the only one that passes 0.3F for both
     * values to m_60913_.
     */
    public static final RegistryObject<Block> LAPIS_PILE = BLOCKS.register("lapis_pile", () ->
            new PileLayerBlock(BlockBehaviour.Properties
                    .m_60944_(Material.f_76314_, MaterialColor.f_76368_)
                    .m_60913_(0.3F, 0.3F)
                    .m_60971_((blockState, blockReader, pos) -> blockState.m_61143_(PileLayerBlock.LAYERS) >= 8)));

    /**
     * Diamond, and emerald after it, repeat iron's settings apart from the name and the colour
     * constant.
     */
    public static final RegistryObject<Block> DIAMOND_PILE = BLOCKS.register("diamond_pile", () ->
            new PileLayerBlock(BlockBehaviour.Properties
                    .m_60944_(Material.f_76314_, MaterialColor.f_76367_)
                    .m_60913_(0.5F, 0.6F)
                    .m_60918_(SoundType.f_56743_)
                    .m_60971_((blockState, blockReader, pos) -> blockState.m_61143_(PileLayerBlock.LAYERS) >= 8)));

    public static final RegistryObject<Block> EMERALD_PILE = BLOCKS.register("emerald_pile", () ->
            new PileLayerBlock(BlockBehaviour.Properties
                    .m_60944_(Material.f_76314_, MaterialColor.f_76369_)
                    .m_60913_(0.5F, 0.6F)
                    .m_60918_(SoundType.f_56743_)
                    .m_60971_((blockState, blockReader, pos) -> blockState.m_61143_(PileLayerBlock.LAYERS) >= 8)));

    /**
     * Obsidian and netherite take 5.0F and 120.0F. Against the 0.5F/0.6F piles that is ten times
     * the first value and two hundred times the second. Obsidian also reuses coal's MaterialColor
     * constant.
     */
    public static final RegistryObject<Block> OBSIDIAN_PILE = BLOCKS.register("obsidian_pile", () -> 
            new PileLayerBlock(BlockBehaviour.Properties
                    .m_60944_(Material.f_76314_, MaterialColor.f_76365_)
                    .m_60913_(5.0F, 120.0F)
                    .m_60918_(SoundType.f_56743_)
                    .m_60971_((blockState, blockReader, pos) -> blockState.m_61143_(PileLayerBlock.LAYERS) >= 8)));

    /**
     * Netherite differs from obsidian only in its name and its SoundType constant.
     */
    public static final RegistryObject<Block> NETHERITE_PILE = BLOCKS.register("netherite_pile", () ->
            new PileLayerBlock(BlockBehaviour.Properties
                    .m_60944_(Material.f_76314_, MaterialColor.f_76365_)
                    .m_60913_(5.0F, 120.0F)
                    .m_60918_(SoundType.f_56725_)
                    .m_60971_((blockState, blockReader, pos) -> blockState.m_61143_(PileLayerBlock.LAYERS) >= 8)));


    /**
     * Unlike the piles, this block is built from the one-argument m_60939_ with a Material only,
     * plus a single m_60978_ value. Its predicate still reads PileLayerBlock.LAYERS, so
     * AcidPileLayerBlock states must carry that property for the lambda to work.
     */
    public static final RegistryObject<Block> ACID = BLOCKS.register("acid", () -> 
            new AcidPileLayerBlock(BlockBehaviour.Properties
                    .m_60939_(Material.f_76314_)
                    .m_60978_(0.3F)
                    .m_60971_((blockState, blockReader, pos) -> blockState.m_61143_(PileLayerBlock.LAYERS) >= 8)));

    // Heads
    public static final RegistryObject<Block> COAL_DRAGON_HEAD = BLOCKS.register("coal_dragon_head",
            () -> new DragonHeadBlock(DRAGON_HEAD_PROPERTIES, DragonTypes.COAL));

    /**
     * Every head follows this shape: the shared properties object, with the DragonTypes constant
     * as the only difference. Each registry name is the constant's name in lowercase followed by
     * _dragon_head.
     */
    public static final RegistryObject<Block> COPPER_DRAGON_HEAD = BLOCKS.register("copper_dragon_head",
            () -> new DragonHeadBlock(DRAGON_HEAD_PROPERTIES, DragonTypes.COPPER));

    public static final RegistryObject<Block> IRON_DRAGON_HEAD = BLOCKS.register("iron_dragon_head",
            () -> new DragonHeadBlock(DRAGON_HEAD_PROPERTIES, DragonTypes.IRON));

    public static final RegistryObject<Block> GOLD_DRAGON_HEAD = BLOCKS.register("gold_dragon_head",
            () -> new DragonHeadBlock(DRAGON_HEAD_PROPERTIES, DragonTypes.GOLD));

    public static final RegistryObject<Block> REDSTONE_DRAGON_HEAD = BLOCKS.register("redstone_dragon_head",
            () -> new DragonHeadBlock(DRAGON_HEAD_PROPERTIES, DragonTypes.REDSTONE));

    public static final RegistryObject<Block> LAPIS_DRAGON_HEAD = BLOCKS.register("lapis_dragon_head",
            () -> new DragonHeadBlock(DRAGON_HEAD_PROPERTIES, DragonTypes.LAPIS));

    public static final RegistryObject<Block> DIAMOND_DRAGON_HEAD = BLOCKS.register("diamond_dragon_head",
            () -> new DragonHeadBlock(DRAGON_HEAD_PROPERTIES, DragonTypes.DIAMOND));

    public static final RegistryObject<Block> EMERALD_DRAGON_HEAD = BLOCKS.register("emerald_dragon_head",
            () -> new DragonHeadBlock(DRAGON_HEAD_PROPERTIES, DragonTypes.EMERALD));

    public static final RegistryObject<Block> OBSIDIAN_DRAGON_HEAD = BLOCKS.register("obsidian_dragon_head",
            () -> new DragonHeadBlock(DRAGON_HEAD_PROPERTIES, DragonTypes.OBSIDIAN));

    /**
     * Netherite is the last head; its name and constant match the netherite pile and the netherite
     * entity type registered elsewhere.
     */
    public static final RegistryObject<Block> NETHERITE_DRAGON_HEAD = BLOCKS.register("netherite_dragon_head",
            () -> new DragonHeadBlock(DRAGON_HEAD_PROPERTIES, DragonTypes.NETHERITE));
}
