// Stand-in for Minecraft 1.18.2: a kind of damage and who dealt it.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DamageSource {
    public static final DamageSource f_19319_ = new DamageSource("magic").bypassArmor().setMagic();
    public static final DamageSource ON_FIRE = new DamageSource("onFire").bypassArmor().setIsFire();
    public static final DamageSource LIGHTNING_BOLT = new DamageSource("lightningBolt");
    public static final DamageSource FALL = new DamageSource("fall").bypassArmor();
    public static final DamageSource WITHER = new DamageSource("wither").bypassArmor();
    public static final DamageSource OUT_OF_WORLD = new DamageSource("outOfWorld").bypassArmor().bypassInvul();
    private boolean bypassArmor, bypassInvul;

    /**
     * The message id is dropped, unlike Minecraft, which keeps it for death messages.
     */
    public DamageSource(String msgId) {}

    public static DamageSource mobAttack(LivingEntity mob) { return new EntityDamageSource("mob", mob); }

    public DamageSource bypassArmor() { bypassArmor = true; return this; }
    public DamageSource bypassInvul() { bypassInvul = true; return this; }
    /**
     * Sets no fire flag, and setMagic sets no magic flag, unlike Minecraft, where both mark the
     * source.
     */
    public DamageSource setIsFire() { return this; }
    public DamageSource setMagic() { return this; }
    public boolean isBypassArmor() { return bypassArmor; }
    public boolean isBypassInvul() { return bypassInvul; }
    public Entity getEntity() { return null; }

    public static class EntityDamageSource extends DamageSource {
        private final Entity entity;

        public EntityDamageSource(String msgId, Entity entity) {
            super(msgId);
            this.entity = entity;
        }

        @Override
        public Entity getEntity() { return entity; }
    }
}
