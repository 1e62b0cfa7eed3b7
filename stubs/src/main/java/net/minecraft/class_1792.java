// Stand-in for Minecraft's Item, its Settings and TooltipContext.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 {
    public final class_1793 settings;

    public class_1792(class_1793 settings) {
        this.settings = settings;
    }

    /**
     * Always false here; Minecraft's item glints when the stack is enchanted or its glint override
     * says so.
     */
    public boolean method_7886(class_1799 stack) {
        return false;
    }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1269.field_5811;
    }

    public class_2561 getName() {
        class_2960 id = settings.key.value();
        return class_2561.method_43471("item." + id.namespace() + "." + id.path());
    }

    public static class class_1793 {
        class_5321<class_1792> key;
        final Map<class_9331<?>, Object> components = new HashMap<>();
        int maxCount = 64;

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }

        public <T> class_1793 method_57349(class_9331<T> type, T value) {
            components.put(type, value);
            return this;
        }

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }
    }

    public interface class_9635 {
    }
}
