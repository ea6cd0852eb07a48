// Stand-in for Minecraft 1.18.2: the spawn packet of a living entity, carrying its id, position and rotation.
package net.minecraft.network.protocol.game;

import java.util.UUID;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.LivingEntity;

public class ClientboundAddMobPacket implements Packet<Object> {
    private final int id;
    private final UUID uuid;
    private final double x, y, z;
    private final float yRot, xRot;

    public ClientboundAddMobPacket(LivingEntity entity) {
        id = entity.getId();
        uuid = entity.getUUID();
        x = entity.m_20185_();
        y = entity.m_20186_();
        z = entity.m_20189_();
        // Angles are kept exact; Minecraft packs each into a byte of 256 steps.
        yRot = entity.m_146908_();
        xRot = entity.m_146909_();
    }

    public int m_131552_() { return id; }
    public UUID getUUID() { return uuid; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public float getYRot() { return yRot; }
    public float getXRot() { return xRot; }
}
