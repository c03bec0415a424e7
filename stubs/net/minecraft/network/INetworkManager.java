// Stand-in for Minecraft 1.6.4's INetworkManager: a plain declaration.
package net.minecraft.network;

public interface INetworkManager {
}
