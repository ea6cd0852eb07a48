// Stand-in for Forge 40 (plain host for the oredragons mod): a store of Forge energy.
package net.minecraftforge.energy;

public interface IEnergyStorage {
    int extractEnergy(int maxExtract, boolean simulate);

    int getEnergyStored();
}
