// Stand-in for Minecraft 1.18.2: common state of chat texts (the list of formats applied).
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.ChatFormatting;

public abstract class BaseComponent implements MutableComponent {
    private final List<ChatFormatting> style = new ArrayList<>();

    @Override
    public List<ChatFormatting> getStyle() { return style; }

    @Override
    public String toString() { return getString(); }
}
