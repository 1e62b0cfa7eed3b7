// Stand-in for Minecraft's EntityType: made by a factory, named by its id; the animals the scanner looks for.
package net.minecraft;

public class class_1299<T extends class_1297> {
    /**
     * These four types build plain living entities here, not Minecraft's own animal classes.
     */
    public static final class_1299<class_1309> field_6085 = animal("cow");
    public static final class_1299<class_1309> field_6093 = animal("pig");
    public static final class_1299<class_1309> field_6115 = animal("sheep");
    public static final class_1299<class_1309> field_6132 = animal("chicken");

    private final class_4049<T> factory;
    private final class_2960 id;

    public class_1299(class_4049<T> factory, class_2960 id) {
        this.factory = factory;
        this.id = id;
    }

    public T create(class_1937 world) {
        return factory.create(this, world);
    }

    public class_2561 method_5897() {
        return class_2561.method_43471("entity." + id.namespace() + "." + id.path());
    }

    private static class_1299<class_1309> animal(String path) {
        class_2960 id = class_2960.method_60655("minecraft", path);
        return class_2378.method_10230(class_7923.field_41177, id, new class_1299<>(class_1309::new, id));
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
