// Stand-in for Minecraft 1.18.2: a chat text.
package net.minecraft.network.chat;

import java.util.List;
import net.minecraft.ChatFormatting;

public interface Component {
    String getString();

    List<ChatFormatting> getStyle();
}
