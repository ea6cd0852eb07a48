// Stand-in for Minecraft 1.18.2: chat text translated through the loaded language files.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public class TranslatableComponent extends BaseComponent {
    private final String key;
    private final Object[] args;

    public TranslatableComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    @Override
    public String getString() { return String.format(Language.getInstance().getOrDefault(key), args); }
}
