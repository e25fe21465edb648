// Stand-in for Minecraft 1.11.2's Blocks.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks{
	public static final Block field_150350_a = new Block("air", Material.AIR);
	public static final Block field_150348_b = new Block("stone", Material.ROCK);
	public static final Block field_150432_aD = new Block("ice", Material.ICE);
	public static final Block field_150355_j = new Block("water", Material.WATER);
	public static final Block field_150358_i = new Block("flowing_water", Material.WATER);
	public static final Block field_150344_f = new Block("planks", Material.WOOD);
}
