// The example: the host's part of a game (arguments: client or server, height, seconds), a line a second.
package net.minecraft.client.main;

import com.jalsaria.veindweller.VeinDweller;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.event.entity.player.PlayerEvent.Clone;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

public class Main {

	/**
	 * Unlike Minecraft's Main, which starts the game client, this runs args[2] seconds of 20
	 * server end ticks each, printing second 0 before any tick and cloning in a respawned player
	 * once health hits zero.
	 */
	public static void main(String[] args) throws Exception {

		Side side = Side.valueOf(args[0].toUpperCase());
		Loader.load(VeinDweller.class, side);
		System.out.println("loaded as " + side + " with " + VeinDweller.proxy.getClass().getSimpleName());
		World world = new World(new WorldProvider(0, true));
		BlockPos position = new BlockPos(0, Integer.parseInt(args[1]), 0);
		Minecraft mc = Minecraft.func_71410_x();
		if (side.isClient()) {
			mc.field_71439_g = new EntityPlayer(world);
			mc.field_71439_g.position = position;
		}
		EntityPlayer player = new EntityPlayerMP(world);
		player.position = position;
		EVENT_BUS.post(new PlayerLoggedInEvent(player));
		for (int second = 0; second <= Integer.parseInt(args[2]); second++) {
			for (int tick = 0; second > 0 && tick < 20; tick++) {
				world.time++;
				EVENT_BUS.post(new TickEvent.PlayerTickEvent(Side.SERVER, TickEvent.Phase.END, player));
			}
			mc.field_71466_p.drawn.clear();
			if (side.isClient()) EVENT_BUS.post(new RenderGameOverlayEvent.Post(RenderGameOverlayEvent.ElementType.ALL));
			System.out.println("second " + second + ": health " + player.health + ", fire " + player.fireSeconds + (side.isClient() ? ", HUD " + mc.field_71466_p.drawn : ""));
			if (player.health <= 0) {
				EntityPlayer respawned = new EntityPlayerMP(world);
				respawned.position = position;
				EVENT_BUS.post(new Clone(respawned, player, true));
				player = respawned;
				System.out.println("respawned");
			}
		}
	}
}
