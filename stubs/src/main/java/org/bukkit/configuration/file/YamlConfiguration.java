// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {

    private final Map<String, Object> values = new LinkedHashMap<>();
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private boolean copyDefaults;

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try {
            Map<String, Object> map = file.exists() ? new Yaml().load(Files.readString(file.toPath())) : null;
            if (map != null) {
                config.values.putAll(map);
            }
        } catch (IOException e) {
            // Bukkit logs a read failure and returns the empty configuration; this stub throws
            // instead.
            throw new IllegalStateException(e);
        }
        return config;
    }

    public void save(File file) throws IOException {
        Map<String, Object> map = new LinkedHashMap<>(copyDefaults ? defaults : Map.of());
        map.putAll(values);
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), new Yaml().dumpAsMap(map));
    }

    /**
     * Bukkit returns a separate options object; here the configuration itself carries
     * copyDefaults.
     */
    public YamlConfiguration options() {
        return this;
    }

    public boolean copyDefaults() {
        return copyDefaults;
    }

    public void copyDefaults(boolean value) {
        copyDefaults = value;
    }

    public void addDefault(String path, Object value) {
        defaults.put(path, value);
    }

    public boolean getBoolean(String path) {
        return getBoolean(path, false);
    }

    public boolean getBoolean(String path, boolean def) {
        return values.getOrDefault(path, defaults.get(path)) instanceof Boolean value ? value : def;
    }

    public String getString(String path, String def) {
        return String.valueOf(values.getOrDefault(path, defaults.getOrDefault(path, def)));
    }
}
