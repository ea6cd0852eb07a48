/*
 * Declares the compat blocks: three layered pile blocks and three dragon head blocks. All six are
 * registered under the "oredragons" namespace. Each pile gets an identical set of properties built
 * afresh in its supplier, including a state predicate that only depends on the LAYERS value. The
 * heads share one properties object from ModBlocks and differ only in their DragonTypes constant.
 * ModATMItems and ModATMBlockEntityTypes read these entries through get(). Because Forge fills the
 * block registry before items and block entities, those lookups work.
 */
package com.garreno.oredragons.compat.allthemodium.registry;

import com.garreno.oredragons.DragonTypes;
import com.garreno.oredragons.blocks.DragonHeadBlock;
import com.garreno.oredragons.blocks.PileLayerBlock;
import com.garreno.oredragons.registry.ModBlocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModATMBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "oredragons");

    /**
     * The state predicate returns true only when LAYERS is at least 8. For example, a state with 7
     * layers gives false and one with 8 gives true. The other two piles repeat this predicate, so
     * a change here must be copied to them.
     */
    public static final RegistryObject<Block> ALLTHEMODIUM_PILE = BLOCKS.register("allthemodium_pile",
            () -> new PileLayerBlock(BlockBehaviour.Properties.m_60939_(Material.f_76314_).m_60978_(0.7F).m_60918_(SoundType.f_56742_).m_60971_((state, getter, pos) -> state.m_61143_(PileLayerBlock.LAYERS) >= 8)));
    public static final RegistryObject<Block> VIBRANIUM_PILE = BLOCKS.register("vibranium_pile",
            () -> new PileLayerBlock(BlockBehaviour.Properties.m_60939_(Material.f_76314_).m_60978_(0.7F).m_60918_(SoundType.f_56742_).m_60971_((state, getter, pos) -> state.m_61143_(PileLayerBlock.LAYERS) >= 8)));
    public static final RegistryObject<Block> UNOBTAINIUM_PILE = BLOCKS.register("unobtainium_pile",
            () -> new PileLayerBlock(BlockBehaviour.Properties.m_60939_(Material.f_76314_).m_60978_(0.7F).m_60918_(SoundType.f_56742_).m_60971_((state, getter, pos) -> state.m_61143_(PileLayerBlock.LAYERS) >= 8)));

    /**
     * All three heads pass the same ModBlocks.DRAGON_HEAD_PROPERTIES instance, so editing it
     * changes every head at once. Only the DragonTypes argument tells them apart.
     */
    public static final RegistryObject<Block> ALLTHEMODIUM_DRAGON_HEAD = BLOCKS.register("allthemodium_dragon_head",
            () -> new DragonHeadBlock(ModBlocks.DRAGON_HEAD_PROPERTIES, DragonTypes.ALLTHEMODIUM));
    public static final RegistryObject<Block> VIBRANIUM_DRAGON_HEAD = BLOCKS.register("vibranium_dragon_head",
            () -> new DragonHeadBlock(ModBlocks.DRAGON_HEAD_PROPERTIES, DragonTypes.VIBRANIUM));
    public static final RegistryObject<Block> UNOBTAINIUM_DRAGON_HEAD = BLOCKS.register("unobtainium_dragon_head",
            () -> new DragonHeadBlock(ModBlocks.DRAGON_HEAD_PROPERTIES, DragonTypes.UNOBTAINIUM));
}
