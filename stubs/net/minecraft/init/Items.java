// Stand-in for Minecraft 1.11.2's Items.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items{
	public static final Item field_151116_aA = new Item().setRegistryName("minecraft", "leather");
	public static final Item field_151038_n = new Item().setRegistryName("minecraft", "stick");
	public static final Item field_151124_az = new Item().setRegistryName("minecraft", "boat");
	public static final Item field_185150_aH = new Item().setRegistryName("minecraft", "spruce_boat");
	public static final Item field_185151_aI = new Item().setRegistryName("minecraft", "birch_boat");
	public static final Item field_185152_aJ = new Item().setRegistryName("minecraft", "jungle_boat");
	public static final Item field_185153_aK = new Item().setRegistryName("minecraft", "acacia_boat");
	public static final Item field_185154_aL = new Item().setRegistryName("minecraft", "dark_oak_boat");
}
