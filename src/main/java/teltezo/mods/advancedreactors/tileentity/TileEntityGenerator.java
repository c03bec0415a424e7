/*
 * Always-ticking base tile whose loaded flag makes onUnloaded run once, from whichever of
 * invalidation or chunk unload comes first; an override of onUnloaded that skips super leaves
 * loaded true, so it may run again.
 */
package teltezo.mods.advancedreactors.tileentity;

import net.minecraft.tileentity.TileEntity;

/**
 * Base of the reactors and chambers. A subclass sets loaded once it has joined something (such as the energy
 * net) that it must leave again; onUnloaded then runs when the tile is invalidated or its chunk unloads.
 */
public class TileEntityGenerator extends TileEntity {
	protected boolean loaded = false;

	public void onUnloaded() {
		loaded = false;
	}

	public boolean enableUpdateEntity() {
		return true;
	}

	@Override
	public boolean canUpdate() {
		return enableUpdateEntity();
	}

	@Override
	public void func_70313_j() {
		if (loaded)
			onUnloaded();
		super.func_70313_j();
	}

	@Override
	public void onChunkUnload() {
		if (loaded)
			onUnloaded();
	}
}
