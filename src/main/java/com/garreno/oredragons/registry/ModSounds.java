/*
 * Declares the mod's sound events in a Forge deferred register, each reachable through its
 * RegistryObject after registration.
 */
package com.garreno.oredragons.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
	/**
	 * Every entry is filed under the oredragons namespace, and the suppliers below run only when
	 * this register is attached to the mod event bus, so nothing is constructed when the class
	 * loads.
	 */
	public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "oredragons");

	/**
	 * Each registry name is reused as the SoundEvent's own location, for example
	 * oredragons:dragon.ambient, and that is the key a sounds.json entry must use for the sound to
	 * resolve.
	 */
	public static final RegistryObject<SoundEvent> DRAGON_AMBIENT = SOUND_EVENTS.register("dragon.ambient", () -> new SoundEvent(new ResourceLocation("oredragons", "dragon.ambient")));
	public static final RegistryObject<SoundEvent> DRAGON_HOWL = SOUND_EVENTS.register("dragon.howl", () -> new SoundEvent(new ResourceLocation("oredragons", "dragon.howl")));
	public static final RegistryObject<SoundEvent> DRAGON_SNORING = SOUND_EVENTS.register("dragon.snoring", () -> new SoundEvent(new ResourceLocation("oredragons", "dragon.snoring")));
	public static final RegistryObject<SoundEvent> DRAGON_BREATH = SOUND_EVENTS.register("dragon.breath", () -> new SoundEvent(new ResourceLocation("oredragons", "dragon.breath")));
	public static final RegistryObject<SoundEvent> DRAGON_DEATH = SOUND_EVENTS.register("dragon.death", () -> new SoundEvent(new ResourceLocation("oredragons", "dragon.death")));
	public static final RegistryObject<SoundEvent> DRAGON_HURT = SOUND_EVENTS.register("dragon.hurt", () -> new SoundEvent(new ResourceLocation("oredragons", "dragon.hurt")));

	/**
	 * Same pattern as the dragon sounds, under an acid prefix.
	 */
	public static final RegistryObject<SoundEvent> ACID_BURN = SOUND_EVENTS.register("acid.burn", () -> new SoundEvent(new ResourceLocation("oredragons", "acid.burn")));
}
