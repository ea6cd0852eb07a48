// Stand-in for Forge 40 (plain host for the oredragons mod): marks the events that are posted on mod buses.
package net.minecraftforge.fml.event;

public interface IModBusEvent {
}
