// Stand-in for Minecraft 1.18.2: reading and writing enchantment tags.
package net.minecraft.world.item.enchantment;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class EnchantmentHelper {
    public static CompoundTag storeEnchantment(ResourceLocation id, int level) {
        CompoundTag tag = new CompoundTag();
        tag.putString("id", id.toString());
        m_182440_(tag, level);
        return tag;
    }

    public static int m_182438_(CompoundTag tag) { return Mth.clamp(tag.m_128451_("lvl"), 0, 255); }

    public static void m_182440_(CompoundTag tag, int level) { tag.putShort("lvl", (short) level); }
}
