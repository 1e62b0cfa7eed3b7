// Stand-in for Minecraft's ItemStack: an item with its data components, taken from the item's defaults.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null);

    private final class_1792 item;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item) {
        this.item = item;
        if (item != null) components.putAll(item.settings.components);
    }

    public class_1792 method_7909() {
        return item;
    }

    /**
     * Only a null item is empty here; Minecraft also counts air or a zero count.
     */
    public boolean method_7960() {
        return item == null;
    }

    public boolean method_31574(class_1792 item) {
        return this.item == item;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<T> type) {
        return (T) components.get(type);
    }

    public <T> void method_57379(class_9331<T> type, T value) {
        components.put(type, value);
    }
}
