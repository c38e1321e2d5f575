// Stand-in for Forge's TickEvent.
package net.minecraftforge.fml.common.gameevent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.relauncher.Side;

public class TickEvent extends Event {

	public enum Phase {
		START, END
	}

	public static class PlayerTickEvent extends TickEvent {

		public final Side side;
		public final Phase phase;
		public final EntityPlayer player;

		/**
		 * The side is passed in here, while Forge derives it from the player's type.
		 */
		public PlayerTickEvent(Side side, Phase phase, EntityPlayer player) {

			this.side = side;
			this.phase = phase;
			this.player = player;
		}
	}
}
