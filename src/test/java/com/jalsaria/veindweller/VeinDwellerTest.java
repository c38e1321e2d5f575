/*
 * Loads the mod once as a client from a temporary config folder whose file sets countdownTime to
 * 5, then drives it only by posting events on the shared Forge bus: logins, server end-phase
 * player ticks that also advance the world clock, overlay renders, clones and config changes.
 * Since ConfigVD and the client Minecraft are static and shared, reset restores the loaded config
 * values and a fresh client player before each test.
 */
package com.jalsaria.veindweller;

import static org.junit.Assert.*;

import com.jalsaria.veindweller.capability.VDCapability;
import com.jalsaria.veindweller.capability.VDProvider;
import com.jalsaria.veindweller.proxies.ClientProxy;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.entity.player.PlayerEvent.Clone;
import net.minecraftforge.fml.client.event.ConfigChangedEvent.OnConfigChangedEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent.Phase;
import net.minecraftforge.fml.common.gameevent.TickEvent.PlayerTickEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

// Loaded as a client, whose integrated server runs the server's jobs.
public class VeinDwellerTest {

	/**
	 * ConfigVD's values right after loading, written back before each test so one test's config
	 * changes don't leak into the next.
	 */
	static final Map<Field, Object> LOADED = new HashMap<>();
	static final Minecraft mc = Minecraft.func_71410_x();
	/**
	 * New per test, as JUnit builds an instance per test.
	 */
	World world = new World(new WorldProvider(0, true));

	static void writeConfig(String line) throws Exception {

		Files.write(new File(ConfigManager.configDir, "veindweller.cfg").toPath(), line.getBytes());
	}

	@BeforeClass
	public static void load() throws Exception {

		// Must come before writeConfig and Loader.load, or the default config folder would be
		// used.
		ConfigManager.configDir = Files.createTempDirectory("config").toFile();
		writeConfig("countdownTime=5");
		Loader.load(VeinDweller.class, Side.CLIENT);
		// Taken after loading, so countdownTime 5 from the file is what reset restores.
		for (Field field : ConfigVD.class.getFields())
			LOADED.put(field, field.get(null));
	}

	@Before
	public void reset() throws Exception {

		for (Field field : LOADED.keySet())
			field.set(null, LOADED.get(field));
		mc.field_71439_g = new EntityPlayer(world);
	}

	/**
	 * The Entity constructor posts AttachCapabilitiesEvent, so the player already carries the
	 * mod's capability.
	 */
	EntityPlayer player() {

		return new EntityPlayerMP(world);
	}

	static VDCapability cap(EntityPlayer player) {

		return player.getCapability(VDProvider.VD_CAP, null);
	}

	static String render(ElementType type) {

		// Cleared first so only this post's text is returned; nothing drawn gives the empty
		// string.
		mc.field_71466_p.drawn.clear();
		EVENT_BUS.post(new RenderGameOverlayEvent.Post(type));
		return String.join("; ", mc.field_71466_p.drawn);
	}

	void tick(EntityPlayer player, int ticks) {

		for (int i = 0; i < ticks; i++) {
			// The clock moves before each event; 20 ticks make one second.
			world.time++;
			EVENT_BUS.post(new PlayerTickEvent(Side.SERVER, Phase.END, player));
		}
	}

	@Test
	public void loadsAsAClientWithItsConfigAndOverlay() {

		assertTrue(VeinDweller.proxy instanceof ClientProxy);
		assertNotNull(VDProvider.VD_CAP);
		assertEquals(5, ConfigVD.countdownTime);
		cap(mc.field_71439_g).setTimeLoggedIn(20);
		assertFalse(render(ElementType.ALL).isEmpty());
	}

	@Test
	public void capabilityIsSavedWithThePlayer() {

		EntityPlayer player = player(), loaded = player();
		// A new capability starts at -1 and as a surface dweller.
		assertEquals(-1, cap(player).getTimeLoggedIn());
		assertTrue(cap(player).isSurfaceDweller());
		cap(player).setTimeLoggedIn(55);
		// Set false so load visibly replaces it with the saved true.
		cap(loaded).setSurfaceDweller(false);
		loaded.load(player.save());
		assertEquals(55, cap(loaded).getTimeLoggedIn());
		assertTrue(cap(loaded).isSurfaceDweller());

		VDCapability fresh = VDProvider.VD_CAP.getDefaultInstance();
		// A bare NBTBase, not a compound, leaves the defaults.
		VDProvider.VD_CAP.readNBT(fresh, null, new NBTBase() { });
		assertEquals(-1, fresh.getTimeLoggedIn());
		assertTrue(fresh.isSurfaceDweller());
	}

	@Test
	public void loginStartsTheCountdownOnce() {

		EntityPlayer player = player();
		EVENT_BUS.post(new PlayerLoggedInEvent(player));
		// 100 is countdownTime 5 times 20 ticks.
		assertEquals(100, cap(player).getTimeLoggedIn());
		cap(player).setTimeLoggedIn(30);
		// A second login leaves an already set countdown alone.
		EVENT_BUS.post(new PlayerLoggedInEvent(player));
		assertEquals(30, cap(player).getTimeLoggedIn());
	}

	@Test
	public void countdownRunsOnServerEndTicksByDayInWhitelistedDimensions() {

		EntityPlayer player = player();
		VDCapability cap = cap(player);
		cap.setTimeLoggedIn(21);
		tick(player, 1);
		assertEquals(20, cap.getTimeLoggedIn());
		// Start-phase and client-side ticks don't count; 20 still holds after the night tick
		// below.
		EVENT_BUS.post(new PlayerTickEvent(Side.SERVER, Phase.START, player));
		EVENT_BUS.post(new PlayerTickEvent(Side.CLIENT, Phase.END, player));
		// Night halts it while daytimeTickOnly keeps its loaded value.
		world.day = false;
		tick(player, 1);
		assertEquals(20, cap.getTimeLoggedIn());
		ConfigVD.daytimeTickOnly = false;
		tick(player, 1);
		assertEquals(19, cap.getTimeLoggedIn());
		ConfigVD.dimWhitelist = new int[] {1};
		tick(player, 1);
		assertEquals(19, cap.getTimeLoggedIn());

		ConfigVD.dimWhitelist = new int[] {0};
		// The clock is now 23 (1+1+1+1+19); 19 ticks reach 0 with the player still a surface
		// dweller.
		tick(player, 19);
		assertEquals(0, cap.getTimeLoggedIn());
		assertTrue(cap.isSurfaceDweller());
		// The clock is at 40 after 17 more ticks; by then the flag has flipped.
		tick(player, 17);
		assertEquals(0, cap.getTimeLoggedIn());
		assertFalse(cap.isSurfaceDweller());
	}

	@Test
	public void surfaceDamageHurtsNonDwellersWhereItCanApply() {

		EntityPlayer player = player();
		cap(player).setTimeLoggedIn(0);
		cap(player).setSurfaceDweller(false);
		// Clock 0 to 20: 1.5 health lost and no fire under the loaded type.
		tick(player, 20);
		assertEquals(18.5F, player.health, 0);
		assertEquals(0, player.fireSeconds);
		ConfigVD.damageType = "FIRE";
		// FIRE takes another 1.5 and sets 1 fire second.
		tick(player, 20);
		assertEquals(17F, player.health, 0);
		assertEquals(1, player.fireSeconds);

		// Setting field_75098_d rules damage out, and so does a world whose provider is not a
		// surface world.
		player.field_71075_bZ.field_75098_d = true;
		assertFalse(VeinDweller.canInflictDamage(player));
		assertFalse(VeinDweller.canInflictDamage(new EntityPlayerMP(new World(new WorldProvider(0, false)))));
		// World counts y 60 over groundHeight 50 as seeing sky; a fresh player drops
		// field_75098_d.
		world.groundHeight = 50;
		player = player();
		player.position = new BlockPos(0, 60, 0);
		assertTrue(VeinDweller.canInflictDamage(player));
		ConfigVD.seeSkyDamage = false;
		assertFalse(VeinDweller.canInflictDamage(player));
	}

	@Test
	public void damageTypesNameTheirSources() {

		// These are in EnumDamageConfig declaration order, since each is picked by ordinal; an
		// unknown name falls back to exposure.
		String[] types = {"exposure", "outOfWorld", "inFire", "lava", "drown", "inWall", "starve"};
		for (EnumDamageConfig type : EnumDamageConfig.values())
			assertEquals(types[type.ordinal()], EnumDamageConfig.getSource(type.name().toLowerCase()).type);
		assertTrue(EnumDamageConfig.getSource("EXPOSURE").absolute && EnumDamageConfig.getSource("EXPOSURE").bypassesArmor);
		assertEquals("exposure", EnumDamageConfig.getSource("fyre").type);
	}

	@Test
	public void armorProtectsWhenEverySlotHoldsItsConfiguredItem() {

		ConfigVD.surfaceArmorProtection = true;
		EntityPlayer player = player();
		// Unregistered items in every slot.
		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values())
			player.worn.put(slot, new ItemStack(new Item()));
		assertFalse(VeinDweller.canInflictDamage(player));

		// Registered under the configured name before ArmorVD.init; after that a wrong helmet no
		// longer protects.
		Item helmet = new Item();
		ForgeRegistries.ITEMS.put(new ResourceLocation("minecraft:iron_helmet"), helmet);
		ConfigVD.veinHelmet = "minecraft:iron_helmet";
		ArmorVD.init();
		assertTrue(VeinDweller.canInflictDamage(player));
		player.worn.put(EntityEquipmentSlot.HEAD, new ItemStack(helmet));
		assertFalse(VeinDweller.canInflictDamage(player));
		// An emptied slot reads as an air stack.
		player.worn.remove(EntityEquipmentSlot.FEET);
		assertTrue(VeinDweller.canInflictDamage(player));
	}

	@Test
	public void deathCarriesTheTimeLeftToTheNewPlayer() {

		EntityPlayer old = player(), respawned = player();
		cap(old).setTimeLoggedIn(500);
		// Only a death clone copies the 500; otherwise the new player keeps -1.
		EVENT_BUS.post(new Clone(respawned, old, false));
		assertEquals(-1, cap(respawned).getTimeLoggedIn());
		EVENT_BUS.post(new Clone(respawned, old, true));
		assertEquals(500, cap(respawned).getTimeLoggedIn());
	}

	@Test
	public void syncCarriesTheServerStateToTheClientPlayer() {

		EntityPlayer player = player();
		VDCapability client = cap(mc.field_71439_g);
		// The server login shows on the client player's capability with no wait.
		EVENT_BUS.post(new PlayerLoggedInEvent(player));
		assertEquals(100, client.getTimeLoggedIn());
		cap(player).setTimeLoggedIn(1);
		tick(player, 20);
		assertEquals(0, client.getTimeLoggedIn());
		assertFalse(client.isSurfaceDweller());
	}

	@Test
	public void overlayShowsTheCountdownThenTheWarning() {

		// Width 854 at scale 2 gives 427; x 220 equals 427/2 (213) plus guiWidth 7, and y is
		// guiHeight.
		ConfigVD.guiWidth = 7;
		ConfigVD.guiHeight = 3;
		VDCapability client = cap(mc.field_71439_g);
		// 2400 ticks show as 2400/20 = 120.
		client.setTimeLoggedIn(2400);
		assertEquals("\"Time left on the surface: 120\" at 220,3 colour ffffff", render(ElementType.ALL));
		assertEquals("", render(ElementType.TEXT));
		client.setSurfaceDweller(false);
		assertEquals("\"!! WARNING: ABOVEGROUND !!\" at 220,3 colour ff0000", render(ElementType.ALL));
		client.setSurfaceDweller(true);
		client.setTimeLoggedIn(0);
		assertEquals("", render(ElementType.ALL));
	}

	@Test
	public void configChangeReloadsOnlyThisMod() throws Exception {

		writeConfig("countdownTime=7");
		// Another mod's event leaves 5; only this mod's ID rereads the file, which still says 7
		// after this test.
		EVENT_BUS.post(new OnConfigChangedEvent("othermod"));
		assertEquals(5, ConfigVD.countdownTime);
		EVENT_BUS.post(new OnConfigChangedEvent(VeinDweller.ID));
		assertEquals(7, ConfigVD.countdownTime);
	}
}
