// Stand-in for Minecraft 1.6.4's Packet: a plain declaration; nothing is sent over a network here.
package net.minecraft.network.packet;

public abstract class Packet {
}
