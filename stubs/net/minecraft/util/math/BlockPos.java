// Stand-in for Minecraft 1.11.2's BlockPos.
package net.minecraft.util.math;

public class BlockPos{

	private final int x, y, z;

	public BlockPos(double x, double y, double z){
		this.x = MathHelper.func_76128_c(x);
		this.y = MathHelper.func_76128_c(y);
		this.z = MathHelper.func_76128_c(z);
	}

	public int func_177958_n(){
		return x;
	}

	public int func_177956_o(){
		return y;
	}

	public int func_177952_p(){
		return z;
	}

	public BlockPos func_177977_b(){
		return new BlockPos(x, y-1, z);
	}

	@Override public boolean equals(Object o){
		return o instanceof BlockPos && ((BlockPos)o).x==x && ((BlockPos)o).y==y && ((BlockPos)o).z==z;
	}

	@Override public int hashCode(){
		// Weights y and z differently from Minecraft, which uses (y+z*31)*31+x.
		return (y*31+z)*31+x;
	}

	@Override public String toString(){
		return "("+x+", "+y+", "+z+")";
	}
}
