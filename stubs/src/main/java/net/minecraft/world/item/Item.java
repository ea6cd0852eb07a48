// Stand-in for Minecraft 1.18.2 (with Forge's item hooks): an item and its use hooks.
package net.minecraft.world.item;

import java.util.List;
import java.util.function.Consumer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.IItemRenderProperties;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;

public class Item {
    private final int maxDamage;
    private final CreativeModeTab category;
    private Object renderProperties;

    public Item(Properties properties) {
        maxDamage = properties.maxDamage;
        category = properties.category;
        if (FMLEnvironment.dist == Dist.CLIENT) initializeClient(p -> renderProperties = p);
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.pass(player.m_21120_(hand)); }
    public InteractionResult m_6225_(UseOnContext ctx) { return InteractionResult.PASS; }
    public void m_5551_(ItemStack stack, Level level, LivingEntity user, int timeLeft) {}
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity user) { return stack; }
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}
    public int m_8105_(ItemStack stack) { return 0; }
    public UseAnim m_6164_(ItemStack stack) { return UseAnim.NONE; }
    public int getMaxDamage() { return maxDamage; }
    public CreativeModeTab getItemCategory() { return category; }

    public EquipmentSlot getEquipmentSlot(ItemStack stack) { return null; }
    public ICapabilityProvider initCapabilities(ItemStack stack, CompoundTag nbt) { return null; }
    public void initializeClient(Consumer<IItemRenderProperties> consumer) {}
    public Object getRenderPropertiesInternal() { return renderProperties; }

    @Override
    public String toString() {
        ResourceLocation key = ForgeRegistries.ITEMS.getKey(this);
        return key == null ? "unregistered item" : key.getPath();
    }

    public static class Properties {
        int maxDamage;
        CreativeModeTab category;

        /**
         * Ignores max and stores no stack size, unlike Minecraft, which records it.
         */
        public Properties m_41487_(int max) {
            if (maxDamage > 0) throw new RuntimeException("Unable to have damage AND stack.");
            return this;
        }

        /**
         * Leaves the stack size alone, whereas Minecraft's durability also limits the stack to
         * one.
         */
        public Properties durability(int max) {
            maxDamage = max;
            return this;
        }

        public Properties m_41491_(CreativeModeTab tab) {
            category = tab;
            return this;
        }
    }
}
