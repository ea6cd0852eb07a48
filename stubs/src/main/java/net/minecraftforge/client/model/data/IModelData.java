// Stand-in for Forge 40 (plain host for the oredragons mod): per-block model data handed to block rendering.
package net.minecraftforge.client.model.data;

public interface IModelData {
}
