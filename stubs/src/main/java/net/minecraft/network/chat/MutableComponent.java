// Stand-in for Minecraft 1.18.2: a chat text whose style can change.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public interface MutableComponent extends Component {
    default MutableComponent m_130940_(ChatFormatting format) {
        getStyle().add(format);
        return this;
    }
}
