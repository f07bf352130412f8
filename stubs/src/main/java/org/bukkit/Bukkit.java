// Bukkit API and server stand-in.
package org.bukkit;

import java.io.File;
import java.util.List;
import java.util.Scanner;
import java.util.logging.Logger;

import org.bukkit.event.entity.VillagerAcquireTradeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.MerchantRecipe;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

    private static final PluginManager pluginManager = new PluginManager();

    /**
     * Bukkit gives the server's logger; this uses the JDK global logger.
     */
    public static Logger getLogger() {
        return Logger.getGlobal();
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static void main(String[] args) throws Exception {
        var plugin = pluginManager.enablePlugin(new File("plugins"));
        var in = new Scanner(System.in);
        while (in.hasNextLine()) {
            System.out.println(trade(in.nextLine()));
        }
        plugin.onDisable();
    }

    /**
     * Not in Bukkit: reads two ingredients, result, max uses and villager experience.
     */
    public static String trade(String line) throws ReflectiveOperationException {
        String[] fields = line.split(" +");
        var recipe = new MerchantRecipe(item(fields, 4), Integer.parseInt(fields[6]));
        recipe.setIngredients(List.of(item(fields, 0), item(fields, 2)));
        recipe.setExperienceReward(true);
        recipe.setVillagerExperience(Integer.parseInt(fields[7]));
        var event = new VillagerAcquireTradeEvent(recipe);
        pluginManager.callEvent(event);
        return event.getRecipe().toString();
    }

    private static ItemStack item(String[] fields, int i) {
        return new ItemStack(Material.matchMaterial(fields[i]), Integer.parseInt(fields[i + 1]));
    }
}
