// Stand-in for Minecraft 1.18.2 (with Forge's capabilities): a stack of an item with count, damage and NBT.
package net.minecraft.world.item;

import java.util.function.Consumer;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

public final class ItemStack implements ICapabilityProvider {
    public static final ItemStack EMPTY = new ItemStack((Item) null);
    private final Item item;
    private int count;
    private CompoundTag tag;
    private final ICapabilityProvider capabilities;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
        this.capabilities = item == null ? null : item.initCapabilities(this, null);
    }

    public boolean m_41619_() { return this == EMPTY || item == null || item == Items.AIR || count <= 0; }
    public Item getItem() { return m_41619_() ? Items.AIR : item; }
    public boolean m_150930_(Item other) { return getItem() == other; }
    public int getCount() { return m_41619_() ? 0 : count; }
    public void grow(int n) { count += n; }
    public void m_41774_(int n) { grow(-n); }

    public CompoundTag getOrCreateTag() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public int getMaxDamage() { return getItem().getMaxDamage(); }
    public boolean isDamageableItem() { return !m_41619_() && getMaxDamage() > 0 && (tag == null || !tag.m_128471_("Unbreakable")); }
    public int getDamageValue() { return tag == null ? 0 : tag.m_128451_("Damage"); }
    public void setDamageValue(int damage) { getOrCreateTag().m_128405_("Damage", Math.max(0, damage)); }

    /**
     * Every point lands here; Minecraft's hurt takes a random source and may skip points for the
     * Unbreaking enchantment.
     */
    public boolean hurt(int amount) {
        if (!isDamageableItem()) return false;
        int damage = getDamageValue() + amount;
        setDamageValue(damage);
        return damage >= getMaxDamage();
    }

    public <T extends LivingEntity> void m_41622_(int amount, T user, Consumer<T> onBroken) {
        if (user.f_19853_.f_46443_ || user instanceof Player p && p.m_7500_() || !isDamageableItem()) return;
        if (hurt(amount)) {
            onBroken.accept(user);
            m_41774_(1);
            setDamageValue(0);
        }
    }

    public ListTag m_41785_() { return tag != null ? tag.getList("Enchantments", 10) : new ListTag(); }
    public boolean m_41793_() { return tag != null && !tag.getList("Enchantments", 10).isEmpty(); }

    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return getItem().m_7203_(level, player, hand); }
    /**
     * Calls the item directly on both sides; Minecraft goes through Forge's placement hook on the
     * server and first returns PASS for a player who may not build there.
     */
    public InteractionResult useOn(UseOnContext ctx) { return getItem().m_6225_(ctx); }
    public void releaseUsing(Level level, LivingEntity user, int timeLeft) { getItem().m_5551_(this, level, user, timeLeft); }
    public ItemStack finishUsingItem(Level level, LivingEntity user) { return getItem().finishUsingItem(this, level, user); }
    public int getUseDuration() { return getItem().m_8105_(this); }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        return capabilities == null ? LazyOptional.empty() : capabilities.getCapability(cap, side);
    }

    @Override
    public String toString() { return getCount() + " " + getItem(); }
}
