/*
 * Registers four harmful mob effects under the oredragons namespace through one deferred register.
 * Each supplier builds its own effect class with MobEffectCategory.HARMFUL and an int colour, and
 * only the freeze effect also attaches an attribute modifier. The effects exist only once the
 * register has run these suppliers.
 */
package com.garreno.oredragons.registry;

import com.garreno.oredragons.effects.AcidEffect;
import com.garreno.oredragons.effects.DrainEffect;
import com.garreno.oredragons.effects.FreezeEffect;
import com.garreno.oredragons.effects.NuclearEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "oredragons");

    /**
     * The -1.0 MULTIPLY_TOTAL modifier scales the attribute's final value by 1 + (-1.0) = 0, so at
     * the base level it pins that attribute to zero while the effect lasts. The fixed UUID string
     * is what identifies this modifier on an entity.
     */
    public static final RegistryObject<MobEffect> FREEZE = MOB_EFFECTS.register("freeze", () ->
            new FreezeEffect(MobEffectCategory.HARMFUL, 0x2FADED)
                    .m_19472_(Attributes.f_22279_, "72ba6506-9a67-4e68-84c7-86c9397b34c0",
                            -1.0, AttributeModifier.Operation.MULTIPLY_TOTAL));

    public static final RegistryObject<MobEffect> NUCLEAR = MOB_EFFECTS.register("nuclear", () ->
            new NuclearEffect(MobEffectCategory.HARMFUL, 0x1FAD1E));

    public static final RegistryObject<MobEffect> DRAIN = MOB_EFFECTS.register("drain", () ->
            new DrainEffect(MobEffectCategory.HARMFUL, 0xEC3B1C));
    
    public static final RegistryObject<MobEffect> ACID = MOB_EFFECTS.register("acid", () -> 
            new AcidEffect(MobEffectCategory.HARMFUL, 0x00FF00));
}
