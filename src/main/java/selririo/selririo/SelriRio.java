/*
 * Rewrites each trade a villager acquires, replacing emeralds or every item with a configured or
 * random material as set in a trade config file. onEnable adds default settings to that file,
 * saves it, registers this class as the listener and logs which mode is active. acquireTradeEvent
 * reads the same flags on each event, builds a new recipe that keeps the original amounts, uses
 * and experience, and puts it in place of the event's recipe. A mode is recognised only when
 * exactly one of the first three flags is true.
 */
package selririo.selririo;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.VillagerAcquireTradeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.MerchantRecipe;
import org.bukkit.plugin.java.JavaPlugin;

import selririo.selririo.files.TradeConfig;

public final class SelriRio extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {
        // Plugin startup logic
        Bukkit.getLogger().info("Hello Trader - SelriRio");
        this.getConfig().options().copyDefaults();
        // Writes the bundled config.yml to the plugin folder only when no file exists there yet.
        this.saveDefaultConfig();
        // Setup must run first, because every following line goes through TradeConfig.get().
        TradeConfig.setup();
        TradeConfig.get().addDefault("Randomize Emeralds", false);
        TradeConfig.get().addDefault("Randomize Everything", false);
        TradeConfig.get().addDefault("Use Item ID", true);
        TradeConfig.get().addDefault("Buy Item", "emerald");
        TradeConfig.get().addDefault("Sell Item", "emerald");
        TradeConfig.get().addDefault("Infinite Uses", false);
        // With copyDefaults(true), the save below writes any missing keys with their defaults and
        // leaves values already in the file as they are.
        TradeConfig.get().options().copyDefaults(true);
        TradeConfig.save();
        Bukkit.getPluginManager().registerEvents(this, this);
        // Only these three exact flag combinations count as a mode; for example, setting both
        // Randomize flags to true falls through to the error message.
        if (TradeConfig.get().getBoolean("Randomize Emeralds") == false &&  TradeConfig.get().getBoolean("Randomize Everything") == false  && TradeConfig.get().getBoolean("Use Item ID") == true ) {
            Bukkit.getLogger().info("SelriRio set to \"Use Item ID\" with and item type of minecraft:" + TradeConfig.get().getString("Buy Item", "emerald") + "");
        } else if (TradeConfig.get().getBoolean("Randomize Emeralds") == true &&  TradeConfig.get().getBoolean("Randomize Everything") == false  && TradeConfig.get().getBoolean("Use Item ID") == false ) {
            Bukkit.getLogger().info("SelriRio set to \"Randomize Emeralds\"");
        } else if (TradeConfig.get().getBoolean("Randomize Emeralds") == false &&  TradeConfig.get().getBoolean("Randomize Everything") == true  && TradeConfig.get().getBoolean("Use Item ID") == false ) {
            Bukkit.getLogger().info("SelriRio set to \"Randomize Everything\"");
        } else {
            Bukkit.getLogger().info("Config for SelriRio is incorrect. Please select only 1 of the first 3 options to be true.");
        }

    }

    @Override
    public void onDisable() {
        // Plugin shutdown logic
        Bukkit.getLogger().info("Shutting Down Trade Modification");
    }

    @EventHandler
    public void acquireTradeEvent(VillagerAcquireTradeEvent event) {
        Random r = new Random();
        // Holds every Material constant, so a random pick can be any of them.
        Material[] items = Material.values();
        List<ItemStack> ingredients = new ArrayList<>();

        event.getRecipe().getAdjustedIngredient1();
        // Amounts are kept so that only the material changes; for example, 12 emeralds with Buy
        // Item set to diamond become 12 diamonds.
        Material item1 = event.getRecipe().getIngredients().get(0).getType();
        int item1Count = event.getRecipe().getIngredients().get(0).getAmount();
        Material item2 = event.getRecipe().getIngredients().get(1).getType();
        int item2Count = event.getRecipe().getIngredients().get(1).getAmount();

        Material result = event.getRecipe().getResult().getType();
        int resultCount = event.getRecipe().getResult().getAmount();

        int maxUses = event.getRecipe().getMaxUses();

        // Buy Item replaces an emerald in either ingredient slot, while Sell Item replaces an
        // emerald result.
        if (TradeConfig.get().getBoolean("Randomize Emeralds") == false &&  TradeConfig.get().getBoolean("Randomize Everything") == false  && TradeConfig.get().getBoolean("Use Item ID") == true ) {
            if (item1.equals(Material.EMERALD)) {
                item1 = Material.matchMaterial(TradeConfig.get().getString("Buy Item", "emerald"));
             }
            if (item2.equals(Material.EMERALD)) {
                item2 = Material.matchMaterial(TradeConfig.get().getString("Buy Item", "emerald"));
             }
            if (result.equals(Material.EMERALD)) {
                result = Material.matchMaterial(TradeConfig.get().getString("Sell Item", "emerald"));
             }
        } else if (TradeConfig.get().getBoolean("Randomize Emeralds") == true &&  TradeConfig.get().getBoolean("Randomize Everything") == false  && TradeConfig.get().getBoolean("Use Item ID") == false ) {
            if (item1.equals(Material.EMERALD)) {
                // Each slot draws on its own, so two emerald slots can end up with different
                // materials.
                item1 = items[r.nextInt(items.length)];
             }
            if (item2.equals(Material.EMERALD)) {
                item2 = items[r.nextInt(items.length)];
             }
            if (result.equals(Material.EMERALD)) {
                result = items[r.nextInt(items.length)];
             }
        } else if (TradeConfig.get().getBoolean("Randomize Emeralds") == false &&  TradeConfig.get().getBoolean("Randomize Everything") == true  && TradeConfig.get().getBoolean("Use Item ID") == false ) {
            // All three slots are replaced whatever their original material, and the original
            // counts are still used.
            item1 = items[r.nextInt(items.length)];
            item2 = items[r.nextInt(items.length)];
            result = items[r.nextInt(items.length)];
        } else {
            // In this branch the materials stay as they were, so the trade is rebuilt with its
            // original items.
            Bukkit.getLogger().info("Config for SelriRio is incorrect. Please select only 1 of the first 3 options to be true.");
        }

        ingredients.add(new ItemStack(item1, item1Count));
        ingredients.add(new ItemStack(item2, item2Count));
        MerchantRecipe recipe;
        // Infinite Uses sets the use limit to 999999 in place of the villager's original maxUses.
        if (TradeConfig.get().getBoolean("Infinite Uses", false)) {
            recipe = new MerchantRecipe(new ItemStack(result, resultCount), 999999);
        } else {
            recipe = new MerchantRecipe(new ItemStack(result, resultCount), maxUses);
        }
        recipe.setIngredients(ingredients);
        // The experience settings are copied from the old recipe because the new MerchantRecipe is
        // created with only a result and a use limit.
        recipe.setExperienceReward(event.getRecipe().hasExperienceReward());
        recipe.setVillagerExperience(event.getRecipe().getVillagerExperience());
        // The original recipe is discarded. Only the result, ingredients, amounts, max uses and
        // experience carry over to the villager's new trade.
        event.setRecipe(recipe);
    }
}
