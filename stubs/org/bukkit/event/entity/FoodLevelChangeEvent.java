// Stand-in for Bukkit's FoodLevelChangeEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class FoodLevelChangeEvent extends Event {
    Entity entity;
    public int foodLevel;

    public FoodLevelChangeEvent(Entity entity, int foodLevel) {this.entity = entity; this.foodLevel = foodLevel;}

    public Entity getEntity() {return entity;}
    /**
     * Any value is stored; Bukkit's setter clamps it to 0 through 20.
     */
    public void setFoodLevel(int level) {foodLevel = level;}
}
