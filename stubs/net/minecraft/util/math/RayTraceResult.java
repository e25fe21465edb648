// Stand-in for Minecraft 1.11.2's RayTraceResult: a block hit.
package net.minecraft.util.math;

public class RayTraceResult{

	/**
	 * Always BLOCK here, whereas Minecraft also has MISS and ENTITY.
	 */
	public final Type field_72313_a = Type.BLOCK;
	public final Vec3d field_72307_f;
	private final BlockPos blockPos;

	public RayTraceResult(Vec3d hitVec, BlockPos blockPos){
		this.field_72307_f = hitVec;
		this.blockPos = blockPos;
	}

	public BlockPos func_178782_a(){
		return blockPos;
	}

	public enum Type{
		BLOCK
	}
}
