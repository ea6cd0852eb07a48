// Stand-in for Minecraft 1.18.2: the llama spit projectile (only its type is used, by the spit model).
package net.minecraft.world.entity.projectile;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class LlamaSpit extends Projectile {
    public LlamaSpit(EntityType<? extends LlamaSpit> type, Level level) { super(type, level); }

    @Override
    public Packet<?> m_5654_() { return null; }
}
