// Stand-in for Minecraft's World: blocks by position (air elsewhere), spawned entities, time and sounds.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_1937 {
    public boolean field_9236;
    public long time;
    public final List<class_1297> entities = new ArrayList<>();
    private final Map<class_2338, class_2248> blocks = new HashMap<>();

    public class_2680 method_8320(class_2338 pos) {
        return new class_2680(blocks.getOrDefault(pos, class_2246.AIR));
    }

    public void setBlock(class_2338 pos, class_2248 block) {
        blocks.put(pos.method_10062(), block);
    }

    /**
     * Always true here; Minecraft checks that the chunk at this position is loaded.
     */
    public boolean method_22340(class_2338 pos) {
        return true;
    }

    public long method_8510() {
        return time;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(e -> box.contains(e.method_23317(), e.method_23318(), e.method_23321()))
                .filter(predicate).toList();
    }

    /**
     * Only prints here; Minecraft plays the sound to nearby players.
     */
    public void method_43128(class_1657 source, double x, double y, double z, class_3414 sound, class_3419 category,
                             float volume, float pitch) {
        System.out.println("[sound] " + sound.id() + " volume " + volume + " pitch " + pitch);
    }
}
