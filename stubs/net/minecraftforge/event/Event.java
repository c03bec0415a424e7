// Stand-in for Forge 9.11's Event: a plain declaration.
package net.minecraftforge.event;

public class Event {
}
