// Stand-in for Minecraft 1.18.2: the sounds of a block.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class SoundType {
    public static final SoundType f_56742_ = new SoundType(1.0F, 1.0F, "stone");
    public static final SoundType f_56743_ = new SoundType(1.0F, 1.5F, "metal");
    public static final SoundType f_154663_ = new SoundType(1.0F, 1.0F, "copper");
    public static final SoundType f_56725_ = new SoundType(1.0F, 1.0F, "netherite_block");
    private final float volume, pitch;
    private final SoundEvent placeSound;

    /**
     * Only a place sound is kept here, while Minecraft's constructor takes break, step, place, hit
     * and fall sounds.
     */
    public SoundType(float volume, float pitch, String name) {
        this.volume = volume;
        this.pitch = pitch;
        this.placeSound = new SoundEvent(new ResourceLocation("block." + name + ".place"));
    }

    public float getVolume() { return volume; }
    public float getPitch() { return pitch; }
    public SoundEvent getPlaceSound() { return placeSound; }
}
