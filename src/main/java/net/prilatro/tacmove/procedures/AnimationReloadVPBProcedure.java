/*
 * Picks a third-person reload pose from the registry id of the entity's m_21205_ stack and keeps a
 * playinganim flag in its persistent data while the pose runs. execute first queues two jobs
 * through TacmoveMod.queueServerWork: one puts the tacmove:player_animation layer back to reset
 * (35) and one writes playinganim false (40). Unless m_6144_ is true, it then writes playinganim
 * true and tests the id against fixed weapon lists, each mapped to one animation on that layer. A
 * final slide check can replace a non-rifle pose with prone, since a later setAnimation overrides
 * an earlier one. Layer changes need world.m_5776_() and an AbstractClientPlayer; flag writes
 * don't.
 */
package net.prilatro.tacmove.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import net.prilatro.tacmove.TacmoveMod;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no state of its own; every call to execute queues its own reset job and its own
 * flag-clearing job, so two calls close together each schedule a separate pair.
 */
public class AnimationReloadVPBProcedure {
	/**
	 * Both parameters are captured by the queued lambdas, so the reset and the flag clear act on
	 * these same references when they run later, not on whatever the caller holds at that point.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before anything is queued, so neither the reset nor the flag clear
		// is scheduled for it.
		if (entity == null)
			return;
		// Queued before the m_6144_ branch and before the rifle early return, so the flag is
		// cleared for every non-null call, including calls that never set it true or matched no
		// weapon. This job gets 40 and the reset job below gets 35; if both count in the same
		// units, the reset is due first and the flag clears 5 units after it.
		TacmoveMod.queueServerWork(40, () -> {
			// Touches only the flag, not the animation layer, so in the gap between the two jobs
			// the layer already shows reset while playinganim is still true.
			entity.getPersistentData().m_128379_("playinganim", false);
		});
		// Returns the layer to the reset animation after the reload pose. Like the flag job it is
		// queued for every non-null entity, so an unlisted item or m_6144_ being true still ends
		// with a reset on the client.
		TacmoveMod.queueServerWork(35, () -> {
			// The side test and the player pattern are evaluated when the job runs, against the
			// captured world and entity, not at the time execute was called.
			if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
				// The cast is unchecked and assumes whatever is stored under
				// tacmove:player_animation for this player is a ModifierLayer; the null test that
				// follows skips the call when get finds nothing for that key.
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
						.getPlayerAssociatedData(player).get(new ResourceLocation("tacmove", "player_animation"));
				if (animation != null)
					animation.setAnimation(new KeyframeAnimationPlayer(
							PlayerAnimationRegistry.getAnimation(new ResourceLocation("tacmove", "reset"))));
			}
		});
		// With m_6144_ true, no pose is chosen and playinganim is not set to true here, yet the
		// two queued jobs still run and clear the flag and reset the layer.
		if (!entity.m_6144_()) {
			// Set before the weapon checks, so it is true even when the held item is in no list;
			// it stays true until the job queued with 40 writes false.
			entity.getPersistentData().m_128379_("playinganim", true);
			
			//rifle
			if (new Object() {
				// Each anonymous object turns a stack into the string form of its item's registry
				// key, and the m_21205_ stack is fetched again for every comparison; an entity
				// that is not a LivingEntity gets ItemStack.f_41583_ instead. The || chain stops
				// at the first matching id, and only the ids in this chain lead to reloadrifle.
				public String getItemStackName(ItemStack stack) {
					// ResourceLocation.toString joins namespace and path with a colon, which is
					// the form every literal below is written in, such as pointblank:ak47; equals
					// is exact, so a different case or namespace matches nothing.
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:ro635") || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:ak47") || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:ballista") || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:xm7") || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:scarl") || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:gm6lynx") || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:aughbar")  || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:m4a1") || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:star15") || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:m4sopmodii") || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:m16a1") || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:hk416") || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:m4a1mod1") || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:g36k") || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:g36c") || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:aug") || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:g41") || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:ak74") || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:ak12") || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:an94") || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:xm29") || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:mp5") || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:ump45") || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:vector") || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:sl8") || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:mk14ebr") || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:uar10") || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:wa2000") || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:xm3") || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:c14")){
				// Only the client-side pass for an AbstractClientPlayer changes the layer, but the
				// return below runs on every side, so for these ids the later group checks and the
				// slide test are skipped everywhere.
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
							.getPlayerAssociatedData(player).get(new ResourceLocation("tacmove", "player_animation"));
					if (animation != null)
						animation.setAnimation(new KeyframeAnimationPlayer(
								PlayerAnimationRegistry.getAnimation(new ResourceLocation("tacmove", "reloadrifle"))));
				}
				// rifle reloads are never replaced by the prone animation
				return;
			}
			//pistols and SMGs
			if (new Object() {
				// Ids in this chain play reloadpistol; no return follows this branch, so control
				// falls through the remaining group checks and reaches the slide test.
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:glock17") || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:glock18") || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:m9") || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:m1911a1") || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:tti_viper") || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:p30l") || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:mk23") || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:deserteagle") || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:mp7") || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:tmp") || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:m950") || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:p90") || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:p90")){
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
							.getPlayerAssociatedData(player).get(new ResourceLocation("tacmove", "player_animation"));
					// Same layer lookup and null guard as the rifle branch; only the animation
					// name differs.
					if (animation != null)
						animation.setAnimation(new KeyframeAnimationPlayer(
								PlayerAnimationRegistry.getAnimation(new ResourceLocation("tacmove", "reloadpistol"))));
				}}
			//shotguns
			if (new Object() {
				// The groups from here on are separate if statements rather than else-if, but
				// their id lists share no entries with each other or with the pistol list, so at
				// most one of them sets an animation before the slide check.
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:citoricxs") || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:hs12")){
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
							.getPlayerAssociatedData(player).get(new ResourceLocation("tacmove", "player_animation"));
					if (animation != null)
						animation.setAnimation(new KeyframeAnimationPlayer(
								PlayerAnimationRegistry.getAnimation(new ResourceLocation("tacmove", "reloadshotgun"))));
				}}
			// These four ids get reloadshotguntube, an animation separate from the reloadshotgun
			// played for the two ids just above.
			if (new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:spas12") || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:m590") || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:m870") || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:m1014")){
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
							.getPlayerAssociatedData(player).get(new ResourceLocation("tacmove", "player_animation"));
					if (animation != null)
						animation.setAnimation(new KeyframeAnimationPlayer(
								PlayerAnimationRegistry.getAnimation(new ResourceLocation("tacmove", "reloadshotguntube"))));
				}}
			//revolvers Grenade launcher
			if (new Object() {
				// Both ids in this chain share reloadrevolver, even though the chain holds more
				// than one kind of weapon.
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:rhino") || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:m32mgl")){
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
							.getPlayerAssociatedData(player).get(new ResourceLocation("tacmove", "player_animation"));
					if (animation != null)
						animation.setAnimation(new KeyframeAnimationPlayer(
								PlayerAnimationRegistry.getAnimation(new ResourceLocation("tacmove", "reloadrevolver"))));
				}}
			//SAW LAMG
			if (new Object() {
				// lamg, mk48 and m249 all map to reloadbiggun on the same layer as the other
				// groups.
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:lamg") || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:mk48") || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:m249")){
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
							.getPlayerAssociatedData(player).get(new ResourceLocation("tacmove", "player_animation"));
					if (animation != null)
						animation.setAnimation(new KeyframeAnimationPlayer(
								PlayerAnimationRegistry.getAnimation(new ResourceLocation("tacmove", "reloadbiggun"))));
				}}
			//rockets
			if (new Object() {
				// Last weapon group; an id that matched none of the lists reaches the slide check
				// with no reload animation set by this call, though playinganim is already true.
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:smaw") || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:at4") || new Object() {
				public String getItemStackName(ItemStack stack) {
					return ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString();
				}
			}.getItemStackName((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).equals("pointblank:javelin")){
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
							.getPlayerAssociatedData(player).get(new ResourceLocation("tacmove", "player_animation"));
					if (animation != null)
						animation.setAnimation(new KeyframeAnimationPlayer(
								PlayerAnimationRegistry.getAnimation(new ResourceLocation("tacmove", "reloadrocket"))));
				}}
			// The slide value is compared exactly with 1, so any other stored value leaves the
			// weapon pose in place. Because this runs after the group checks and calls
			// setAnimation on the same layer, a match here replaces, for example, a just-set
			// reloadpistol with prone; rifle ids never reach this line.
			if (entity.getPersistentData().m_128459_("slide") == 1) {
				// As with the weapon poses, prone is applied only on the client side to an
				// AbstractClientPlayer, while the slide value itself is read on every side.
				if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess
							.getPlayerAssociatedData(player).get(new ResourceLocation("tacmove", "player_animation"));
					if (animation != null)
						animation.setAnimation(new KeyframeAnimationPlayer(
								PlayerAnimationRegistry.getAnimation(new ResourceLocation("tacmove", "prone"))));
				}
			}
		}
	}
}
