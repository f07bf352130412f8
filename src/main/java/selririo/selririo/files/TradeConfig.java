/*
 * Keeps one shared YAML configuration for trades.yml in the SelriRio plugin's data folder; setup
 * must run before get or save, which otherwise work on null fields.
 */
package selririo.selririo.files;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;

public class TradeConfig {

    private static File file;
    private static YamlConfiguration tradeConfig;

    public static void setup() {
        file = new File(Bukkit.getPluginManager().getPlugin("SelriRio").getDataFolder(), "trades.yml");
        tradeConfig = YamlConfiguration.loadConfiguration(file);
    }

    public static YamlConfiguration get() {
        return tradeConfig;
    }

    public static void save() {
        try {
            tradeConfig.save(file);
        } catch (IOException e) {
            // A failed write is only logged, so callers carry on with changes that were never
            // saved.
            Bukkit.getLogger().warning("Could not save trades.yml: " + e);
        }
    }
}
