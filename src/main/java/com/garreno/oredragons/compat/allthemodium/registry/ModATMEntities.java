/*
 * Registers the three compat dragon entity types and supplies their attributes. Each type is
 * created through the shared ModEntities.registerDragon helper, which takes a name, a supplier of
 * the entity constructor, two float values and two int values. The first int, 0x868788, is the
 * same for all three. The class listens on the mod event bus, and during
 * EntityAttributeCreationEvent it puts one attribute set per type. This means every type declared
 * here also needs a matching put call.
 */
package com.garreno.oredragons.compat.allthemodium.registry;

import com.garreno.oredragons.DragonTypes;
import com.garreno.oredragons.entities.AllthemodiumDragonEntity;
import com.garreno.oredragons.entities.DragonEntity;
import com.garreno.oredragons.entities.UnobtainiumDragonEntity;
import com.garreno.oredragons.entities.VibraniumDragonEntity;
import com.garreno.oredragons.registry.ModEntities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "oredragons", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModATMEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, "oredragons");
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "oredragons");

    /**
     * The supplier returns a constructor reference, so the helper receives a factory rather than
     * an entity instance.
     */
    public static final RegistryObject<EntityType<AllthemodiumDragonEntity>> ALLTHEMODIUM_DRAGON = ModEntities.registerDragon("allthemodium_dragon", () -> AllthemodiumDragonEntity::new, 7f, 4.2f, 0x868788, 0xBA6626);
    public static final RegistryObject<EntityType<VibraniumDragonEntity>> VIBRANIUM_DRAGON = ModEntities.registerDragon("vibranium_dragon", () -> VibraniumDragonEntity::new, 7.3f, 4.4f, 0x868788, 0x055957);
    public static final RegistryObject<EntityType<UnobtainiumDragonEntity>> UNOBTAINIUM_DRAGON = ModEntities.registerDragon("unobtainium_dragon", () -> UnobtainiumDragonEntity::new, 7.5f, 4.7f, 0x868788, 0x631086);

    /**
     * A dragon type declared above but missing from this method would have no attribute set
     * registered for it.
     */
    @SubscribeEvent
    public static void addEntityAttributes(EntityAttributeCreationEvent event) {
        // The attributes come from DragonEntity.createAttributes, keyed by the matching
        // DragonTypes constant, so per-dragon stats are tuned there rather than here.
        event.put(ALLTHEMODIUM_DRAGON.get(), DragonEntity.createAttributes(DragonTypes.ALLTHEMODIUM).m_22265_());
        event.put(VIBRANIUM_DRAGON.get(), DragonEntity.createAttributes(DragonTypes.VIBRANIUM).m_22265_());
        event.put(UNOBTAINIUM_DRAGON.get(), DragonEntity.createAttributes(DragonTypes.UNOBTAINIUM).m_22265_());
    }
}
