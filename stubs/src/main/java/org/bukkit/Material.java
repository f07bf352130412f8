// Bukkit API stand-in.
package org.bukkit;

public enum Material {
    /**
     * Only six of Bukkit's materials exist here.
     */
    AIR, EMERALD, PAPER, WHEAT, DIAMOND, BOOK;

    public static Material matchMaterial(String name) {
        for (Material material : values()) {
            if (material.name().equals(name.toUpperCase().replace("MINECRAFT:", ""))) {
                return material;
            }
        }
        return null;
    }
}
