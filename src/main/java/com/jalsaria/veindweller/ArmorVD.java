/*
 * Resolves the four armor names from ConfigVD into registry items once, so armor checks compare
 * item references instead of parsing names on every tick. A slot whose name is empty or "air"
 * keeps its default value, which isWearingArmor treats as accepting any worn item in that slot.
 */
package com.jalsaria.veindweller;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class ArmorVD {

    public static Item HELMET = Items.field_190931_a;
    public static Item CHESTPLATE = Items.field_190931_a;
    public static Item LEGGINGS = Items.field_190931_a;
    public static Item BOOTS = Items.field_190931_a;

    /**
     * Items resolved here stay fixed until restart, which matches the restart-only armor options.
     */
    public static void init() {

        if (!ConfigVD.veinHelmet.isEmpty() && !ConfigVD.veinHelmet.equals("air"))
            HELMET = getItem(ConfigVD.veinHelmet);
        if (!ConfigVD.veinChestplate.isEmpty() && !ConfigVD.veinChestplate.equals("air"))
            CHESTPLATE = getItem(ConfigVD.veinChestplate);
        if (!ConfigVD.veinLeggings.isEmpty() && !ConfigVD.veinLeggings.equals("air"))
            LEGGINGS = getItem(ConfigVD.veinLeggings);
        if (!ConfigVD.veinBoots.isEmpty() && !ConfigVD.veinBoots.equals("air"))
            BOOTS = getItem(ConfigVD.veinBoots);
    }

    private static Item getItem(String value) {

        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(value));
    }
}
