// Stand-in for Minecraft 1.18.2: a player with an inventory; creative players are invulnerable.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final String name;

    protected Player(Level level, String name) {
        super(EntityType.PLAYER, level);
        this.name = name;
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Attack speed and luck are not added, unlike Minecraft, whose player supplier includes
        // both.
        return LivingEntity.createLivingAttributes().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1F);
    }

    public String getScoreboardName() { return name; }
    public Inventory m_150109_() { return inventory; }
    public abstract boolean m_7500_();

    @Override
    public abstract boolean m_5833_();

    public void m_5661_(Component message, boolean actionBar) {}

    @Override
    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return switch (slot.getType()) {
            case HAND -> slot == EquipmentSlot.MAINHAND ? inventory.getSelected() : inventory.offhand.get(0);
            case ARMOR -> inventory.armor.get(slot.getIndex());
        };
    }

    @Override
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) inventory.items.set(inventory.selected, stack);
        else if (slot == EquipmentSlot.OFFHAND) inventory.offhand.set(0, stack);
        else inventory.armor.set(slot.getIndex(), stack);
    }

    @Override
    public boolean m_6673_(DamageSource source) { return super.m_6673_(source) || m_7500_() && !source.isBypassInvul(); }

    @Override
    public boolean m_6087_() { return !m_5833_() && super.m_6087_(); }

    @Override
    public double getMyRidingOffset() { return -0.35; }

    @Override
    public void m_8107_() {
        setSpeed((float) getAttributeValue(Attributes.f_22279_));
        super.m_8107_();
    }
}
