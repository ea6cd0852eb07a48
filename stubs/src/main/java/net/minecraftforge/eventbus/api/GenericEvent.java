// Stand-in for Forge 40 (plain host for the oredragons mod): an event about one type; listeners declared with that type argument get only its events.
package net.minecraftforge.eventbus.api;

public class GenericEvent<T> extends Event {
    private final Class<T> type;

    public GenericEvent(Class<T> type) {
        this.type = type;
    }

    public Class<T> getGenericType() {
        return type;
    }
}
