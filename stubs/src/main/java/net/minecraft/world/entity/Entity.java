// Stand-in for the game (Minecraft 1.20.1): an entity's state, which only commands and the mod change.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	private final Level level;
	private final UUID uuid;
	private final CompoundTag persistentData = new CompoundTag();
	private boolean onGround = true;
	private boolean sprinting;
	private boolean shiftKeyDown;
	private Pose pose = Pose.STANDING;
	private Vec3 deltaMovement = Vec3.ZERO;
	private Direction motionDirection = Direction.EAST;
	/**
	 * The position is fixed in this stub, unlike the game, where an entity moves.
	 */
	private final Vec3 position = new Vec3(0.5, 64, 0.5);
	/** Pehkui's scales by type, such as pehkui:hitbox_height; a missing one is 1.0. */
	public final Map<String, Float> scales = new HashMap<>();

	protected Entity(Level level, UUID uuid) {
		this.level = level;
		this.uuid = uuid;
	}

	/** Forge's data that mods keep on an entity. */
	public CompoundTag getPersistentData() {
		return persistentData;
	}

	/** level */
	public Level m_9236_() {
		return level;
	}

	/** onGround */
	public boolean m_20096_() {
		return onGround;
	}

	public void setOnGround(boolean onGround) {
		this.onGround = onGround;
	}

	/** isSprinting */
	public boolean m_20142_() {
		return sprinting;
	}

	/** setSprinting */
	public void m_6858_(boolean sprinting) {
		this.sprinting = sprinting;
	}

	/** isShiftKeyDown */
	public boolean m_6144_() {
		return shiftKeyDown;
	}

	/** The shift-key-down flag itself, which the local player does not read for m_6144_. */
	public boolean hasShiftKeyDownFlag() {
		return shiftKeyDown;
	}

	/** setShiftKeyDown */
	public void m_20260_(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	public Pose getPose() {
		return pose;
	}

	/** setPose */
	public void m_20124_(Pose pose) {
		this.pose = pose;
	}

	/** getDeltaMovement */
	public Vec3 m_20184_() {
		return deltaMovement;
	}

	/** setDeltaMovement */
	public void m_20256_(Vec3 deltaMovement) {
		this.deltaMovement = deltaMovement;
	}

	/** getMotionDirection */
	public Direction m_6350_() {
		return motionDirection;
	}

	/**
	 * Set directly here; the game works the motion direction out from the entity's yaw.
	 */
	public void setMotionDirection(Direction motionDirection) {
		this.motionDirection = motionDirection;
	}

	/** getX */
	public double m_20185_() {
		return position.x;
	}

	/** getY */
	public double m_20186_() {
		return position.y;
	}

	/** getZ */
	public double m_20189_() {
		return position.z;
	}

	/** blockPosition */
	public BlockPos m_20183_() {
		return BlockPos.m_274561_(position.x, position.y, position.z);
	}

	/** getStringUUID */
	public String m_20149_() {
		return uuid.toString();
	}
}
