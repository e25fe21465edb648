// Stand-in for Minecraft 1.11.2's EntityBoat.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.world.World;

public class EntityBoat extends Entity{

	private Type type = Type.OAK;

	public EntityBoat(World world){
		super(world);
		width = 1.375F;
		height = 0.5625F;
	}

	public EntityBoat(World world, double x, double y, double z){
		this(world);
		func_70634_a(x, y, z);
	}

	public void func_184458_a(Type type){
		this.type = type;
	}

	public Type func_184453_r(){
		return type;
	}

	public Item func_184455_j(){
		return new Item[]{Items.field_151124_az, Items.field_185150_aH, Items.field_185151_aI, Items.field_185152_aJ, Items.field_185153_aK, Items.field_185154_aL}[type.ordinal()];
	}

	/**
	 * Always true here; Minecraft's boat gives false once dead.
	 */
	@Override public boolean func_70067_L(){
		return true;
	}

	public enum Type{
		OAK, SPRUCE, BIRCH, JUNGLE, ACACIA, DARK_OAK;

		public String func_184980_a(){
			return name().toLowerCase();
		}

		public int func_184982_b(){
			return ordinal();
		}

		@Override public String toString(){
			return func_184980_a();
		}
	}
}
