// Stand-in for Bukkit's EntityDamageEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityDamageEvent extends Event {
    public enum DamageCause {VOID, FALL, ENTITY_ATTACK, LAVA}

    Entity entity;
    DamageCause cause;
    double damage;

    public EntityDamageEvent(Entity entity, DamageCause cause, double damage) {
        this.entity = entity;
        this.cause = cause;
        this.damage = damage;
    }

    public Entity getEntity() {return entity;}
    public DamageCause getCause() {return cause;}
    /**
     * Returns the damage as given; Bukkit's final damage applies armor and other modifiers.
     */
    public double getFinalDamage() {return damage;}
}
