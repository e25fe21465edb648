// Stand-in for Minecraft 1.11.2's IBlockState.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IBlockState{

	Block func_177230_c();

	Material func_185904_a();

	AxisAlignedBB func_185900_c(World world, BlockPos pos);

	boolean isSideSolid(World world, BlockPos pos, EnumFacing side);
}
