// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.inventory.MerchantRecipe;

public class VillagerAcquireTradeEvent {

    private MerchantRecipe recipe;

    /**
     * Bukkit's constructor also takes the villager.
     */
    public VillagerAcquireTradeEvent(MerchantRecipe recipe) {
        this.recipe = recipe;
    }

    public MerchantRecipe getRecipe() {
        return recipe;
    }

    public void setRecipe(MerchantRecipe recipe) {
        this.recipe = recipe;
    }
}
