/*
 * Registers block entity types for the three compat dragon head blocks, each tied to exactly one
 * head block from ModATMBlocks. Each type's factory creates a shared DragonHeadBlockEntity and
 * hands it the type that was registered for it, so every block entity knows its own type. The
 * builder suppliers run only while the registry is being filled, which is why they can call get()
 * on the head blocks without failing.
 */
package com.garreno.oredragons.compat.allthemodium.registry;

import com.garreno.oredragons.blockentities.DragonHeadBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModATMBlockEntityTypes {
    /**
     * The entries use the same "oredragons" namespace as the other registers in this package, but
     * they only take effect once this register is attached to the mod event bus.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITIES, "oredragons");

    // Each factory looks up its own registered type, so the field is referenced qualified to avoid a self-reference in its initializer
    public static final RegistryObject<BlockEntityType<?>> ALLTHEMODIUM_DRAGON_HEAD_BLOCK_ENTITY = BLOCK_ENTITY_TYPES.register("allthemodium_dragon_head",
            () -> BlockEntityType.Builder.m_155273_((worldPosition, blockState) -> new DragonHeadBlockEntity(ModATMBlockEntityTypes.ALLTHEMODIUM_DRAGON_HEAD_BLOCK_ENTITY.get(), worldPosition, blockState), ModATMBlocks.ALLTHEMODIUM_DRAGON_HEAD.get()).m_58966_(null));
    /**
     * This has the same shape as the entry above, so a new head needs its own block in
     * ModATMBlocks and its own registry name here.
     */
    public static final RegistryObject<BlockEntityType<?>> VIBRANIUM_DRAGON_HEAD_BLOCK_ENTITY = BLOCK_ENTITY_TYPES.register("vibranium_dragon_head",
            () -> BlockEntityType.Builder.m_155273_((worldPosition, blockState) -> new DragonHeadBlockEntity(ModATMBlockEntityTypes.VIBRANIUM_DRAGON_HEAD_BLOCK_ENTITY.get(), worldPosition, blockState), ModATMBlocks.VIBRANIUM_DRAGON_HEAD.get()).m_58966_(null));
    /**
     * Inside the factory, get() runs only when a block entity is created, which is after
     * registration has finished, so the type is already present.
     */
    public static final RegistryObject<BlockEntityType<?>> UNOBTAINIUM_DRAGON_HEAD_BLOCK_ENTITY = BLOCK_ENTITY_TYPES.register("unobtainium_dragon_head",
            () -> BlockEntityType.Builder.m_155273_((worldPosition, blockState) -> new DragonHeadBlockEntity(ModATMBlockEntityTypes.UNOBTAINIUM_DRAGON_HEAD_BLOCK_ENTITY.get(), worldPosition, blockState), ModATMBlocks.UNOBTAINIUM_DRAGON_HEAD.get()).m_58966_(null));
}
