// Stand-in for Minecraft 1.11.2's Entity: a box at a position, with no physics.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class Entity{

	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70169_q, field_70167_r, field_70166_s;
	public double field_70181_x;
	public boolean field_70122_E;
	public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
	public boolean field_70145_X;
	public float width = 0.6F, height = 1.8F;
	public Entity riding;
	public boolean sneaking, sprinting;
	public final Random rand = new Random();

	public Entity(World world){
		this.field_70170_p = world;
	}

	public void func_70634_a(double x, double y, double z){
		field_70169_q = field_70165_t = x;
		field_70167_r = field_70163_u = y;
		field_70166_s = field_70161_v = z;
	}

	public AxisAlignedBB func_174813_aQ(){
		return new AxisAlignedBB(field_70165_t-width/2, field_70163_u, field_70161_v-width/2, field_70165_t+width/2, field_70163_u+height, field_70161_v+width/2);
	}

	public BlockPos func_180425_c(){
		return new BlockPos(field_70165_t, field_70163_u, field_70161_v);
	}

	/**
	 * Checks only the block at the position, whereas Minecraft returns a flag its tick sets from
	 * water anywhere in the bounding box.
	 */
	public boolean func_70090_H(){
		return field_70170_p.func_180495_p(func_180425_c()).func_185904_a()==Material.WATER;
	}

	public Entity func_184208_bv(){
		return riding==null ? this : riding.func_184208_bv();
	}

	public boolean func_70093_af(){
		return sneaking;
	}

	public boolean func_70051_ag(){
		return sprinting;
	}

	public float func_70047_e(){
		return height*0.85F;
	}

	/**
	 * Ignores partialTicks, whereas Minecraft blends in last tick's rotation unless it is 1.
	 */
	public Vec3d func_70676_i(float partialTicks){
		float f = MathHelper.func_76134_b(-field_70177_z*0.017453292F-(float)Math.PI);
		float f1 = MathHelper.func_76126_a(-field_70177_z*0.017453292F-(float)Math.PI);
		float f2 = -MathHelper.func_76134_b(-field_70125_A*0.017453292F);
		return new Vec3d(f1*f2, MathHelper.func_76126_a(-field_70125_A*0.017453292F), f*f2);
	}

	public boolean func_70067_L(){
		return false;
	}

	public float func_70111_Y(){
		return 0.0F;
	}

	/** One tick of this entity: a host-only member. */
	public void onUpdate(){
	}
}
