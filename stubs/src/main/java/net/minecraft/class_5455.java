// Stand-in for Minecraft's DynamicRegistryManager: registries found by their key.
package net.minecraft;

import java.util.Map;
import java.util.Optional;

/**
 * Looks registries up by key in the given map; an unknown key gives an empty Optional.
 */
public class class_5455 {
    private final Map<class_5321<?>, class_2378<?>> registries;

    public class_5455(Map<class_5321<?>, class_2378<?>> registries) {
        this.registries = registries;
    }

    @SuppressWarnings("unchecked")
    public <T> Optional<class_2378<T>> method_46759(class_5321<? extends class_2378<? extends T>> key) {
        return Optional.ofNullable((class_2378<T>) registries.get(key));
    }
}
