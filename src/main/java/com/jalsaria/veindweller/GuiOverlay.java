/*
 * Draws one line of status text near the top of the screen after the HUD renders. It reads the
 * client copy of the player's capability and chooses between an aboveground warning and the
 * remaining countdown.
 */
package com.jalsaria.veindweller;

import com.jalsaria.veindweller.capability.VDCapability;
import com.jalsaria.veindweller.capability.VDProvider;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.profiler.Profiler;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.lwjgl.opengl.GL11;

public class GuiOverlay extends Gui {

	Minecraft mc;

	public GuiOverlay(Minecraft mc) {

		this.mc = mc;
	}

	@SubscribeEvent
	public void renderOverlay(RenderGameOverlayEvent.Post event) {

		Profiler profiler = mc.field_71424_I;

		// Only the ALL element is handled, so the text is drawn once per frame and not once for
		// each HUD element.
		if (event.getType() == RenderGameOverlayEvent.ElementType.ALL) {
			profiler.func_76320_a("VD-hud");
			VDCapability cap = mc.field_71439_g.getCapability(VDProvider.VD_CAP, null);
			if (cap == null) return;
			
			ScaledResolution scaled = new ScaledResolution(mc);
			// For example, with a scaled width of 427 and guiWidth 0, x is 213.
			int x = scaled.func_78326_a() / 2 + ConfigVD.guiWidth;
			int y = ConfigVD.guiHeight;
			long timeLeft = cap.getTimeLoggedIn();
			GL11.glDisable(GL11.GL_LIGHTING);

			// The warning takes priority. If neither branch applies, as with a zero timer and no
			// exposure, nothing is drawn.
			if (!cap.isSurfaceDweller() && VeinDweller.canInflictDamage(mc.field_71439_g))
				func_73732_a(mc.field_71466_p, "!! WARNING: ABOVEGROUND !!", x, y, Color.RED.getRGB());
			else if (timeLeft > 0) {
				// The timer counts ticks, and integer division by 20 shows whole seconds, so 2399
				// ticks displays as 119.
				func_73732_a(mc.field_71466_p, "Time left on the surface: " + timeLeft / 20, x, y, Color.WHITE.getRGB());
			}
			profiler.func_76319_b();
		}
	}
}
