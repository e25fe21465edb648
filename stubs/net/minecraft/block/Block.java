// Stand-in for Minecraft 1.11.2's Block: a block is its own only state.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Here a block is its own state; Minecraft keeps states as separate objects.
 */
public class Block implements IBlockState{

	public final String name;
	private final Material material;

	public Block(String name, Material material){
		this.name = name;
		this.material = material;
	}

	public IBlockState func_176223_P(){
		return this;
	}

	@Override public Block func_177230_c(){
		return this;
	}

	@Override public Material func_185904_a(){
		return material;
	}

	@Override public AxisAlignedBB func_185900_c(World world, BlockPos pos){
		return new AxisAlignedBB(0, 0, 0, 1, 1, 1);
	}

	@Override public boolean isSideSolid(World world, BlockPos pos, EnumFacing side){
		return material.func_76230_c() && material!=Material.ICE;
	}

	@Override public String toString(){
		return "minecraft:"+name;
	}
}
