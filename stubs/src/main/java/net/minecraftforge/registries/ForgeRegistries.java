// Stand-in for Forge 47: the registries that the mod uses.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = new ForgeRegistry<>();

	static {
		// Only air is registered here, unlike the game.
		ITEMS.register(new ResourceLocation("minecraft", "air"), new Item());
	}
}
