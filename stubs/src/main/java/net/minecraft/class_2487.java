// Stand-in for Minecraft's NbtCompound: typed values by key; strings are held as NbtString.
package net.minecraft;

import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;

public class class_2487 {
    private final Map<String, Object> values = new TreeMap<>();

    public boolean method_10545(String key) {
        return values.containsKey(key);
    }

    /**
     * Ints and booleans come back as Java Integer and Boolean here, where Minecraft holds them as
     * NBT elements, a boolean as a byte.
     */
    public Object method_10580(String key) {
        return values.get(key);
    }

    public void method_10551(String key) {
        values.remove(key);
    }

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public void method_10582(String key, String value) {
        values.put(key, new class_2519(value));
    }

    public void method_10556(String key, boolean value) {
        values.put(key, value);
    }

    public Optional<Integer> method_10550(String key) {
        return values.get(key) instanceof Integer i ? Optional.of(i) : Optional.empty();
    }

    public Optional<String> method_10558(String key) {
        return values.get(key) instanceof class_2519 s ? Optional.of(s.comp_3831()) : Optional.empty();
    }

    public Optional<Boolean> method_10577(String key) {
        return values.get(key) instanceof Boolean b ? Optional.of(b) : Optional.empty();
    }

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        copy.values.putAll(values);
        return copy;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
