// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FileConfiguration {
    Map<?, ?> root;

    public FileConfiguration(Map<?, ?> root) {this.root = root;}

    Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) value = value instanceof Map<?, ?> section ? section.get(key) : null;
        return value;
    }

    public boolean getBoolean(String path) {return Boolean.TRUE.equals(get(path));}
    public String getString(String path) {return Objects.toString(get(path), null);}

    public List<String> getStringList(String path) {
        // Non-text items, nulls included, become strings here; Bukkit skips them.
        return get(path) instanceof List<?> values ? values.stream().map(String::valueOf).toList() : List.of();
    }
}
