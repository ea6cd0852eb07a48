// Stand-in for Allthemodium (plain host for the oredragons mod): its three ore-metal blocks.
package com.thevortex.allthemodium.registry;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers only three storage blocks, while Allthemodium itself also registers its ores, items
 * and much more.
 */
public class ModRegistry {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "allthemodium");
    public static final RegistryObject<Block> ALLTHEMODIUM_BLOCK = BLOCKS.register("allthemodium_block", ModRegistry::metalBlock);
    public static final RegistryObject<Block> VIBRANIUM_BLOCK = BLOCKS.register("vibranium_block", ModRegistry::metalBlock);
    public static final RegistryObject<Block> UNOBTAINIUM_BLOCK = BLOCKS.register("unobtainium_block", ModRegistry::metalBlock);

    private static Block metalBlock() {
        return new Block(BlockBehaviour.Properties.m_60939_(Material.METAL).m_60913_(80.0F, 3000.0F));
    }
}
