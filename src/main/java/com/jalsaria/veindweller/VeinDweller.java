/*
 * Runs the surface-exposure rule on the server. Each player's capability holds a countdown in
 * ticks and a surface-dweller flag, and the flag spares the player from damage. Server ticks lower
 * the countdown; at zero the flag is cleared, and exposed players in whitelisted dimensions then
 * take periodic damage. Every change is sent to the owning client through sync so GuiOverlay can
 * show it.
 */
package com.jalsaria.veindweller;

import com.jalsaria.veindweller.capability.VDCapability;
import com.jalsaria.veindweller.capability.VDProvider;
import com.jalsaria.veindweller.network.PacketSyncVD;
import com.jalsaria.veindweller.network.VDPacketHandler;
import com.jalsaria.veindweller.proxies.CommonProxy;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber(modid=VeinDweller.ID)
@Mod(modid=VeinDweller.ID, name=VeinDweller.NAME, version=VeinDweller.VERSION, acceptedMinecraftVersions = "[1.12.2]")
public class VeinDweller {

	public static final String ID = "veindweller";
	public static final String NAME = "Vein Dweller";
	public static final String VERSION = "0.1.24";

	@SidedProxy(clientSide = "com.jalsaria.veindweller.proxies.ClientProxy", serverSide = "com.jalsaria.veindweller.proxies.CommonProxy")
	public static CommonProxy proxy;

	@Mod.Instance(ID)
	public static VeinDweller instance;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {

		VDPacketHandler.init();
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {

		proxy.init();
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {

		VDProvider.register();
		ArmorVD.init();
	}

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public static void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {

		// Reloads the static ConfigVD fields after the config is edited in game, on the client
		// only.
		if (event.getModID().equals(ID))
			ConfigManager.load(ID, Config.Type.INSTANCE);
	}

	@SubscribeEvent
	public static void playerJoin(PlayerEvent.PlayerLoggedInEvent event) {

		if (event.player.hasCapability(VDProvider.VD_CAP, null)) {
			VDCapability cap = event.player.getCapability(VDProvider.VD_CAP, null);
			// A negative time marks a countdown that has not started yet, so it is set from the
			// config; for example, 120 seconds becomes 2400 ticks.
			if (cap.isSurfaceDweller() && cap.getTimeLoggedIn() < 0)
				cap.setTimeLoggedIn(ConfigVD.countdownTime * 20);
			sync(cap, event.player);
		}
	}

	@SubscribeEvent
	public static void tickPlayers(TickEvent.PlayerTickEvent event) {

		if (event.side == Side.SERVER && event.phase == TickEvent.Phase.END) {
			VDCapability cap = event.player.getCapability(VDProvider.VD_CAP, null);
			if (cap == null) return;
			// The guards run in order: missing capability, a dimension not on the whitelist, then
			// night when daytimeTickOnly is set. Any of them skips both the countdown and the
			// damage.
			if (!containsDim(event.player)) return;
			if (ConfigVD.daytimeTickOnly) {
				if (!event.player.field_70170_p.func_72935_r()) return;
			}
			// The countdown stops at 0 and is never lowered below it here, which the zero check
			// further down relies on.
			if (cap.getTimeLoggedIn() > 0) {
				cap.setTimeLoggedIn(cap.getTimeLoggedIn() - 1);
				sync(cap, event.player);
			}
			long worldTime = event.player.field_70170_p.func_82737_E();
			// Damage and the flag change happen only on ticks where total world time divides
			// evenly, for example every 20th tick with the default setting.
			if (worldTime % ConfigVD.timesPerDamage == 0) {
				if (!cap.isSurfaceDweller() && canInflictDamage(event.player)) {
					// Each getSource call resolves the configured name again, so a reloaded
					// damageType applies from the next hit.
					event.player.func_70097_a(EnumDamageConfig.getSource(ConfigVD.damageType), ConfigVD.hitDamage);
					if (EnumDamageConfig.getSource(ConfigVD.damageType).func_76347_k())
						event.player.func_70015_d(1);
				} else if (cap.isSurfaceDweller() && cap.getTimeLoggedIn() == 0) {
					// A surface dweller whose countdown has reached zero loses protection here, so
					// damage can start on the next damage tick.
					cap.setSurfaceDweller(false);
					sync(cap, event.player);
				}
			}
		}
	}

	@SubscribeEvent
	public static void playerClone(net.minecraftforge.event.entity.player.PlayerEvent.Clone event) {

		// On death the remaining time and the surface-dweller flag are copied to the new player
		// entity.
		if (event.isWasDeath()) {
			VDCapability cap = event.getOriginal().getCapability(VDProvider.VD_CAP, null);
			if (cap == null) return;

			EntityPlayer player = event.getEntityPlayer();
			VDCapability newCap = player.getCapability(VDProvider.VD_CAP, null);
			if (newCap == null) return;

			newCap.setTimeLoggedIn(cap.getTimeLoggedIn());
			newCap.setSurfaceDweller(cap.isSurfaceDweller());
			// Sends the restored values so the client overlay matches the new entity.
			sync(newCap, player);
		}
	}

	@SubscribeEvent
	public static void attachCapability(AttachCapabilitiesEvent<Entity> event) {

		if (event.getObject() instanceof EntityPlayer)
			event.addCapability(VDProvider.VD_ID, new VDProvider());
	}

	public static boolean canInflictDamage(EntityPlayer player) {

		// Returns false first when the player's field_75098_d flag is set, regardless of armor or
		// position.
		if (player.field_71075_bZ.field_75098_d) return false;
		if (ConfigVD.surfaceArmorProtection) {
			if (isWearingArmor(player)) return false;
		}

		// && binds tighter than ||, so the sky check counts only when seeSkyDamage is on. Either a
		// height above damageHeight or a visible sky is enough, but only if the first dimension
		// check passes.
		return player.field_70170_p.field_73011_w.func_76569_d() && (player.func_180425_c().func_177956_o() > ConfigVD.damageHeight
				|| ConfigVD.seeSkyDamage && player.field_70170_p.func_175678_i(player.func_180425_c()));
	}

	private static void sync(VDCapability cap, EntityPlayer player) {

		if (!(player instanceof EntityPlayerMP)) return;

		VDPacketHandler.INSTANCE.sendTo(new PacketSyncVD(cap.serializeNBT()), (EntityPlayerMP)player);
	}

	public static boolean containsDim(EntityPlayer player) {

		// Linear scan of the whitelist, so an empty array returns false for every dimension.
		for (int d : ConfigVD.dimWhitelist)
			if (d == player.field_70170_p.field_73011_w.getDimension()) return true;

		return false;
	}
	
	private static boolean isWearingArmor(EntityPlayer player) {
		
		boolean helm = !player.func_184582_a(EntityEquipmentSlot.HEAD).func_190926_b();
		boolean chestplate = !player.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b();
		boolean leggings = !player.func_184582_a(EntityEquipmentSlot.LEGS).func_190926_b();
		boolean boots = !player.func_184582_a(EntityEquipmentSlot.FEET).func_190926_b();
		
		// A configured item requires that exact item in its slot; otherwise any worn item counts
		if (ArmorVD.HELMET != Items.field_190931_a)
			helm = ArmorVD.HELMET == player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b();
		if (ArmorVD.CHESTPLATE != Items.field_190931_a)
			chestplate = ArmorVD.CHESTPLATE == player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b();
		if (ArmorVD.LEGGINGS != Items.field_190931_a)
			leggings = ArmorVD.LEGGINGS == player.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b();
		if (ArmorVD.BOOTS != Items.field_190931_a)
			boots = ArmorVD.BOOTS == player.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b();
		
		// All four slots must pass. For example, with only HELMET configured, a player wearing
		// that helmet plus any chest, leg and foot items is protected, while one with empty boots
		// is not.
		return helm && chestplate && leggings && boots;
	}
}
