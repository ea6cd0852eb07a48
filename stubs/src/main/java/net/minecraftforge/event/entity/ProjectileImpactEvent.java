// Stand-in for Forge 40 (plain host for the oredragons mod): fired when a projectile hits something.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

@Cancelable
public class ProjectileImpactEvent extends Event {
    public ProjectileImpactEvent(Projectile projectile, HitResult ray) {
    }
}
