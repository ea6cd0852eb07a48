// Stand-in for DataFixerUpper (Minecraft 1.18.2): a data type, only named by block entity types.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
