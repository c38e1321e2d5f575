// Stand-in for Forge's RenderGameOverlayEvent.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event {

	private final ElementType type;

	public RenderGameOverlayEvent(ElementType type) {

		this.type = type;
	}

	public ElementType getType() {

		return type;
	}

	/**
	 * Forge's enum has many more types, such as HEALTH and HOTBAR.
	 */
	public enum ElementType {
		ALL, TEXT
	}

	public static class Post extends RenderGameOverlayEvent {

		public Post(ElementType type) {

			super(type);
		}
	}
}
