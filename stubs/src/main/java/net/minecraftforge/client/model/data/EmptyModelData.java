// Stand-in for Forge 40 (plain host for the oredragons mod): no model data.
package net.minecraftforge.client.model.data;

public enum EmptyModelData implements IModelData {
    INSTANCE
}
