// Bukkit API stand-in
package org.bukkit.util;

public class Vector {

    private double x, y, z;

    public Vector zero() { x = y = z = 0; return this; }
}
