// Stand-in for Minecraft's RegistryKeys: the keys of the registries themselves.
package net.minecraft;

/**
 * Each registry key has minecraft:root as its registry id and the registry's own name as its
 * value.
 */
public class class_7924 {
    public static final class_5321<class_2378<class_1792>> field_41197 = root("item");
    public static final class_5321<class_2378<class_1299<?>>> field_41266 = root("entity_type");
    public static final class_5321<class_2378<class_1860<?>>> field_52178 = root("recipe");
    public static final class_5321<class_2378<class_1761>> ITEM_GROUP = root("item_group");

    private static <T> class_5321<class_2378<T>> root(String path) {
        return new class_5321<>(class_2960.method_60655("minecraft", "root"), class_2960.method_60655("minecraft", path));
    }
}
