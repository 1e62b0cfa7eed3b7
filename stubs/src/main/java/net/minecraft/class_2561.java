// Stand-in for Minecraft's Text: literal, or translatable through the loaded en_us language entries.
package net.minecraft;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class class_2561 {
    public static final Map<String, String> LANG = new HashMap<>();

    private final String key;
    private final Object[] args;

    private class_2561(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    public static class_2561 method_43470(String text) {
        return new class_2561(text, null);
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key, new Object[0]);
    }

    public static class_2561 method_43469(String key, Object... args) {
        return new class_2561(key, args);
    }

    public String getString() {
        if (args == null) return key;
        Object[] shown = Arrays.stream(args).map(a -> a instanceof class_2561 t ? t.getString() : a).toArray();
        // Uses String.format here, while Minecraft's translations take only %s, numbered %s and %%
        // placeholders.
        return String.format(LANG.getOrDefault(key, key), shown);
    }
}
