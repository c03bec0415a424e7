// Stand-in for IC2's IReactorChamber.
package ic2.api.reactor;

public interface IReactorChamber {
	IReactor getReactor();
}
