// Stand-in for Forge 40 (plain host for the oredragons mod): fired on each mod bus after common setup, on a client start only.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class FMLClientSetupEvent extends Event implements IModBusEvent {
}
