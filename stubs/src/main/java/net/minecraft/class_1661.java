// Stand-in for Minecraft's PlayerInventory: slot 0 is the main hand, slot 1 the off hand.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1661 extends ArrayList<class_1799> {
    public class_1661() {
        super(List.of(class_1799.field_8037, class_1799.field_8037));
    }
}
