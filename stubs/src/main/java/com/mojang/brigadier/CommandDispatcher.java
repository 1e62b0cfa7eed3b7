// Stand-in for Brigadier's CommandDispatcher: runs a command line, or suggests the word being typed.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import java.util.List;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

    public void register(LiteralArgumentBuilder<S> command) {
        root.then(command);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        CommandContext<S> context = new CommandContext<>(source);
        ArgumentBuilder<S, ?> node = root;
        // Splits the line on runs of spaces; Brigadier reads it with a string reader, which also
        // takes quoted strings.
        for (String word : input.trim().split(" +")) node = step(node, word, context);
        if (node.command == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return node.command.run(context);
    }

    /**
     * Brigadier has no such method: it suggests through parse and getCompletionSuggestions, which
     * return a future, while this gives the words at once.
     */
    public List<String> suggest(String input, S source) throws CommandSyntaxException {
        String[] words = input.split(" ", -1);
        CommandContext<S> context = new CommandContext<>(source);
        ArgumentBuilder<S, ?> node = root;
        for (int i = 0; i < words.length - 1; i++) node = step(node, words[i], context);
        SuggestionsBuilder builder = new SuggestionsBuilder(words[words.length - 1]);
        for (ArgumentBuilder<S, ?> child : node.children.values()) {
            if (child.type == null) {
                if (child.requirement.test(source)) builder.suggest(child.name);
            } else if (child.suggestions != null) child.suggestions.getSuggestions(context, builder);
        }
        return builder.buildFuture().join().words();
    }

    private ArgumentBuilder<S, ?> step(ArgumentBuilder<S, ?> node, String word, CommandContext<S> context)
            throws CommandSyntaxException {
        ArgumentBuilder<S, ?> literal = node.children.get(word);
        if (literal != null && literal.type == null && literal.requirement.test(context.getSource())) return literal;
        CommandSyntaxException error = new CommandSyntaxException("Unknown or incomplete command at '" + word + "'");
        for (ArgumentBuilder<S, ?> child : node.children.values()) {
            if (child.type == null) continue;
            try {
                context.arguments.put(child.name, child.type.parse(word));
                return child;
            } catch (CommandSyntaxException e) {
                error = e;
            }
        }
        throw error;
    }
}
