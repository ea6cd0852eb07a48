// Stand-in for DataFixerUpper (plain host for the oredragons mod): the Codec type; nothing in the host encodes or decodes.
package com.mojang.serialization;

import java.util.function.Supplier;

public interface Codec<A> {
    static <A> Codec<A> unit(Supplier<A> value) {
        return new Codec<>() {};
    }
}
