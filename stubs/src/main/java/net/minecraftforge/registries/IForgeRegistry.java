// Stand-in for Forge 47: a registry of ids and values.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
	void register(ResourceLocation key, V value);

	/** The value's id, or null when it is not registered. */
	ResourceLocation getKey(V value);

	/** The id's value, or null when nothing is registered under it. */
	V getValue(ResourceLocation key);
}
