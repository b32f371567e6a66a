// Stand-in for the game (Minecraft 1.20.1): a living entity's hand, effects, speed and friction.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	private ItemStack mainHandItem = ItemStack.f_41583_;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final AttributeInstance movementSpeed = new AttributeInstance(Attributes.f_22279_);
	private boolean discardFriction;

	protected LivingEntity(Level level, UUID uuid) {
		super(level, uuid);
	}

	/** getMainHandItem */
	public ItemStack m_21205_() {
		return mainHandItem;
	}

	public void setMainHandItem(ItemStack stack) {
		mainHandItem = stack;
	}

	/** addEffect */
	public boolean m_7292_(MobEffectInstance effect) {
		// Each instance replaces any earlier one of the same effect and the call always returns
		// true, unlike the game, which may refuse an effect or merge it with one already active.
		activeEffects.put(effect.m_19544_(), effect);
		return true;
	}

	/** removeEffect */
	public boolean m_21195_(MobEffect effect) {
		return activeEffects.remove(effect) != null;
	}

	public Map<MobEffect, MobEffectInstance> getActiveEffectsMap() {
		return activeEffects;
	}

	/** setDiscardFriction */
	public void m_147244_(boolean discardFriction) {
		this.discardFriction = discardFriction;
	}

	public boolean shouldDiscardFriction() {
		return discardFriction;
	}

	/** getAttribute: the movement speed, the only attribute here */
	public AttributeInstance m_21051_(Attribute attribute) {
		return attribute == Attributes.f_22279_ ? movementSpeed : null;
	}
}
