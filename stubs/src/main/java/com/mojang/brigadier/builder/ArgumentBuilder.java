// Stand-in for Brigadier's ArgumentBuilder, which here is also the command tree's node: a literal when type is null.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    public final String name;
    public final ArgumentType<?> type;
    public final Map<String, ArgumentBuilder<S, ?>> children = new LinkedHashMap<>();
    public Command<S> command;
    public SuggestionProvider<S> suggestions;
    public Predicate<S> requirement = source -> true;

    protected ArgumentBuilder(String name, ArgumentType<?> type) {
        this.name = name;
        this.type = type;
    }

    /**
     * Brigadier's then refuses children once a redirect is set; this builder has no redirect, so
     * it always adds or merges.
     */
    @SuppressWarnings("unchecked")
    public T then(ArgumentBuilder<S, ?> child) {
        ArgumentBuilder<S, ?> known = children.putIfAbsent(child.name, child);
        if (known != null) {
            child.children.values().forEach(known::then);
            if (child.command != null) known.command = child.command;
        }
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T executes(Command<S> command) {
        this.command = command;
        return (T) this;
    }
}
