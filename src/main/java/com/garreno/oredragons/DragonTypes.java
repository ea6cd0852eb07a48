/*
 * Defines each dragon tier's name, size range, three config-backed stat handles and one or more
 * breath kinds, plus a nested enum giving each breath kind a count of sub-breaths. Callers pick a
 * constant and read it through getters. The name, sizes and breath array are fixed when the enum
 * initialises, while health, armor and attack are looked up on every call. Each handle must be
 * non-null by the time a stat getter runs, because get() is called on it directly.
 */
package com.garreno.oredragons;

import com.garreno.oredragons.config.OreDragonsConfig;

import net.minecraftforge.common.ForgeConfigSpec.DoubleValue;

/**
 * Stats for each dragon tier. The health, armor and attack values are kept as config handles and
 * read each time a getter is called, so a dragon created after the config loads gets the loaded
 * values.
 */
public enum DragonTypes {
    /**
     * Size bounds rise by 0.1 per tier and each max is its min plus 0.2, from COAL at 1 to 1.2 up
     * to DRACOLICH at 2.3 to 2.5.
     */
    COAL("coal", 1, 1.2f, OreDragonsConfig.COAL_DRAGON_MAX_HEALTH, OreDragonsConfig.COAL_DRAGON_ARMOR, OreDragonsConfig.COAL_DRAGON_ATTACK_DAMAGE, BreathTypes.ACID_BREATH),
    COPPER("copper", 1.1f, 1.3f, OreDragonsConfig.COPPER_DRAGON_MAX_HEALTH, OreDragonsConfig.COPPER_DRAGON_ARMOR, OreDragonsConfig.COPPER_DRAGON_ATTACK_DAMAGE, BreathTypes.LIGHTNING_BREATH),
    IRON("iron", 1.2f, 1.4f, OreDragonsConfig.IRON_DRAGON_MAX_HEALTH, OreDragonsConfig.IRON_DRAGON_ARMOR, OreDragonsConfig.IRON_DRAGON_ATTACK_DAMAGE, DragonTypes.BreathTypes.ICE_BREATH),
    GOLD("gold", 1.3f, 1.5f, OreDragonsConfig.GOLD_DRAGON_MAX_HEALTH, OreDragonsConfig.GOLD_DRAGON_ARMOR, OreDragonsConfig.GOLD_DRAGON_ATTACK_DAMAGE, BreathTypes.FIRE_BREATH),
    REDSTONE("redstone", 1.4f, 1.6f, OreDragonsConfig.REDSTONE_DRAGON_MAX_HEALTH, OreDragonsConfig.REDSTONE_DRAGON_ARMOR, OreDragonsConfig.REDSTONE_DRAGON_ATTACK_DAMAGE, BreathTypes.DRAIN_BREATH),
    LAPIS("lapis", 1.5f, 1.7f, OreDragonsConfig.LAPIS_DRAGON_MAX_HEALTH, OreDragonsConfig.LAPIS_DRAGON_ARMOR, OreDragonsConfig.LAPIS_DRAGON_ATTACK_DAMAGE, BreathTypes.RADIATION_BREATH),
    DIAMOND("diamond", 1.6f, 1.8f, OreDragonsConfig.DIAMOND_DRAGON_MAX_HEALTH, OreDragonsConfig.DIAMOND_DRAGON_ARMOR, OreDragonsConfig.DIAMOND_DRAGON_ATTACK_DAMAGE, BreathTypes.LIGHTNING_BREATH),
    EMERALD("emerald", 1.7f, 1.9f, OreDragonsConfig.EMERALD_DRAGON_MAX_HEALTH, OreDragonsConfig.EMERALD_DRAGON_ARMOR, OreDragonsConfig.EMERALD_DRAGON_ATTACK_DAMAGE, BreathTypes.POISON_BREATH),
    OBSIDIAN("obsidian", 1.8f, 2, OreDragonsConfig.OBSIDIAN_DRAGON_MAX_HEALTH, OreDragonsConfig.OBSIDIAN_DRAGON_ARMOR, OreDragonsConfig.OBSIDIAN_DRAGON_ATTACK_DAMAGE, BreathTypes.DISENCHANTING_BREATH),
    NETHERITE("netherite", 1.9f, 2.1f, OreDragonsConfig.NETHERITE_DRAGON_MAX_HEALTH, OreDragonsConfig.NETHERITE_DRAGON_ARMOR, OreDragonsConfig.NETHERITE_DRAGON_ATTACK_DAMAGE, BreathTypes.WITHERING_BREATH),
    ALLTHEMODIUM("allthemodium", 2, 2.2f, OreDragonsConfig.ALLTHEMODIUM_DRAGON_MAX_HEALTH, OreDragonsConfig.ALLTHEMODIUM_DRAGON_ARMOR, OreDragonsConfig.ALLTHEMODIUM_DRAGON_ATTACK_DAMAGE, BreathTypes.LIGHTNING_BREATH),
    VIBRANIUM("vibranium", 2.1f, 2.3f, OreDragonsConfig.VIBRANIUM_DRAGON_MAX_HEALTH, OreDragonsConfig.VIBRANIUM_DRAGON_ARMOR, OreDragonsConfig.VIBRANIUM_DRAGON_ATTACK_DAMAGE, BreathTypes.LIGHTNING_BREATH),
    UNOBTAINIUM("unobtainium", 2.2f, 2.4f, OreDragonsConfig.UNOBTAINIUM_DRAGON_MAX_HEALTH, OreDragonsConfig.UNOBTAINIUM_DRAGON_ARMOR, OreDragonsConfig.UNOBTAINIUM_DRAGON_ATTACK_DAMAGE, BreathTypes.LIGHTNING_BREATH),
    /**
     * DRACOLICH is the only tier given several breaths; it lists all nine BreathTypes constants,
     * while every other tier lists exactly one.
     */
    DRACOLICH("dracolich", 2.3f, 2.5f, OreDragonsConfig.DRACOLICH_DRAGON_MAX_HEALTH, OreDragonsConfig.DRACOLICH_DRAGON_ARMOR, OreDragonsConfig.DRACOLICH_DRAGON_ATTACK_DAMAGE, DragonTypes.BreathTypes.ICE_BREATH, BreathTypes.FIRE_BREATH, BreathTypes.LIGHTNING_BREATH, BreathTypes.RADIATION_BREATH, BreathTypes.POISON_BREATH, BreathTypes.ACID_BREATH, BreathTypes.WITHERING_BREATH, BreathTypes.DRAIN_BREATH, BreathTypes.DISENCHANTING_BREATH);

    private final String name;
    private final float sizeMin;
    private final float sizeMax;
    private final DoubleValue maxHealth;
    private final DoubleValue armor;
    private final DoubleValue attackDamage;
    /**
     * Built from the varargs parameter, so it holds the breaths in the order they were written in
     * the constant.
     */
    private final BreathTypes[] breath;

    DragonTypes(String name, float sizeMin, float sizeMax, DoubleValue maxHealth, DoubleValue armor, DoubleValue attackDamage, BreathTypes... breath) {
        this.name = name;
        this.sizeMin = sizeMin;
        this.sizeMax = sizeMax;
        this.maxHealth = maxHealth;
        this.armor = armor;
        this.attackDamage = attackDamage;
        this.breath = breath;
    }

    public String getName() {
        return name;
    }

    public float getSizeMin() {
        return sizeMin;
    }

    public float getSizeMax() {
        return sizeMax;
    }

    /**
     * Returns whatever the config holds at call time, so a config change shows up on the next call
     * rather than being fixed when the enum loads.
     */
    public double getMaxHealth() {
        return maxHealth.get();
    }

    public double getArmor() {
        return armor.get();
    }

    public double getAttackDamage() {
        return attackDamage.get();
    }

    /**
     * Hands back the stored array itself, not a copy, so callers must not write into it or every
     * later reader of this tier sees the change.
     */
    public BreathTypes[] getBreath() {
        return breath;
    }

    /**
     * Only LIGHTNING_BREATH has two sub-breaths; every other kind has one.
     */
    public enum BreathTypes {
        ICE_BREATH(1),
        FIRE_BREATH(1),
        LIGHTNING_BREATH(2),
        RADIATION_BREATH(1),
        POISON_BREATH(1),
        ACID_BREATH(1),
        WITHERING_BREATH(1),
        DRAIN_BREATH(1),
        DISENCHANTING_BREATH(1);

        private final int subBreaths;

        BreathTypes(int subBreaths) {
            this.subBreaths = subBreaths;
        }

        public int getSubBreaths() {
            return subBreaths;
        }
    }
}
