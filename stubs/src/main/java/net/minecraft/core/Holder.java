// Stand-in for Minecraft 1.18.2 (plain host for the oredragons mod): a direct holder of a registered value.
package net.minecraft.core;

public interface Holder<T> {
    static <T> Holder<T> direct(T value) {
        return new Direct<>(value);
    }

    record Direct<T>(T value) implements Holder<T> {
    }
}
