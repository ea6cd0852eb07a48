/*
 * Registers the dragon and breath projectile entity types, plus one spawn egg item per dragon,
 * through two deferred registers in the oredragons namespace. Static field initialisers call
 * registerDragon, which adds both an entity type and an egg, and registerFireball, which adds only
 * a projectile type. In both, the builder runs lazily inside a supplier at registration time.
 * Later, addEntityAttributes receives the mod-bus attribute event and binds each dragon type to
 * attributes built for its DragonTypes constant. That step only works once the entity types are
 * registered.
 */
package com.garreno.oredragons.registry;

import com.garreno.oredragons.DragonTypes;
import com.garreno.oredragons.entities.CoalDragonEntity;
import com.garreno.oredragons.entities.CopperDragonEntity;
import com.garreno.oredragons.entities.DiamondDragonEntity;
import com.garreno.oredragons.entities.DragonEntity;
import com.garreno.oredragons.entities.EmeraldDragonEntity;
import com.garreno.oredragons.entities.GoldDragonEntity;
import com.garreno.oredragons.entities.IronDragonEntity;
import com.garreno.oredragons.entities.LapisDragonEntity;
import com.garreno.oredragons.entities.NetheriteDragonEntity;
import com.garreno.oredragons.entities.ObsidianDragonEntity;
import com.garreno.oredragons.entities.RedstoneDragonEntity;
import com.garreno.oredragons.entities.projectiles.AcidBreath;
import com.garreno.oredragons.entities.projectiles.DisenchantingBreath;
import com.garreno.oredragons.entities.projectiles.DrainBreath;
import com.garreno.oredragons.entities.projectiles.FireBreath;
import com.garreno.oredragons.entities.projectiles.IceBreath;
import com.garreno.oredragons.entities.projectiles.LightningBreath;
import com.garreno.oredragons.entities.projectiles.PoisonBreath;
import com.garreno.oredragons.entities.projectiles.RadiationBreath;
import com.garreno.oredragons.entities.projectiles.WitheringBreath;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Subscribing on the MOD bus is what lets addEntityAttributes receive
 * EntityAttributeCreationEvent, which is fired on that bus.
 */
@Mod.EventBusSubscriber(modid = "oredragons", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, "oredragons");
    /**
     * ITEMS is declared before the dragon fields because registerDragon calls ITEMS.register while
     * those static fields initialise. Static fields run in textual order, so an ITEMS placed after
     * them would still be null at that point.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "oredragons");

    /**
     * Each dragon passes width and height, then two egg colours. Sizes range from coal's 4.2 by 3
     * to netherite's 5.5 by 4. Every dragon uses 0x868788 as the first egg colour; only the second
     * changes.
     */
    public static final RegistryObject<EntityType<CoalDragonEntity>> COAL_DRAGON = registerDragon(
            "coal_dragon", () -> CoalDragonEntity::new, 4.2f, 3, 0x868788, 0x1E1E1E);

    public static final RegistryObject<EntityType<CopperDragonEntity>> COPPER_DRAGON = registerDragon(
            "copper_dragon", () -> CopperDragonEntity::new, 4.2f, 3, 0x868788, 0xCD6F58);

    public static final RegistryObject<EntityType<IronDragonEntity>> IRON_DRAGON = registerDragon(
            "iron_dragon", () -> IronDragonEntity::new, 4.2f, 3, 0x868788, 0xF3F3F3);

    public static final RegistryObject<EntityType<GoldDragonEntity>> GOLD_DRAGON = registerDragon(
            "gold_dragon", () -> GoldDragonEntity::new, 4.5f, 3, 0x868788, 0xC28700);

    public static final RegistryObject<EntityType<RedstoneDragonEntity>> REDSTONE_DRAGON = registerDragon(
            "redstone_dragon", () -> RedstoneDragonEntity::new, 4.5f, 3.2f, 0x868788, 0x79201D);

    public static final RegistryObject<EntityType<LapisDragonEntity>> LAPIS_DRAGON = registerDragon(
            "lapis_dragon", () -> LapisDragonEntity::new, 4.6f, 3.2f, 0x868788, 0x19308A);

    public static final RegistryObject<EntityType<DiamondDragonEntity>> DIAMOND_DRAGON = registerDragon(
            "diamond_dragon", () -> DiamondDragonEntity::new, 4.6f, 3.5f, 0x868788, 0x18A6AB);

    public static final RegistryObject<EntityType<EmeraldDragonEntity>> EMERALD_DRAGON = registerDragon(
            "emerald_dragon", () -> EmeraldDragonEntity::new, 5, 3.6f, 0x868788, 0x2B7635);

    public static final RegistryObject<EntityType<ObsidianDragonEntity>> OBSIDIAN_DRAGON = registerDragon(
            "obsidian_dragon", () -> ObsidianDragonEntity::new, 5.3f, 3.7f, 0x868788, 0x12081E);

    public static final RegistryObject<EntityType<NetheriteDragonEntity>> NETHERITE_DRAGON = registerDragon(
            "netherite_dragon", () -> NetheriteDragonEntity::new, 5.5f, 4, 0x868788, 0x372F2F);

    /**
     * Every breath projectile passes 1 and 1 as its size and goes through registerFireball, so
     * none of them gets a spawn egg.
     */
    public static final RegistryObject<EntityType<IceBreath>> ICE_BREATH = registerFireball(
            "ice_breath", () -> IceBreath::new, 1, 1);

    public static final RegistryObject<EntityType<FireBreath>> FIRE_BREATH = registerFireball(
            "fire_breath", () -> FireBreath::new, 1, 1);

    public static final RegistryObject<EntityType<LightningBreath>> LIGHTNING_BREATH = registerFireball(
            "lightning_breath", () -> LightningBreath::new, 1, 1);

    public static final RegistryObject<EntityType<RadiationBreath>> RADIATION_BREATH = registerFireball(
            "radiation_breath", () -> RadiationBreath::new, 1, 1);

    public static final RegistryObject<EntityType<PoisonBreath>> POISON_BREATH = registerFireball(
            "poison_breath", () -> PoisonBreath::new, 1, 1);

    public static final RegistryObject<EntityType<AcidBreath>> ACID_BREATH = registerFireball(
            "acid_breath", () -> AcidBreath::new, 1, 1);

    public static final RegistryObject<EntityType<WitheringBreath>> WITHERING_BREATH = registerFireball(
            "withering_breath", () -> WitheringBreath::new, 1, 1);

    public static final RegistryObject<EntityType<DrainBreath>> DRAIN_BREATH = registerFireball(
            "drain_breath", () -> DrainBreath::new, 1, 1);

    public static final RegistryObject<EntityType<DisenchantingBreath>> DISENCHANTING_BREATH = registerFireball(
            "disenchanting_breath", () -> DisenchantingBreath::new, 1, 1);

    /**
     * Returns the same RegistryObject that the spawn egg is given, so callers and the egg resolve
     * to one registered type. The factory supplier is called only when the builder lambda runs at
     * registration.
     */
    public static <T extends TamableAnimal> RegistryObject<EntityType<T>> registerDragon(
            String name, Supplier<EntityType.EntityFactory<T>> factory, float w, float h, int egg_bg, int egg_fg) {

        // Used only to build the id string passed to m_20712_; for example, coal_dragon gives
        // oredragons:coal_dragon.
        ResourceLocation loc = new ResourceLocation("oredragons", name);

        var ent = ENTITIES.register(name,
            () -> EntityType.Builder
                .m_20704_(factory.get(), MobCategory.CREATURE)
                .m_20719_()
                .m_20699_(w, h)
                .m_20702_(10)
                .m_20712_(loc.toString())
        );

        // The egg receives the RegistryObject rather than its value, because the entity type does
        // not exist yet while this static code runs. For coal_dragon the item name is
        // coal_dragon_spawn_egg.
        ITEMS.register(name + "_spawn_egg", () -> new ForgeSpawnEggItem(
                ent, egg_bg, egg_fg, new Item.Properties().m_41491_(ModItemGroup.ITEM_GROUP)));

        return ent;
    }

    /**
     * Works like registerDragon, but uses MobCategory.MISC, is bound to AbstractHurtingProjectile
     * subclasses, adds an m_20717_(Integer.MAX_VALUE) call and registers no item.
     */
    private static <T extends AbstractHurtingProjectile> RegistryObject<EntityType<T>> registerFireball(
            String name, Supplier<EntityType.EntityFactory<T>> factory, float width, float height) {
        ResourceLocation loc = new ResourceLocation("oredragons", name);
        return ENTITIES.register(name,
                () -> EntityType.Builder.m_20704_(factory.get(), MobCategory.MISC)
                        .m_20699_(width, height)
                        .m_20719_()
                        .m_20702_(10)
                        .m_20717_(Integer.MAX_VALUE)
                        .m_20712_(loc.toString())
        );
    }

    /**
     * Calling get() on each RegistryObject requires the entity types to be registered already.
     * Each of the ten dragon types gets its attributes from DragonEntity.createAttributes with its
     * own DragonTypes constant, while the breath projectiles get none.
     */
    @SubscribeEvent
    public static void addEntityAttributes(EntityAttributeCreationEvent event) {
        event.put(COAL_DRAGON.get(), DragonEntity.createAttributes(DragonTypes.COAL).m_22265_());
        event.put(COPPER_DRAGON.get(), DragonEntity.createAttributes(DragonTypes.COPPER).m_22265_());
        event.put(IRON_DRAGON.get(), DragonEntity.createAttributes(DragonTypes.IRON).m_22265_());
        event.put(GOLD_DRAGON.get(), DragonEntity.createAttributes(DragonTypes.GOLD).m_22265_());
        event.put(REDSTONE_DRAGON.get(), DragonEntity.createAttributes(DragonTypes.REDSTONE).m_22265_());
        event.put(LAPIS_DRAGON.get(), DragonEntity.createAttributes(DragonTypes.LAPIS).m_22265_());
        event.put(DIAMOND_DRAGON.get(), DragonEntity.createAttributes(DragonTypes.DIAMOND).m_22265_());
        event.put(EMERALD_DRAGON.get(), DragonEntity.createAttributes(DragonTypes.EMERALD).m_22265_());
        event.put(OBSIDIAN_DRAGON.get(), DragonEntity.createAttributes(DragonTypes.OBSIDIAN).m_22265_());
        // Each put pairs a dragon field with the DragonTypes constant of the same name, so a
        // mismatched pair would give that dragon another type's attributes.
        event.put(NETHERITE_DRAGON.get(), DragonEntity.createAttributes(DragonTypes.NETHERITE).m_22265_());
    }
}
