// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.List;

public class MerchantRecipe {

    private final ItemStack result;
    private final int maxUses;
    private List<ItemStack> ingredients;
    private boolean experienceReward;
    private int villagerExperience;

    public MerchantRecipe(ItemStack result, int maxUses) {
        this.result = result;
        this.maxUses = maxUses;
    }

    public ItemStack getResult() {
        return result;
    }

    public int getMaxUses() {
        return maxUses;
    }

    public List<ItemStack> getIngredients() {
        return ingredients;
    }

    public void setIngredients(List<ItemStack> ingredients) {
        this.ingredients = ingredients;
    }

    public boolean hasExperienceReward() {
        return experienceReward;
    }

    public void setExperienceReward(boolean value) {
        experienceReward = value;
    }

    public int getVillagerExperience() {
        return villagerExperience;
    }

    public void setVillagerExperience(int value) {
        villagerExperience = value;
    }

    /**
     * Bukkit applies demand and special price to a copy; this stub returns the first ingredient as
     * is.
     */
    public ItemStack getAdjustedIngredient1() {
        return ingredients.get(0);
    }

    @Override
    public String toString() {
        return ingredients + " -> " + result + ", max uses " + maxUses + ", experience " + experienceReward + " " + villagerExperience;
    }
}
