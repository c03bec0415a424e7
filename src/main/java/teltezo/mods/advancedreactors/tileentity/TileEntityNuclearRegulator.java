/*
 * A tile entity type that adds no fields or behaviour of its own.
 */
package teltezo.mods.advancedreactors.tileentity;

import net.minecraft.tileentity.TileEntity;

public class TileEntityNuclearRegulator extends TileEntity {

	public TileEntityNuclearRegulator() {
		super();
	}

}
