/*
 * Item whose hand action calls m_6672_ on the player and reports success, and whose m_5551_
 * callback adds the "immune_to_radiation" string to the entity, plays a sound and calls
 * m_41774_(1) on the stack. Its tooltip adds two translated lines, and m_8105_ and m_6164_ return
 * a fixed count and the bow animation.
 */
package com.garreno.oredragons.items;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class SyringeItem extends Item {
   public SyringeItem(Item.Properties properties) {
      super(properties);
   }

   @Override
   public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
      ItemStack itemStackIn = player.m_21120_(hand);
      player.m_6672_(hand);
      return new InteractionResultHolder<>(InteractionResult.SUCCESS, itemStackIn);
   }

   @Override
   public void m_5551_(ItemStack stack, Level level, LivingEntity livingEntity, int timeCharged) {
      // Returns at once when level.m_5776_() is true, so none of the steps below run for that
      // level.
      if (level.m_5776_()) {
         return;
      }

      // When the set from m_19880_ already holds the string that the else branch passes to
      // m_20049_, the entity only gets a gold translated message, no sound plays and the stack is
      // left unchanged.
      if (livingEntity.m_19880_().contains("immune_to_radiation")) {
         ((Player) livingEntity).m_5661_(new TranslatableComponent("tooltip.oredragons.injection_already_used").m_130940_(ChatFormatting.GOLD), true);
      } else {
         livingEntity.m_20049_("immune_to_radiation");
         livingEntity.m_20193_().m_6263_(null, livingEntity.m_20185_(), livingEntity.m_20186_(), livingEntity.m_20189_(), SoundEvents.f_11769_, livingEntity.m_5720_(), 1.0F, 1.0F);
         // Non-players, and players for whom m_7500_ is true, keep the stack unchanged.
         if (livingEntity instanceof Player && !((Player) livingEntity).m_7500_()) {
            stack.m_41774_(1);
         }
      }
   }

   @Override
   public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
      tooltipComponents.add(new TranslatableComponent("tooltip.oredragons.injection").m_130940_(ChatFormatting.GOLD));
      tooltipComponents.add(new TranslatableComponent("tooltip.oredragons.injection_death").m_130940_(ChatFormatting.RED));
   }

   @Override
   public int m_8105_(ItemStack stack) {
      return 72000;
   }

   @Override
   public UseAnim m_6164_(ItemStack stack) {
      return UseAnim.BOW;
   }
}
