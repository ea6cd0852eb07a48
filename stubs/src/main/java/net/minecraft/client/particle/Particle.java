// Stand-in for Minecraft 1.18.2 (plain host for the oredragons mod): a client particle that moves, collides with blocks and expires.
package net.minecraft.client.particle;

import java.util.Random;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Particle {
    protected final ClientLevel level;
    protected double f_107209_;
    protected double f_107210_;
    protected double f_107211_;
    protected double f_107212_;
    protected double f_107213_;
    protected double f_107214_;
    protected double f_107215_;
    protected double f_107216_;
    protected double f_107217_;
    private AABB bb = new AABB(0, 0, 0, 0, 0, 0);
    protected boolean f_107218_;
    protected boolean f_107219_ = true;
    protected boolean removed;
    private boolean stoppedByCollision;
    protected float bbWidth = 0.6F;
    protected float bbHeight = 1.8F;
    protected final Random f_107223_ = new Random();
    protected int f_107224_;
    protected int f_107225_;
    protected float f_107226_;
    protected float f_107227_ = 1.0F;
    protected float f_107228_ = 1.0F;
    protected float f_107229_ = 1.0F;
    protected float f_107230_ = 1.0F;
    protected float f_172258_ = 0.98F;

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.level = level;
        m_107250_(0.2F, 0.2F);
        setPos(x, y, z);
        f_107209_ = x;
        f_107210_ = y;
        f_107211_ = z;
        f_107225_ = (int) (4.0F / (f_107223_.nextFloat() * 0.9F + 0.1F));
    }

    public void m_5989_() {
        f_107209_ = f_107212_;
        f_107210_ = f_107213_;
        f_107211_ = f_107214_;
        if (f_107224_++ >= f_107225_) {
            m_107274_();
        } else {
            f_107216_ -= 0.04D * (double) f_107226_;
            m_6257_(f_107215_, f_107216_, f_107217_);
            f_107215_ *= f_172258_;
            f_107216_ *= f_172258_;
            f_107217_ *= f_172258_;
            if (f_107218_) {
                f_107215_ *= 0.7F;
                f_107217_ *= 0.7F;
            }
        }
    }

    /**
     * Minecraft's Particle also declares an abstract render method taking a vertex consumer,
     * camera and partial tick; this stub declares none, so its particles tick and move but carry
     * no drawing code.
     */
    public abstract ParticleRenderType m_7556_();

    public Particle m_6569_(float scale) {
        m_107250_(0.2F * scale, 0.2F * scale);
        return this;
    }

    protected void m_107271_(float alpha) {
        f_107230_ = alpha;
    }

    public void m_107274_() {
        removed = true;
    }

    public boolean isAlive() {
        return !removed;
    }

    public int getLifetime() {
        return f_107225_;
    }

    protected void m_107250_(float width, float height) {
        if (width != bbWidth || height != bbHeight) {
            bbWidth = width;
            bbHeight = height;
            double x = (bb.minX + bb.maxX - width) / 2.0D;
            double z = (bb.minZ + bb.maxZ - width) / 2.0D;
            bb = new AABB(x, bb.minY, z, x + width, bb.minY + height, z + width);
        }
    }

    public void setPos(double x, double y, double z) {
        f_107212_ = x;
        f_107213_ = y;
        f_107214_ = z;
        float half = bbWidth / 2.0F;
        bb = new AABB(x - half, y, z - half, x + half, y + bbHeight, z + half);
    }

    // A particle whose vertical move a block stops whole moves no more.
    public void m_6257_(double dx, double dy, double dz) {
        if (stoppedByCollision) {
            return;
        }
        double wantedX = dx;
        double wantedY = dy;
        double wantedZ = dz;
        if (f_107219_ && (dx != 0.0D || dy != 0.0D || dz != 0.0D)) {
            Vec3 moved = Entity.collideBoundingBox(null, new Vec3(dx, dy, dz), bb, level);
            dx = moved.f_82479_;
            dy = moved.f_82480_;
            dz = moved.f_82481_;
        }
        if (dx != 0.0D || dy != 0.0D || dz != 0.0D) {
            bb = bb.move(dx, dy, dz);
            f_107212_ = (bb.minX + bb.maxX) / 2.0D;
            f_107213_ = bb.minY;
            f_107214_ = (bb.minZ + bb.maxZ) / 2.0D;
        }
        stoppedByCollision = Math.abs(wantedY) >= 1.0E-5D && Math.abs(dy) < 1.0E-5D;
        f_107218_ = wantedY != dy && wantedY < 0.0D;
        if (wantedX != dx) {
            f_107215_ = 0.0D;
        }
        if (wantedZ != dz) {
            f_107217_ = 0.0D;
        }
    }

    public AABB getBoundingBox() {
        return bb;
    }
}
