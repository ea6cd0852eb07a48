/*
 * Declares a deferred register of block entity types under the "oredragons" namespace and adds
 * eleven entries: ten dragon head types and one acid type. Each entry is a supplier, so no type is
 * built until Forge runs the register during registration. Each supplier then reads its block from
 * ModBlocks, so that block has to be registered by then.
 */
package com.garreno.oredragons.registry;

import com.garreno.oredragons.blockentities.AcidPileLayerBlockEntity;
import com.garreno.oredragons.blockentities.DragonHeadBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntityTypes {
    /**
     * This register has to be attached to the mod event bus before the RegistryObjects below are
     * filled. Until then, calling get() on them throws.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITIES, "oredragons");

    /**
     * The factory refers to this same field, which is legal because the lambda body only runs when
     * a block entity is created, after registration has filled the RegistryObject. The only valid
     * block listed is the coal head, so this type is tied to that one block.
     */
    public static final RegistryObject<BlockEntityType<?>> COAL_DRAGON_HEAD_BLOCK_ENTITY = BLOCK_ENTITY_TYPES.register("coal_dragon_head",
            () -> BlockEntityType.Builder.m_155273_(
                    (pos, state) -> new DragonHeadBlockEntity(ModBlockEntityTypes.COAL_DRAGON_HEAD_BLOCK_ENTITY.get(), pos, state),
                    ModBlocks.COAL_DRAGON_HEAD.get()
            ).m_58966_(null));
    /**
     * Each remaining head repeats the coal pattern with its own name, field and block. A copied
     * entry that kept another head's field inside its factory would create block entities carrying
     * that other head's type.
     */
    public static final RegistryObject<BlockEntityType<?>> COPPER_DRAGON_HEAD_BLOCK_ENTITY = BLOCK_ENTITY_TYPES.register("copper_dragon_head",
            () -> BlockEntityType.Builder.m_155273_(
                    (pos, state) -> new DragonHeadBlockEntity(ModBlockEntityTypes.COPPER_DRAGON_HEAD_BLOCK_ENTITY.get(), pos, state),
                    ModBlocks.COPPER_DRAGON_HEAD.get()
            ).m_58966_(null));
    public static final RegistryObject<BlockEntityType<?>> IRON_DRAGON_HEAD_BLOCK_ENTITY = BLOCK_ENTITY_TYPES.register("iron_dragon_head",
            () -> BlockEntityType.Builder.m_155273_(
                    (pos, state) -> new DragonHeadBlockEntity(ModBlockEntityTypes.IRON_DRAGON_HEAD_BLOCK_ENTITY.get(), pos, state),
                    ModBlocks.IRON_DRAGON_HEAD.get()
            ).m_58966_(null));
    public static final RegistryObject<BlockEntityType<?>> GOLD_DRAGON_HEAD_BLOCK_ENTITY = BLOCK_ENTITY_TYPES.register("gold_dragon_head",
            () -> BlockEntityType.Builder.m_155273_(
                    (pos, state) -> new DragonHeadBlockEntity(ModBlockEntityTypes.GOLD_DRAGON_HEAD_BLOCK_ENTITY.get(), pos, state),
                    ModBlocks.GOLD_DRAGON_HEAD.get()
            ).m_58966_(null));
    public static final RegistryObject<BlockEntityType<?>> REDSTONE_DRAGON_HEAD_BLOCK_ENTITY = BLOCK_ENTITY_TYPES.register("redstone_dragon_head",
            () -> BlockEntityType.Builder.m_155273_(
                    (pos, state) -> new DragonHeadBlockEntity(ModBlockEntityTypes.REDSTONE_DRAGON_HEAD_BLOCK_ENTITY.get(), pos, state),
                    ModBlocks.REDSTONE_DRAGON_HEAD.get()
            ).m_58966_(null));
    public static final RegistryObject<BlockEntityType<?>> LAPIS_DRAGON_HEAD_BLOCK_ENTITY = BLOCK_ENTITY_TYPES.register("lapis_dragon_head",
            () -> BlockEntityType.Builder.m_155273_(
                    (pos, state) -> new DragonHeadBlockEntity(ModBlockEntityTypes.LAPIS_DRAGON_HEAD_BLOCK_ENTITY.get(), pos, state),
                    ModBlocks.LAPIS_DRAGON_HEAD.get()
            ).m_58966_(null));
    public static final RegistryObject<BlockEntityType<?>> DIAMOND_DRAGON_HEAD_BLOCK_ENTITY = BLOCK_ENTITY_TYPES.register("diamond_dragon_head",
            () -> BlockEntityType.Builder.m_155273_(
                    (pos, state) -> new DragonHeadBlockEntity(ModBlockEntityTypes.DIAMOND_DRAGON_HEAD_BLOCK_ENTITY.get(), pos, state),
                    ModBlocks.DIAMOND_DRAGON_HEAD.get()
            ).m_58966_(null));
    public static final RegistryObject<BlockEntityType<?>> EMERALD_DRAGON_HEAD_BLOCK_ENTITY = BLOCK_ENTITY_TYPES.register("emerald_dragon_head",
            () -> BlockEntityType.Builder.m_155273_(
                    (pos, state) -> new DragonHeadBlockEntity(ModBlockEntityTypes.EMERALD_DRAGON_HEAD_BLOCK_ENTITY.get(), pos, state),
                    ModBlocks.EMERALD_DRAGON_HEAD.get()
            ).m_58966_(null));
    public static final RegistryObject<BlockEntityType<?>> OBSIDIAN_DRAGON_HEAD_BLOCK_ENTITY = BLOCK_ENTITY_TYPES.register("obsidian_dragon_head",
            () -> BlockEntityType.Builder.m_155273_(
                    (pos, state) -> new DragonHeadBlockEntity(ModBlockEntityTypes.OBSIDIAN_DRAGON_HEAD_BLOCK_ENTITY.get(), pos, state),
                    ModBlocks.OBSIDIAN_DRAGON_HEAD.get()
            ).m_58966_(null));
    public static final RegistryObject<BlockEntityType<?>> NETHERITE_DRAGON_HEAD_BLOCK_ENTITY = BLOCK_ENTITY_TYPES.register("netherite_dragon_head",
            () -> BlockEntityType.Builder.m_155273_(
                    (pos, state) -> new DragonHeadBlockEntity(ModBlockEntityTypes.NETHERITE_DRAGON_HEAD_BLOCK_ENTITY.get(), pos, state),
                    ModBlocks.NETHERITE_DRAGON_HEAD.get()
            ).m_58966_(null));
    /**
     * Unlike the heads, acid uses a constructor reference, so the AcidPileLayerBlockEntity
     * constructor has to match the (pos, state) factory shape, and this code does not hand it the
     * type. Its registry name is "acid" and its only valid block is ModBlocks.ACID.
     */
    public static final RegistryObject<BlockEntityType<?>> ACID_BLOCK_ENTITY = BLOCK_ENTITY_TYPES.register("acid", () ->
            BlockEntityType.Builder.m_155273_(AcidPileLayerBlockEntity::new, ModBlocks.ACID.get()).m_58966_(null)
    );
}
