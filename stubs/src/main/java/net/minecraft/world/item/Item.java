// Stand-in for the game (Minecraft 1.20.1): an item, known by its id in ForgeRegistries.ITEMS.
package net.minecraft.world.item;

public class Item {
}
