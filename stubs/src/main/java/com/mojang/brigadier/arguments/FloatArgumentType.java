// Stand-in for Brigadier's FloatArgumentType: a number between a minimum and a maximum.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class FloatArgumentType implements ArgumentType<Float> {
    private final float minimum, maximum;

    private FloatArgumentType(float minimum, float maximum) {
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public static FloatArgumentType floatArg(float minimum, float maximum) {
        return new FloatArgumentType(minimum, maximum);
    }

    public static float getFloat(CommandContext<?> context, String name) {
        return context.getArgument(name, Float.class);
    }

    @Override
    public Float parse(String word) throws CommandSyntaxException {
        float value;
        try {
            // Float.parseFloat also takes forms such as 1e3 or 0.5f, which Brigadier's reader
            // refuses, since it reads only digits, dots and minus signs.
            value = Float.parseFloat(word);
        } catch (NumberFormatException e) {
            throw new CommandSyntaxException("Expected a number, got '" + word + "'");
        }
        if (value < minimum || value > maximum) {
            throw new CommandSyntaxException("Number must be from " + minimum + " to " + maximum + ", got " + value);
        }
        return value;
    }
}
