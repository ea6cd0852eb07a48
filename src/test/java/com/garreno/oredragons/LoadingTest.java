/*
 * Checks what a server start leaves behind: filled registers, dragon eggs and attributes, the
 * config file, and the creative tab. Registry entries are found by reading every public static
 * field of each register class. The entity types among them whose path ends in _dragon are then
 * checked against the item and attribute registries. The config test edits the written file and
 * starts again in the same game directory to read the edits back.
 */
package com.garreno.oredragons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garreno.oredragons.compat.allthemodium.registry.ModATMBlockEntityTypes;
import com.garreno.oredragons.compat.allthemodium.registry.ModATMBlocks;
import com.garreno.oredragons.compat.allthemodium.registry.ModATMEntities;
import com.garreno.oredragons.compat.allthemodium.registry.ModATMFeatures;
import com.garreno.oredragons.compat.allthemodium.registry.ModATMItems;
import com.garreno.oredragons.config.OreDragonsConfig;
import com.garreno.oredragons.registry.ModBlockEntityTypes;
import com.garreno.oredragons.registry.ModBlocks;
import com.garreno.oredragons.registry.ModEffects;
import com.garreno.oredragons.registry.ModEntities;
import com.garreno.oredragons.registry.ModFeatures;
import com.garreno.oredragons.registry.ModItemGroup;
import com.garreno.oredragons.registry.ModItems;
import com.garreno.oredragons.registry.ModParticles;
import com.garreno.oredragons.registry.ModSounds;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class LoadingTest {
    /**
     * Includes the allthemodium compat registers, so the loop also expects their entries to be
     * present after loading.
     */
    private static final Class<?>[] REGISTERS = {ModBlocks.class, ModItems.class, ModEntities.class, ModBlockEntityTypes.class, ModEffects.class, ModFeatures.class, ModParticles.class, ModSounds.class,
            ModATMBlocks.class, ModATMItems.class, ModATMEntities.class, ModATMBlockEntityTypes.class, ModATMFeatures.class};

    @Test
    void loadFillsEveryRegisterAndGivesEachDragonItsEggAndAttributes() throws Exception {
        Host.start(Dist.DEDICATED_SERVER);
        List<EntityType<?>> dragons = new ArrayList<>();
        for (Class<?> register : REGISTERS) {
            // getFields returns only public fields. Each one is read with get(null), which only
            // works for static fields.
            for (Field field : register.getFields()) {
                if (field.get(null) instanceof RegistryObject<?> entry) {
                    assertTrue(entry.isPresent(), entry.getId() + " is not registered");
                    // A dragon is any registered entity type whose id path ends in _dragon. A
                    // breath or other projectile with a different suffix is not counted.
                    if (entry.get() instanceof EntityType<?> type && entry.getId().getPath().endsWith("_dragon")) dragons.add(type);
                }
            }
        }
        // Thirteen _dragon entity types across the base and compat registers.
        assertEquals(13, dragons.size());
        for (EntityType<?> type : dragons) {
            ResourceLocation id = ForgeRegistries.ENTITIES.getKey(type);
            // The egg id is derived from the dragon id, so oredragons:coal_dragon needs
            // oredragons:coal_dragon_spawn_egg. The cast on the next line fails if that item is
            // missing or is not a ForgeSpawnEggItem.
            Item egg = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id + "_spawn_egg"));
            assertEquals(type, ((ForgeSpawnEggItem) egg).getDefaultType());
            // The raw cast lets getSupplier accept a wildcard type. It throws rather than failing
            // the assertion if no attributes were registered for the type.
            assertTrue(DefaultAttributes.getSupplier((EntityType) type).hasAttribute(Attributes.f_22276_), id + " has no attributes");
        }
    }

    @Test
    void configIsWrittenWithDefaultsAndAnEditIsReadBackOnTheNextStart() throws Exception {
        Host.start(Dist.DEDICATED_SERVER);
        Path file = Host.GAME_DIR.resolve("config/oredragons-common.toml");
        String written = Files.readString(file);
        // The default file holds the key with its value, the human-readable comment and the nested
        // section header, so all three are checked.
        assertTrue(written.contains("coalDragonMaxHealth = 800.0"));
        assertTrue(written.contains("Coal Dragon Max Health"));
        assertTrue(written.contains("[\"Dragon Options\".\"Coal Dragon Options\"]"));

        // Two values are edited, a double and an integer, to show that both kinds are parsed back
        // from the file.
        Files.writeString(file, written.replace("coalDragonMaxHealth = 800.0", "coalDragonMaxHealth = 900.0").replace("iceBreathDamage = 5", "iceBreathDamage = 7"));
        // The load reads the existing file instead of overwriting it with defaults, or the 900.0
        // and 7 checks below would fail.
        StandInLoader.load(Dist.DEDICATED_SERVER, Host.GAME_DIR);
        assertEquals(900.0, OreDragonsConfig.COAL_DRAGON_MAX_HEALTH.get());
        assertEquals(7, OreDragonsConfig.ICE_BREATH_DAMAGE.get());
    }

    @Test
    void creativeTabShowsTheDiamondHeadAndListsTheModsItems() {
        Host.start(Dist.DEDICATED_SERVER);
        assertEquals(ModItems.DIAMOND_DRAGON_HEAD.get(), ModItemGroup.ITEM_GROUP.getIconItem().getItem());
        List<ItemStack> listed = new ArrayList<>();
        // fillItemList appends into the given list, so the check only needs the listed items to be
        // among the results.
        ModItemGroup.ITEM_GROUP.fillItemList(listed);
        List<Item> items = listed.stream().map(ItemStack::getItem).toList();
        // The spawn egg is looked up by id because it has no field of its own in the registers
        // used here.
        assertTrue(items.containsAll(List.of(ModItems.COAL_PILE.get(), ModItems.SYRINGE.get(), ModATMItems.UNOBTAINIUM_DRAGON_HEAD.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("oredragons:coal_dragon_spawn_egg")))));
    }
}
