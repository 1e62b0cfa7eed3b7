// Stand-in for Minecraft's ItemGroups: the keys of the vanilla groups the mod adds to.
package net.minecraft;

public class class_7706 {
    public static final class_5321<class_1761> field_40206 = key("inventory");
    public static final class_5321<class_1761> field_40200 = key("search");

    private static class_5321<class_1761> key(String path) {
        return class_5321.method_29179(class_7924.ITEM_GROUP, class_2960.method_60655("minecraft", path));
    }
}
