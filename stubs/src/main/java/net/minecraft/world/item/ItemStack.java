// Stand-in for the game (Minecraft 1.20.1): a stack of one item with its NBT tag.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStack {
	/** EMPTY, a stack of minecraft:air */
	public static final ItemStack f_41583_ = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecraft", "air")));
	private final Item item;
	private CompoundTag tag;

	public ItemStack(Item item) {
		this.item = item;
	}

	/** getItem */
	public Item m_41720_() {
		return item;
	}

	/** getTag: null until a tag is made */
	public CompoundTag m_41783_() {
		return tag;
	}

	/** getOrCreateTag */
	public CompoundTag m_41784_() {
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	@Override
	public String toString() {
		// Gives id and tag; the game's ItemStack gives count and item.
		return ForgeRegistries.ITEMS.getKey(item) + (tag == null ? "" : tag.toString());
	}
}
