// Stand-in for Brigadier's SuggestionsBuilder: keeps the suggestions that start with what was typed.
package com.mojang.brigadier.suggestion;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class SuggestionsBuilder {
    private final String typed;
    private final List<String> words = new ArrayList<>();

    public SuggestionsBuilder(String typed) {
        this.typed = typed;
    }

    public SuggestionsBuilder suggest(String word) {
        // Brigadier's suggest adds any word except one equal to the typed text, leaving the prefix
        // check to the caller.
        if (word.startsWith(typed)) words.add(word);
        return this;
    }

    public CompletableFuture<Suggestions> buildFuture() {
        return CompletableFuture.completedFuture(new Suggestions(words));
    }
}
