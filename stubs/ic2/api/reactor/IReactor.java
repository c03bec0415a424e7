// Stand-in for IC2's IReactor (1.6.4 API).
package ic2.api.reactor;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.World;

public interface IReactor {
	ChunkCoordinates getPosition();

	World getWorld();

	int getHeat();

	void setHeat(int heat);

	int addHeat(int amount);

	int getMaxHeat();

	void setMaxHeat(int newMaxHeat);

	float getHeatEffectModifier();

	void setHeatEffectModifier(float newHEM);

	float getReactorEnergyOutput();

	float addOutput(float energy);

	ItemStack getItemAt(int x, int y);

	void setItemAt(int x, int y, ItemStack item);

	void explode();

	int getTickRate();

	boolean produceEnergy();
}
