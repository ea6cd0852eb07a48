// Stand-in for Forge 40: a part of a multipart entity.
package net.minecraftforge.entity;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

public abstract class PartEntity<T extends Entity> extends Entity {
    public PartEntity(T parent) {
        super(parent.getType(), parent.f_19853_);
    }

    @Override
    public Packet<?> m_5654_() { throw new UnsupportedOperationException(); }
}
