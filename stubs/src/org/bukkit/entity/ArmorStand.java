// Bukkit API stand-in; nothing is drawn or falls here.
package org.bukkit.entity;

public class ArmorStand extends Entity {

    public ArmorStand() { super(EntityType.ARMOR_STAND); }
    public void setGravity(boolean gravity) { }
    public void setVisible(boolean visible) { }
}
