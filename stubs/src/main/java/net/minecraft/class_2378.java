// Stand-in for Minecraft's Registry: entries stored by id, in the order they were registered.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    public final Map<class_2960, T> entries = new LinkedHashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        // A second entry under the same id replaces the first here; Minecraft's registry rejects
        // the duplicate.
        registry.entries.put(id, entry);
        return entry;
    }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        return method_10230(registry, key.value(), entry);
    }

    public boolean method_10250(class_2960 id) {
        return entries.containsKey(id);
    }

    public T get(String id) {
        T entry = entries.get(class_2960.parse(id));
        if (entry == null) throw new IllegalArgumentException("Unknown id: " + id);
        return entry;
    }

    public class_2960 getId(T entry) {
        return entries.entrySet().stream().filter(e -> e.getValue() == entry).map(Map.Entry::getKey).findFirst().orElse(null);
    }
}
