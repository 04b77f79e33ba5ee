// Stand-in for Minecraft's Component (host).
package net.minecraft.network.chat;

public record Component(String text, boolean translatable) {
    public static Component literal(String text) {
        return new Component(text, false);
    }

    public static Component translatable(String key) {
        return new Component(key, true);
    }

    public String getString() {
        // Translatable text gives its raw key here; the game resolves it through the current
        // language.
        return this.text;
    }
}
