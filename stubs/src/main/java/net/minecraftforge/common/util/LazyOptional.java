// Stand-in for Forge 40 (plain host for the oredragons mod): a capability instance that may be absent, resolved from its supplier on first use.
package net.minecraftforge.common.util;

import java.util.function.Function;
import java.util.function.Supplier;

public class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
    private final Supplier<T> supplier;
    private T value;

    private LazyOptional(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public static <T> LazyOptional<T> of(Supplier<T> supplier) {
        return supplier == null ? empty() : new LazyOptional<>(supplier);
    }

    @SuppressWarnings("unchecked")
    public static <T> LazyOptional<T> empty() {
        return (LazyOptional<T>) EMPTY;
    }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() {
        return (LazyOptional<X>) this;
    }

    private T getValue() {
        // A null from the supplier reads as absent and is asked for again on the next call,
        // whereas Forge's LazyOptional throws IllegalStateException.
        if (value == null && supplier != null) value = supplier.get();
        return value;
    }

    public boolean isPresent() {
        return getValue() != null;
    }

    public <U> LazyOptional<U> map(Function<? super T, ? extends U> mapper) {
        return isPresent() ? of(() -> mapper.apply(getValue())) : empty();
    }

    public T orElse(T other) {
        T val = getValue();
        return val != null ? val : other;
    }
}
