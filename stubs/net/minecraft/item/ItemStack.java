// Stand-in for Minecraft's ItemStack.
package net.minecraft.item;

import net.minecraft.init.Items;

public class ItemStack {

	private final Item item;

	public ItemStack(Item item) {

		this.item = item;
	}

	/**
	 * Only the air item counts as empty; Minecraft also treats a zero count as empty.
	 */
	public boolean func_190926_b() {

		return item == Items.field_190931_a;
	}

	public Item func_77973_b() {

		return item;
	}
}
