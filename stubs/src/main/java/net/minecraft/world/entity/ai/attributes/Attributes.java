// Stand-in for the game (Minecraft 1.20.1): the attributes that the mod reads.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	/** MOVEMENT_SPEED, a player's base value being 0.1 */
	public static final Attribute f_22279_ = new Attribute(0.1) {
	};
}
