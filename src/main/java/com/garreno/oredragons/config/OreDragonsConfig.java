/*
 * Declares the mod's common configuration through Forge's ForgeConfigSpec builder and keeps a
 * handle to every entry in a public static field. A single call to init walks the builder through
 * six top-level sections: structure placement per dragon tier, dragon stats per tier, breath
 * attacks, status effects, cave structure, and debug. It opens nested sections with push, closes
 * them with pop, and creates each entry with define or defineInRange. Other code reads the stored
 * handles, so init has to run before any of them is used, because every field stays null until
 * init assigns it.
 */
package com.garreno.oredragons.config;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.ForgeConfigSpec.BooleanValue;
import net.minecraftforge.common.ForgeConfigSpec.ConfigValue;
import net.minecraftforge.common.ForgeConfigSpec.DoubleValue;
import net.minecraftforge.common.ForgeConfigSpec.IntValue;

/**
 * Holds no instance state and only static handles. They are assigned in init, so calling init a
 * second time would overwrite every field with handles created by the newer builder.
 */
public class OreDragonsConfig {
    /**
     * Each tier gets a dimension entry and a biome entry, both created with plain define and a
     * String default. The spec therefore accepts any string here and does not check the names
     * against registered dimensions or biomes.
     */
    public static ConfigValue COAL_DRAGON_STRUCTURE_DIMENSIONS;
    public static ConfigValue COAL_DRAGON_STRUCTURE_BIOMES;

    public static ConfigValue COPPER_DRAGON_STRUCTURE_DIMENSIONS;
    public static ConfigValue COPPER_DRAGON_STRUCTURE_BIOMES;

    public static ConfigValue IRON_DRAGON_STRUCTURE_DIMENSIONS;
    public static ConfigValue IRON_DRAGON_STRUCTURE_BIOMES;

    public static ConfigValue GOLD_DRAGON_STRUCTURE_DIMENSIONS;
    public static ConfigValue GOLD_DRAGON_STRUCTURE_BIOMES;

    public static ConfigValue REDSTONE_DRAGON_STRUCTURE_DIMENSIONS;
    public static ConfigValue REDSTONE_DRAGON_STRUCTURE_BIOMES;

    public static ConfigValue LAPIS_DRAGON_STRUCTURE_DIMENSIONS;
    public static ConfigValue LAPIS_DRAGON_STRUCTURE_BIOMES;

    public static ConfigValue DIAMOND_DRAGON_STRUCTURE_DIMENSIONS;
    public static ConfigValue DIAMOND_DRAGON_STRUCTURE_BIOMES;

    public static ConfigValue EMERALD_DRAGON_STRUCTURE_DIMENSIONS;
    public static ConfigValue EMERALD_DRAGON_STRUCTURE_BIOMES;

    public static ConfigValue OBSIDIAN_DRAGON_STRUCTURE_DIMENSIONS;
    public static ConfigValue OBSIDIAN_DRAGON_STRUCTURE_BIOMES;

    public static ConfigValue NETHERITE_DRAGON_STRUCTURE_DIMENSIONS;
    public static ConfigValue NETHERITE_DRAGON_STRUCTURE_BIOMES;

    public static ConfigValue ALLTHEMODIUM_DRAGON_STRUCTURE_DIMENSIONS;
    public static ConfigValue ALLTHEMODIUM_DRAGON_STRUCTURE_BIOMES;

    public static ConfigValue VIBRANIUM_DRAGON_STRUCTURE_DIMENSIONS;
    public static ConfigValue VIBRANIUM_DRAGON_STRUCTURE_BIOMES;

    public static ConfigValue UNOBTAINIUM_DRAGON_STRUCTURE_DIMENSIONS;
    public static ConfigValue UNOBTAINIUM_DRAGON_STRUCTURE_BIOMES;

    public static ConfigValue DRACOLICH_DRAGON_STRUCTURE_DIMENSIONS;
    public static ConfigValue DRACOLICH_DRAGON_STRUCTURE_BIOMES;


    /**
     * Each tier has three stats, each a double bounded to the range from 1 to Double.MAX_VALUE. A
     * stored value such as 0.5 or 0 falls outside that range and fails the spec's validation, so
     * no stat can be configured below 1.0, including armor.
     */
    public static DoubleValue COAL_DRAGON_MAX_HEALTH;
    public static DoubleValue COAL_DRAGON_ARMOR;
    public static DoubleValue COAL_DRAGON_ATTACK_DAMAGE;

    public static DoubleValue COPPER_DRAGON_MAX_HEALTH;
    public static DoubleValue COPPER_DRAGON_ARMOR;
    public static DoubleValue COPPER_DRAGON_ATTACK_DAMAGE;

    public static DoubleValue IRON_DRAGON_MAX_HEALTH;
    public static DoubleValue IRON_DRAGON_ARMOR;
    public static DoubleValue IRON_DRAGON_ATTACK_DAMAGE;

    public static DoubleValue GOLD_DRAGON_MAX_HEALTH;
    public static DoubleValue GOLD_DRAGON_ARMOR;
    public static DoubleValue GOLD_DRAGON_ATTACK_DAMAGE;

    public static DoubleValue REDSTONE_DRAGON_MAX_HEALTH;
    public static DoubleValue REDSTONE_DRAGON_ARMOR;
    public static DoubleValue REDSTONE_DRAGON_ATTACK_DAMAGE;

    public static DoubleValue LAPIS_DRAGON_MAX_HEALTH;
    public static DoubleValue LAPIS_DRAGON_ARMOR;
    public static DoubleValue LAPIS_DRAGON_ATTACK_DAMAGE;

    public static DoubleValue DIAMOND_DRAGON_MAX_HEALTH;
    public static DoubleValue DIAMOND_DRAGON_ARMOR;
    public static DoubleValue DIAMOND_DRAGON_ATTACK_DAMAGE;

    public static DoubleValue EMERALD_DRAGON_MAX_HEALTH;
    public static DoubleValue EMERALD_DRAGON_ARMOR;
    public static DoubleValue EMERALD_DRAGON_ATTACK_DAMAGE;

    public static DoubleValue OBSIDIAN_DRAGON_MAX_HEALTH;
    public static DoubleValue OBSIDIAN_DRAGON_ARMOR;
    public static DoubleValue OBSIDIAN_DRAGON_ATTACK_DAMAGE;

    public static DoubleValue NETHERITE_DRAGON_MAX_HEALTH;
    public static DoubleValue NETHERITE_DRAGON_ARMOR;
    public static DoubleValue NETHERITE_DRAGON_ATTACK_DAMAGE;

    public static DoubleValue ALLTHEMODIUM_DRAGON_MAX_HEALTH;
    public static DoubleValue ALLTHEMODIUM_DRAGON_ARMOR;
    public static DoubleValue ALLTHEMODIUM_DRAGON_ATTACK_DAMAGE;

    public static DoubleValue VIBRANIUM_DRAGON_MAX_HEALTH;
    public static DoubleValue VIBRANIUM_DRAGON_ARMOR;
    public static DoubleValue VIBRANIUM_DRAGON_ATTACK_DAMAGE;

    public static DoubleValue UNOBTAINIUM_DRAGON_MAX_HEALTH;
    public static DoubleValue UNOBTAINIUM_DRAGON_ARMOR;
    public static DoubleValue UNOBTAINIUM_DRAGON_ATTACK_DAMAGE;

    public static DoubleValue DRACOLICH_DRAGON_MAX_HEALTH;
    public static DoubleValue DRACOLICH_DRAGON_ARMOR;
    public static DoubleValue DRACOLICH_DRAGON_ATTACK_DAMAGE;


    /**
     * Damage, durations and amplifiers are integers, while splash ranges and the ice freeze time
     * are doubles. A freeze of 2.5 seconds can therefore be expressed, but fire duration only in
     * whole seconds.
     */
    public static IntValue ICE_BREATH_DAMAGE;
    public static DoubleValue ICE_BREATH_SECONDS_FREEZE;
    public static IntValue FIRE_BREATH_DAMAGE;
    public static IntValue FIRE_BREATH_SECONDS_ON_FIRE;
    public static IntValue LIGHTNING_BREATH_DAMAGE;
    public static IntValue RADIATION_BREATH_DAMAGE;
    public static DoubleValue RADIATION_BREATH_SPLASH_RANGE;
    public static IntValue RADIATION_BREATH_SECONDS_RADIATION;
    public static IntValue RADIATION_BREATH_RADIATION_AMPLIFIER;
    public static DoubleValue POISON_BREATH_SPLASH_RANGE;
    public static IntValue POISON_BREATH_SECONDS_POISON;
    public static IntValue POISON_BREATH_POISON_AMPLIFIER;
    public static IntValue ACID_BREATH_DAMAGE;
    public static IntValue ACID_BREATH_SECONDS_ACID;
    public static IntValue ACID_BREATH_ACID_AMPLIFIER;
    public static IntValue WITHERING_BREATH_DAMAGE;
    public static IntValue WITHERING_BREATH_SECONDS_WITHER;
    public static IntValue WITHERING_BREATH_WITHER_AMPLIFIER;
    public static IntValue DRAIN_BREATH_DAMAGE;
    public static IntValue DRAIN_BREATH_SECONDS_DRAIN;
    public static IntValue DRAIN_BREATH_DRAIN_AMPLIFIER;
    public static IntValue DISENCHANTING_BREATH_DAMAGE;


    /**
     * ACID_EFFECT_DAMAGE_COOLDOWN is the only numeric entry in the file whose lower bound is 0
     * rather than 1. It alone may be set to zero.
     */
    public static IntValue RADIATION_EFFECT_DAMAGE_AMOUNT;
    public static DoubleValue ACID_EFFECT_DAMAGE_AMOUNT;
    public static DoubleValue ACID_EFFECT_DAMAGE_COOLDOWN;
    public static IntValue ACID_EFFECT_ENCHANTED_DAMAGE_AMOUNT;
    public static IntValue ACID_EFFECT_NOT_ENCHANTED_DAMAGE_AMOUNT;
    public static IntValue DRAIN_EFFECT_DRAIN_AMOUNT;


    /**
     * The chest weight is an int bounded below by 1. The shell block is a free-form string that,
     * like the dimension entries, is not checked against any registry here.
     */
    public static IntValue DRAGON_CAVE_CHEST_WEIGHT;
    public static ConfigValue DRAGON_CAVE_SHELL_BLOCK;


    /**
     * The only boolean in the file, created in the last section and false by default.
     */
    public static BooleanValue PRINT_SPAWNED_DRAGON_CAVES_CONSOLE;

    /**
     * Registers every entry on the supplied builder in a fixed order and stores the returned
     * handles. The builder keeps a path stack: push appends a section name, pop removes the last
     * one, and each define places its key under the current path. Each push here has a matching
     * pop, so the stack is empty again when build runs at the end. A missing pop would nest every
     * later section under the unclosed one and move its keys to a different place in the file.
     */
    public static void init(ForgeConfigSpec.Builder common) {
        // Section names are used verbatim as table names in the written TOML file. Because they
        // contain spaces they are written as quoted keys, for example "Dragon Structure
        // Options"."Coal Dragon Structure Options".
        common.push("Dragon Structure Options");
        {
            // This inner push nests under the outer section, so the coal keys live at the path
            // Dragon Structure Options / Coal Dragon Structure Options /
            // coalDragonStructureDimensions. The bare braces only mirror that nesting in the
            // source and have no effect on the spec.
            common.push("Coal Dragon Structure Options");
            {
                // comment() sets text that the next define attaches to its entry, so it must come
                // before define in the chain. The leading newline in each comment string starts
                // the written comment with an empty line above the text.
                COAL_DRAGON_STRUCTURE_DIMENSIONS = common.comment("\nCoal Dragon Structure Dimensions (Example: minecraft:overworld, minecraft:the_nether)")
                        .define("coalDragonStructureDimensions", "minecraft:overworld");

                // The default "*" stands for every biome, according to the comment text given to
                // the entry. The spec stores the string exactly as written and does not interpret
                // the wildcard itself.
                COAL_DRAGON_STRUCTURE_BIOMES = common.comment("\nCoal Dragon Structure Biomes (Example: mushroom_fields, swamp; Put * for every biome)")
                        .define("coalDragonStructureBiomes", "*");
            }
            // Closes the coal section. Without this pop, the copper section below would be written
            // inside the coal one.
            common.pop();

            // Each tier section repeats the same two keys with the tier name as a camelCase
            // prefix, so the key names are also distinct across sections, not only by their path.
            common.push("Copper Dragon Structure Options");
            {
                COPPER_DRAGON_STRUCTURE_DIMENSIONS = common.comment("\nCopper Dragon Structure Dimensions (Example: minecraft:overworld, minecraft:the_nether)")
                        .define("copperDragonStructureDimensions", "minecraft:overworld");

                COPPER_DRAGON_STRUCTURE_BIOMES = common.comment("\nCopper Dragon Structure Biomes (Example: mushroom_fields, swamp; Put * for every biome)")
                        .define("copperDragonStructureBiomes", "*");
            }
            common.pop();

            common.push("Iron Dragon Structure Options");
            {
                // The iron tier follows the same pattern as coal and copper: an overworld
                // dimension default and the "*" biome default.
                IRON_DRAGON_STRUCTURE_DIMENSIONS = common.comment("\nIron Dragon Structure Dimensions (Example: minecraft:overworld, minecraft:the_nether)")
                        .define("ironDragonStructureDimensions", "minecraft:overworld");

                IRON_DRAGON_STRUCTURE_BIOMES = common.comment("\nIron Dragon Structure Biomes (Example: mushroom_fields, swamp; Put * for every biome)")
                        .define("ironDragonStructureBiomes", "*");
            }
            common.pop();

            common.push("Gold Dragon Structure Options");
            {
                GOLD_DRAGON_STRUCTURE_DIMENSIONS = common.comment("\nGold Dragon Structure Dimensions (Example: minecraft:overworld, minecraft:the_nether)")
                        .define("goldDragonStructureDimensions", "minecraft:overworld");

                GOLD_DRAGON_STRUCTURE_BIOMES = common.comment("\nGold Dragon Structure Biomes (Example: mushroom_fields, swamp; Put * for every biome)")
                        .define("goldDragonStructureBiomes", "*");
            }
            common.pop();

            // The redstone tier repeats the pattern; only the section name and the key prefix
            // change.
            common.push("Redstone Dragon Structure Options");
            {
                REDSTONE_DRAGON_STRUCTURE_DIMENSIONS = common.comment("\nRedstone Dragon Structure Dimensions (Example: minecraft:overworld, minecraft:the_nether)")
                        .define("redstoneDragonStructureDimensions", "minecraft:overworld");

                REDSTONE_DRAGON_STRUCTURE_BIOMES = common.comment("\nRedstone Dragon Structure Biomes (Example: mushroom_fields, swamp; Put * for every biome)")
                        .define("redstoneDragonStructureBiomes", "*");
            }
            common.pop();

            common.push("Lapis Dragon Structure Options");
            {
                LAPIS_DRAGON_STRUCTURE_DIMENSIONS = common.comment("\nLapis Dragon Structure Dimensions (Example: minecraft:overworld, minecraft:the_nether)")
                        .define("lapisDragonStructureDimensions", "minecraft:overworld");

                LAPIS_DRAGON_STRUCTURE_BIOMES = common.comment("\nLapis Dragon Structure Biomes (Example: mushroom_fields, swamp; Put * for every biome)")
                        .define("lapisDragonStructureBiomes", "*");
            }
            common.pop();

            // The diamond tier keeps the shared defaults of minecraft:overworld and "*".
            common.push("Diamond Dragon Structure Options");
            {
                DIAMOND_DRAGON_STRUCTURE_DIMENSIONS = common.comment("\nDiamond Dragon Structure Dimensions (Example: minecraft:overworld, minecraft:the_nether)")
                        .define("diamondDragonStructureDimensions", "minecraft:overworld");

                DIAMOND_DRAGON_STRUCTURE_BIOMES = common.comment("\nDiamond Dragon Structure Biomes (Example: mushroom_fields, swamp; Put * for every biome)")
                        .define("diamondDragonStructureBiomes", "*");
            }
            common.pop();

            common.push("Emerald Dragon Structure Options");
            {
                EMERALD_DRAGON_STRUCTURE_DIMENSIONS = common.comment("\nEmerald Dragon Structure Dimensions (Example: minecraft:overworld, minecraft:the_nether)")
                        .define("emeraldDragonStructureDimensions", "minecraft:overworld");

                EMERALD_DRAGON_STRUCTURE_BIOMES = common.comment("\nEmerald Dragon Structure Biomes (Example: mushroom_fields, swamp; Put * for every biome)")
                        .define("emeraldDragonStructureBiomes", "*");
            }
            common.pop();

            common.push("Obsidian Dragon Structure Options");
            {
                OBSIDIAN_DRAGON_STRUCTURE_DIMENSIONS = common.comment("\nObsidian Dragon Structure Dimensions (Example: minecraft:overworld, minecraft:the_nether)")
                        .define("obsidianDragonStructureDimensions", "minecraft:overworld");

                // Obsidian is the one tier whose biome default is a list instead of "*". It holds
                // two biome names joined by a comma and a space, the same form the comment text
                // gives as its example.
                OBSIDIAN_DRAGON_STRUCTURE_BIOMES = common.comment("\nObsidian Dragon Structure Biomes (Example: mushroom_fields, swamp; Put * for every biome)")
                        .define("obsidianDragonStructureBiomes", "mushroom_fields, badlands_plateau");
            }
            common.pop();

            common.push("Netherite Dragon Structure Options");
            {
                // Netherite is the only tier whose default dimension is minecraft:the_nether. Every
                // other tier defaults to minecraft:overworld.
                NETHERITE_DRAGON_STRUCTURE_DIMENSIONS = common.comment("\nNetherite Dragon Structure Dimensions (Example: minecraft:overworld, minecraft:the_nether)")
                        .define("netheriteDragonStructureDimensions", "minecraft:the_nether");

                // The netherite tier keeps the "*" biome default while its dimension default
                // differs from the others.
                NETHERITE_DRAGON_STRUCTURE_BIOMES = common.comment("\nNetherite Dragon Structure Biomes (Example: mushroom_fields, swamp; Put * for every biome)")
                        .define("netheriteDragonStructureBiomes", "*");
            }
            common.pop();

            common.push("Allthemodium Dragon Structure Options **Not implemented yet**");
            {
                ALLTHEMODIUM_DRAGON_STRUCTURE_DIMENSIONS = common.comment("\nAllthemodium Dragon Structure Dimensions (Example: minecraft:overworld, minecraft:the_nether)")
                        .define("allthemodiumDragonStructureDimensions", "minecraft:overworld");

                ALLTHEMODIUM_DRAGON_STRUCTURE_BIOMES = common.comment("\nAllthemodium Dragon Structure Biomes (Example: mushroom_fields, swamp; Put * for every biome)")
                        .define("allthemodiumDragonStructureBiomes", "*");
            }
            common.pop();

            common.push("Vibranium Dragon Structure Options **Not implemented yet**");
            {
                VIBRANIUM_DRAGON_STRUCTURE_DIMENSIONS = common.comment("\nVibranium Dragon Structure Dimensions (Example: minecraft:overworld, minecraft:the_nether)")
                        .define("vibraniumDragonStructureDimensions", "minecraft:overworld");

                VIBRANIUM_DRAGON_STRUCTURE_BIOMES = common.comment("\nVibranium Dragon Structure Biomes (Example: mushroom_fields, swamp; Put * for every biome)")
                        .define("vibraniumDragonStructureBiomes", "*");
            }
            common.pop();

            common.push("Unobtainium Dragon Structure Options **Not implemented yet**");
            {
                UNOBTAINIUM_DRAGON_STRUCTURE_DIMENSIONS = common.comment("\nUnobtainium Dragon Structure Dimensions (Example: minecraft:overworld, minecraft:the_nether)")
                        .define("unobtainiumDragonStructureDimensions", "minecraft:overworld");

                UNOBTAINIUM_DRAGON_STRUCTURE_BIOMES = common.comment("\nUnobtainium Dragon Structure Biomes (Example: mushroom_fields, swamp; Put * for every biome)")
                        .define("unobtainiumDragonStructureBiomes", "*");
            }
            common.pop();

            common.push("Dracolich Dragon Structure Options **Not implemented yet**");
            {
                DRACOLICH_DRAGON_STRUCTURE_DIMENSIONS = common.comment("\nDracolich Dragon Structure Dimensions (Example: minecraft:overworld, minecraft:the_nether)")
                        .define("dracolichDragonStructureDimensions", "minecraft:overworld");

                DRACOLICH_DRAGON_STRUCTURE_BIOMES = common.comment("\nDracolich Dragon Structure Biomes (Example: mushroom_fields, swamp; Put * for every biome)")
                        .define("dracolichDragonStructureBiomes", "*");
            }
            common.pop();
        }
        // Closes the top-level structure section. The next push starts a sibling section at the
        // root, not a child of this one.
        common.pop();


        // Stats section with max health, armor and attack damage per tier, all created as
        // DoubleValue.
        common.push("Dragon Options");
        {
            common.push("Coal Dragon Options");
            {
                // defineInRange with a double default and bounds returns a DoubleValue. The int
                // lower bound 1 widens to 1.0, giving the range 1.0 to Double.MAX_VALUE, and the
                // default 800.0 lies inside it.
                COAL_DRAGON_MAX_HEALTH = common
                        .comment("\nCoal Dragon Max Health")
                        .defineInRange("coalDragonMaxHealth", 800.0D, 1, Double.MAX_VALUE);
                // The armor default is 5.0. Because the lower bound is 1, the smallest armor a
                // config file can hold is 1.0.
                COAL_DRAGON_ARMOR = common
                        .comment("\nCoal Dragon Armor")
                        .defineInRange("coalDragonArmor", 5.0D, 1, Double.MAX_VALUE);
                // Attack damage defaults rise mostly in steps of 0.5: 8.5 for coal, 9.0 for copper
                // and 9.5 for iron. Gold repeats 9.5, and emerald, obsidian and netherite jump to
                // 12.0, 12.5 and 14.0.
                COAL_DRAGON_ATTACK_DAMAGE = common
                        .comment("\nCoal Dragon Attack Damage")
                        .defineInRange("coalDragonAttackDamage", 8.5D, 1, Double.MAX_VALUE);
            }
            common.pop();

            common.push("Copper Dragon Options");
            {
                // Max health defaults climb from coal to netherite: 800, 1200, 1800, 2500, 2700,
                // 3000, 3500, 3500, 4200, 5500.
                COPPER_DRAGON_MAX_HEALTH = common
                        .comment("\nCopper Dragon Max Health")
                        .defineInRange("copperDragonMaxHealth", 1200.0D, 1, Double.MAX_VALUE);
                COPPER_DRAGON_ARMOR = common
                        .comment("\nCopper Dragon Armor")
                        .defineInRange("copperDragonArmor", 5.5D, 1, Double.MAX_VALUE);
                COPPER_DRAGON_ATTACK_DAMAGE = common
                        .comment("\nCopper Dragon Attack Damage")
                        .defineInRange("copperDragonAttackDamage", 9.0D, 1, Double.MAX_VALUE);
            }
            common.pop();

            common.push("Iron Dragon Options");
            {
                IRON_DRAGON_MAX_HEALTH = common
                        .comment("\nIron Dragon Max Health")
                        .defineInRange("ironDragonMaxHealth", 1800.0D, 1, Double.MAX_VALUE);
                IRON_DRAGON_ARMOR = common
                        .comment("\nIron Dragon Armor")
                        .defineInRange("ironDragonArmor", 6.0D, 1, Double.MAX_VALUE);
                IRON_DRAGON_ATTACK_DAMAGE = common
                        .comment("\nIron Dragon Attack Damage")
                        .defineInRange("ironDragonAttackDamage", 9.5D, 1, Double.MAX_VALUE);
            }
            common.pop();

            common.push("Gold Dragon Options");
            {
                GOLD_DRAGON_MAX_HEALTH = common
                        .comment("\nGold Dragon Max Health")
                        .defineInRange("goldDragonMaxHealth", 2500.0D, 1, Double.MAX_VALUE);
                // Gold's default armor of 5.5 matches copper's and sits below iron's 6.0, while
                // its health of 2500 is higher than both.
                GOLD_DRAGON_ARMOR = common
                        .comment("\nGold Dragon Armor")
                        .defineInRange("goldDragonArmor", 5.5D, 1, Double.MAX_VALUE);
                GOLD_DRAGON_ATTACK_DAMAGE = common
                        .comment("\nGold Dragon Attack Damage")
                        .defineInRange("goldDragonAttackDamage", 9.5D, 1, Double.MAX_VALUE);
            }
            common.pop();

            common.push("Redstone Dragon Options");
            {
                REDSTONE_DRAGON_MAX_HEALTH = common
                        .comment("\nRedstone Dragon Max Health")
                        .defineInRange("redstoneDragonMaxHealth", 2700.0D, 1, Double.MAX_VALUE);
                REDSTONE_DRAGON_ARMOR = common
                        .comment("\nRedstone Dragon Armor")
                        .defineInRange("redstoneDragonArmor", 6.0D, 1, Double.MAX_VALUE);
                REDSTONE_DRAGON_ATTACK_DAMAGE = common
                        .comment("\nRedstone Dragon Attack Damage")
                        .defineInRange("redstoneDragonAttackDamage", 10.0D, 1, Double.MAX_VALUE);
            }
            common.pop();

            common.push("Lapis Dragon Options");
            {
                // The lapis defaults are 3000 health, 6.5 armor and 10.5 damage, each above
                // redstone's 2700, 6.0 and 10.0.
                LAPIS_DRAGON_MAX_HEALTH = common
                        .comment("\nLapis Dragon Max Health")
                        .defineInRange("lapisDragonMaxHealth", 3000.0D, 1, Double.MAX_VALUE);
                LAPIS_DRAGON_ARMOR = common
                        .comment("\nLapis Dragon Armor")
                        .defineInRange("lapisDragonArmor", 6.5D, 1, Double.MAX_VALUE);
                LAPIS_DRAGON_ATTACK_DAMAGE = common
                        .comment("\nLapis Dragon Attack Damage")
                        .defineInRange("lapisDragonAttackDamage", 10.5D, 1, Double.MAX_VALUE);
            }
            common.pop();

            common.push("Diamond Dragon Options");
            {
                // Diamond and emerald share the default max health of 3500 but differ in armor
                // (7.0 versus 7.5) and attack damage (11.0 versus 12.0).
                DIAMOND_DRAGON_MAX_HEALTH = common
                        .comment("\nDiamond Dragon Max Health")
                        .defineInRange("diamondDragonMaxHealth", 3500.0D, 1, Double.MAX_VALUE);
                DIAMOND_DRAGON_ARMOR = common
                        .comment("\nDiamond Dragon Armor")
                        .defineInRange("diamondDragonArmor", 7.0D, 1, Double.MAX_VALUE);
                DIAMOND_DRAGON_ATTACK_DAMAGE = common
                        .comment("\nDiamond Dragon Attack Damage")
                        .defineInRange("diamondDragonAttackDamage", 11.0D, 1, Double.MAX_VALUE);
            }
            common.pop();

            common.push("Emerald Dragon Options");
            {
                EMERALD_DRAGON_MAX_HEALTH = common
                        .comment("\nEmerald Dragon Max Health")
                        .defineInRange("emeraldDragonMaxHealth", 3500.0D, 1, Double.MAX_VALUE);
                EMERALD_DRAGON_ARMOR = common
                        .comment("\nEmerald Dragon Armor")
                        .defineInRange("emeraldDragonArmor", 7.5D, 1, Double.MAX_VALUE);
                EMERALD_DRAGON_ATTACK_DAMAGE = common
                        .comment("\nEmerald Dragon Attack Damage")
                        .defineInRange("emeraldDragonAttackDamage", 12.0D, 1, Double.MAX_VALUE);
            }
            common.pop();

            common.push("Obsidian Dragon Options");
            {
                // The obsidian defaults are 4200 health, 8.0 armor and 12.5 damage.
                OBSIDIAN_DRAGON_MAX_HEALTH = common
                        .comment("\nObsidian Dragon Max Health")
                        .defineInRange("obsidianDragonMaxHealth", 4200.0D, 1, Double.MAX_VALUE);
                OBSIDIAN_DRAGON_ARMOR = common
                        .comment("\nObsidian Dragon Armor")
                        .defineInRange("obsidianDragonArmor", 8.0D, 1, Double.MAX_VALUE);
                OBSIDIAN_DRAGON_ATTACK_DAMAGE = common
                        .comment("\nObsidian Dragon Attack Damage")
                        .defineInRange("obsidianDragonAttackDamage", 12.5D, 1, Double.MAX_VALUE);
            }
            common.pop();

            common.push("Netherite Dragon Options");
            {
                // Netherite's defaults of 5500 health, 9.0 armor and 14.0 damage are the highest
                // among all tiers defined before it.
                NETHERITE_DRAGON_MAX_HEALTH = common
                        .comment("\nNetherite Dragon Max Health")
                        .defineInRange("netheriteDragonMaxHealth", 5500.0D, 1, Double.MAX_VALUE);
                NETHERITE_DRAGON_ARMOR = common
                        .comment("\nNetherite Dragon Armor")
                        .defineInRange("netheriteDragonArmor", 9.0D, 1, Double.MAX_VALUE);
                NETHERITE_DRAGON_ATTACK_DAMAGE = common
                        .comment("\nNetherite Dragon Attack Damage")
                        .defineInRange("netheriteDragonAttackDamage", 14.0D, 1, Double.MAX_VALUE);
            }
            common.pop();

            common.push("Allthemodium Dragon Options **Not implemented yet**");
            {
                // From here the health defaults grow much faster: 10000 in this section, then
                // 20000, 30000 and 50000 in the three sections after it.
                ALLTHEMODIUM_DRAGON_MAX_HEALTH = common
                        .comment("\nAllthemodium Dragon Max Health")
                        .defineInRange("allthemodiumDragonMaxHealth", 10000.0D, 1, Double.MAX_VALUE);
                ALLTHEMODIUM_DRAGON_ARMOR = common
                        .comment("\nAllthemodium Dragon Armor")
                        .defineInRange("allthemodiumDragonArmor", 10.0D, 1, Double.MAX_VALUE);
                ALLTHEMODIUM_DRAGON_ATTACK_DAMAGE = common
                        .comment("\nAllthemodium Dragon Attack Damage")
                        .defineInRange("allthemodiumDragonAttackDamage", 12.0D, 1, Double.MAX_VALUE);
            }
            common.pop();

            common.push("Vibranium Dragon Options **Not implemented yet**");
            {
                VIBRANIUM_DRAGON_MAX_HEALTH = common
                        .comment("\nVibranium Dragon Max Health")
                        .defineInRange("vibraniumDragonMaxHealth", 20000.0D, 1, Double.MAX_VALUE);
                VIBRANIUM_DRAGON_ARMOR = common
                        .comment("\nVibranium Dragon Armor")
                        .defineInRange("vibraniumDragonArmor", 12.0D, 1, Double.MAX_VALUE);
                VIBRANIUM_DRAGON_ATTACK_DAMAGE = common
                        .comment("\nVibranium Dragon Attack Damage")
                        .defineInRange("vibraniumDragonAttackDamage", 14.0D, 1, Double.MAX_VALUE);
            }
            common.pop();

            common.push("Unobtainium Dragon Options **Not implemented yet**");
            {
                UNOBTAINIUM_DRAGON_MAX_HEALTH = common
                        .comment("\nUnobtainium Dragon Max Health")
                        .defineInRange("unobtainiumDragonMaxHealth", 30000.0D, 1, Double.MAX_VALUE);
                UNOBTAINIUM_DRAGON_ARMOR = common
                        .comment("\nUnobtainium Dragon Armor")
                        .defineInRange("unobtainiumDragonArmor", 15.0D, 1, Double.MAX_VALUE);
                UNOBTAINIUM_DRAGON_ATTACK_DAMAGE = common
                        .comment("\nUnobtainium Dragon Attack Damage")
                        .defineInRange("unobtainiumDragonAttackDamage", 18.0D, 1, Double.MAX_VALUE);
            }
            common.pop();

            common.push("Dracolich Dragon Options **Not implemented yet**");
            {
                // The dracolich section holds the largest stat defaults in the file: 50000 health,
                // 20.0 armor and 25.0 attack damage.
                DRACOLICH_DRAGON_MAX_HEALTH = common
                        .comment("\nDracolich Dragon Max Health")
                        .defineInRange("dracolichDragonMaxHealth", 50000.0D, 1, Double.MAX_VALUE);
                DRACOLICH_DRAGON_ARMOR = common
                        .comment("\nDracolich Dragon Armor")
                        .defineInRange("dracolichDragonArmor", 20.0D, 1, Double.MAX_VALUE);
                DRACOLICH_DRAGON_ATTACK_DAMAGE = common
                        .comment("\nDracolich Dragon Attack Damage")
                        .defineInRange("dracolichDragonAttackDamage", 25.0D, 1, Double.MAX_VALUE);
            }
            common.pop();
        }
        // Closes the stats section and returns the path to the root.
        common.pop();


        // One subsection per breath type, nine in all. Eight of them define a damage entry with
        // default 5. Poison has no damage entry and is tuned only by splash range, duration and
        // amplifier.
        common.push("Breath Options");
        {
            common.push("Ice Breath Options");
            {
                // An int default with Integer bounds yields an IntValue with the range 1 to
                // Integer.MAX_VALUE, so breath damage cannot be set to 0.
                ICE_BREATH_DAMAGE = common
                        .comment("\nIce Breath Damage")
                        .defineInRange("iceBreathDamage", 5, 1, Integer.MAX_VALUE);
                // The double range allows fractional seconds. The default 2.5 is accepted, but 0.5
                // is below the bound of 1.0 and is not.
                ICE_BREATH_SECONDS_FREEZE = common
                        .comment("\nIce Breath Seconds Freeze")
                        .defineInRange("iceBreathSecondsFreeze", 2.5D, 1, Double.MAX_VALUE);
            }
            common.pop();

            common.push("Fire Breath Options");
            {
                FIRE_BREATH_DAMAGE = common
                        .comment("\nFire Breath Damage")
                        .defineInRange("fireBreathDamage", 5, 1, Integer.MAX_VALUE);
                // The duration is given in whole seconds, with default 5 and lower bound 1.
                FIRE_BREATH_SECONDS_ON_FIRE = common
                        .comment("\nFire Breath Seconds on Fire")
                        .defineInRange("fireBreathSecondsOnFire", 5, 1, Integer.MAX_VALUE);
            }
            common.pop();

            common.push("Lightning Breath Options");
            {
                // Lightning has only a damage entry, with default 5.
                LIGHTNING_BREATH_DAMAGE = common
                        .comment("\nLightning Breath Damage")
                        .defineInRange("lightningBreathDamage", 5, 1, Integer.MAX_VALUE);
            }
            common.pop();

            common.push("Radiation Breath Options");
            {
                RADIATION_BREATH_DAMAGE = common
                        .comment("\nRadiation Breath Damage")
                        .defineInRange("radiationBreathDamage", 5, 1, Integer.MAX_VALUE);
                // The splash range is a double with default 4.0. The poison splash range below
                // uses the same default and lower bound.
                RADIATION_BREATH_SPLASH_RANGE = common
                        .comment("\nRadiation Breath Splash Range")
                        .defineInRange("radiationBreathSplashRange", 4.0D, 1, Double.MAX_VALUE);
                RADIATION_BREATH_SECONDS_RADIATION = common
                        .comment("\nRadiation Breath Seconds Radiation")
                        .defineInRange("radiationBreathSecondsRadiation", 5, 1, Integer.MAX_VALUE);
                // The amplifier default of 1 equals its lower bound, so the value can only be
                // raised, never lowered below the default.
                RADIATION_BREATH_RADIATION_AMPLIFIER = common
                        .comment("\nRadiation Breath Radiation Amplifier")
                        .defineInRange("radiationBreathRadiationAmplifier", 1, 1, Integer.MAX_VALUE);
            }
            common.pop();

            common.push("Poison Breath Options");
            {
                // Poison defaults to the same 4.0 splash range as radiation.
                POISON_BREATH_SPLASH_RANGE = common
                        .comment("\nPoison Breath Splash Range")
                        .defineInRange("poisonBreathSplashRange", 4.0D, 1, Double.MAX_VALUE);
                POISON_BREATH_SECONDS_POISON = common
                        .comment("\nPoison Breath Seconds Poison")
                        .defineInRange("poisonBreathSecondsRadiation", 4, 1, Integer.MAX_VALUE);
                POISON_BREATH_POISON_AMPLIFIER = common
                        .comment("\nPoison Breath Poison Amplifier")
                        .defineInRange("poisonBreathRadiationAmplifier", 3, 1, Integer.MAX_VALUE);
            }
            common.pop();

            common.push("Acid Breath Options");
            {
                ACID_BREATH_DAMAGE = common
                        .comment("\nAcid Breath Damage")
                        .defineInRange("acidBreathDamage", 5, 1, Integer.MAX_VALUE);
                // Acid defaults to a duration of 4 seconds and an amplifier of 1, which is again
                // the lowest value allowed.
                ACID_BREATH_SECONDS_ACID = common
                        .comment("\nAcid Breath Seconds Acid")
                        .defineInRange("acidBreathSecondsAcid", 4, 1, Integer.MAX_VALUE);
                ACID_BREATH_ACID_AMPLIFIER = common
                        .comment("\nAcid Breath Acid Amplifier")
                        .defineInRange("acidBreathAcidAmplifier", 1, 1, Integer.MAX_VALUE);
            }
            common.pop();

            common.push("Withering Breath Options");
            {
                WITHERING_BREATH_DAMAGE = common
                        .comment("\nWithering Breath Damage")
                        .defineInRange("witheringBreathDamage", 5, 1, Integer.MAX_VALUE);
                WITHERING_BREATH_SECONDS_WITHER = common
                        .comment("\nWithering Breath Seconds Wither")
                        .defineInRange("witheringBreathSecondsWither", 4, 1, Integer.MAX_VALUE);
                // Withering has an amplifier default of 4, the same as drain below, and a duration
                // of 4 seconds.
                WITHERING_BREATH_WITHER_AMPLIFIER = common
                        .comment("\nWithering Breath Wither Amplifier")
                        .defineInRange("witheringBreathWitherAmplifier", 4, 1, Integer.MAX_VALUE);
            }
            common.pop();

            common.push("Drain Breath Options");
            {
                DRAIN_BREATH_DAMAGE = common
                        .comment("\nDrain Breath Damage")
                        .defineInRange("drainBreathDamage", 5, 1, Integer.MAX_VALUE);
                // Drain has the longest default duration among the breath types: 8 seconds,
                // against 4 or 5 for the other integer durations and 2.5 for ice.
                DRAIN_BREATH_SECONDS_DRAIN = common
                        .comment("\nDrain Breath Seconds Drain")
                        .defineInRange("drainBreathSecondsDrain", 8, 1, Integer.MAX_VALUE);
                DRAIN_BREATH_DRAIN_AMPLIFIER = common
                        .comment("\nDrain Breath Drain Amplifier")
                        .defineInRange("drainBreathDrainAmplifier", 4, 1, Integer.MAX_VALUE);
            }
            common.pop();

            common.push("Disenchanting Breath Options");
            {
                // Disenchanting, like lightning, has only a damage entry.
                DISENCHANTING_BREATH_DAMAGE = common
                        .comment("\nDisenchanting Breath Damage")
                        .defineInRange("disenchantingBreathDamage", 5, 1, Integer.MAX_VALUE);
            }
            common.pop();
        }
        // Closes the breath section before the effect section opens at the root.
        common.pop();


        // Tuning for three effects (radiation, acid and drain), each in its own subsection.
        common.push("Effect Options");
        {
            common.push("Radiation Effect Options");
            {
                // An integer damage amount with default 10, twice the breath damage defaults of 5.
                RADIATION_EFFECT_DAMAGE_AMOUNT = common
                        .comment("\nRadiation Effect Damage Amount")
                        .defineInRange("radiationEffectDamageAmount", 10, 1, Integer.MAX_VALUE);
            }
            common.pop();

            common.push("Acid Effect Options");
            {
                // The acid damage amount is a double with default 1.5. It is separate from the two
                // integer amounts below, which distinguish enchanted from non-enchanted cases with
                // defaults 2 and 3.
                ACID_EFFECT_DAMAGE_AMOUNT = common
                        .comment("\nAcid Effect Damage Amount")
                        .defineInRange("acidEffectDamageAmount", 1.5D, 1, Double.MAX_VALUE);
                // The lower bound here is 0, unlike every other numeric entry, so a cooldown of
                // 0.0 seconds passes validation. The default is 0.2 seconds.
                ACID_EFFECT_DAMAGE_COOLDOWN = common
                        .comment("\nAcid Effect Damage Cooldown in Seconds")
                        .defineInRange("acidEffectDamageCooldown", 0.2D, 0, Double.MAX_VALUE);
                ACID_EFFECT_ENCHANTED_DAMAGE_AMOUNT = common
                        .comment("\nAcid Effect Enchanted Damage Amount")
                        .defineInRange("acidEffectEnchantedDamageAmount", 2, 1, Integer.MAX_VALUE);
                ACID_EFFECT_NOT_ENCHANTED_DAMAGE_AMOUNT = common
                        .comment("\nAcid Effect not Enchanted Damage Amount")
                        .defineInRange("acidEffectNotEnchantedDamageAmount", 3, 1, Integer.MAX_VALUE);
            }
            common.pop();

            common.push("Drain Effect Options");
            {
                // The default of 5000 is far larger than any other integer default in the file.
                // The lower bound is 1.
                DRAIN_EFFECT_DRAIN_AMOUNT = common
                        .comment("\nDrain Effect Drain Amount")
                        .defineInRange("drainEffectDrainAmount", 5000, 1, Integer.MAX_VALUE);
            }
            common.pop();
        }
        common.pop();


        // Cave settings sit directly in this root-level section, with no nested subsection.
        common.push("Structure Options");
        {
            // The comment text gives an inverse relation: a higher weight means fewer chests. The
            // default is 80 and the minimum is 1.
            DRAGON_CAVE_CHEST_WEIGHT = common
                    .comment("\nDragon Cave Chest Weight \nHigher Value -> Less Chests")
                    .defineInRange("dragonCaveChestWeight", 80, 1, Integer.MAX_VALUE);

            // The value is a block id string in namespaced form such as minecraft:tnt. The spec
            // accepts any string and does not check that the block exists.
            DRAGON_CAVE_SHELL_BLOCK = common.comment("\nDragon Cave Shell Block (Example: minecraft:tnt, leave empty if you do not want an extra shell)")
                    .define("dragonCaveShellBlock", "");
        }
        common.pop();


        common.push("Debug Options");
        {
            // define with a boolean default yields a BooleanValue, so a stored value must be a
            // boolean to pass the spec's type check.
            PRINT_SPAWNED_DRAGON_CAVES_CONSOLE = common.comment("\nPrint spawned Dragon Caves into the console")
                    .define("printSpawnedDragonCavesConsole", false);
        }
        // Closes the last section, leaving the path stack empty before build.
        common.pop();

        common.build();
    }
}
