// Stand-in for Minecraft 1.11.2's World: a map of block states (air where unset) and a list of entities.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

public class World{

	public final boolean field_72995_K;
	private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();

	public World(boolean isRemote){
		this.field_72995_K = isRemote;
	}

	public IBlockState func_180495_p(BlockPos pos){
		return blocks.getOrDefault(pos, Blocks.field_150350_a);
	}

	public boolean func_175656_a(BlockPos pos, IBlockState state){
		blocks.put(pos, state);
		return true;
	}

	/**
	 * Ignores dropBlock and only sets air, whereas Minecraft also plays the break effect and drops
	 * the block when asked.
	 */
	public boolean func_175655_b(BlockPos pos, boolean dropBlock){
		return func_175656_a(pos, Blocks.field_150350_a);
	}

	/** The first block on the line, by small steps, and the point where the line enters it. */
	public RayTraceResult func_72901_a(Vec3d from, Vec3d to, boolean stopOnLiquid){
		double dx = to.field_72450_a-from.field_72450_a, dy = to.field_72448_b-from.field_72448_b, dz = to.field_72449_c-from.field_72449_c;
		for(double t = 0; t<=1; t += 0.001){
			BlockPos pos = new BlockPos(from.field_72450_a+dx*t, from.field_72448_b+dy*t, from.field_72449_c+dz*t);
			Material m = func_180495_p(pos).func_185904_a();
			if(m.func_76230_c() || stopOnLiquid && m.func_76224_d()){
				double e = Math.max(0, Math.max(enter(from.field_72450_a, dx, pos.func_177958_n()), Math.max(enter(from.field_72448_b, dy, pos.func_177956_o()), enter(from.field_72449_c, dz, pos.func_177952_p()))));
				return new RayTraceResult(from.func_72441_c(dx*e, dy*e, dz*e), pos);
			}
		}
		return null;
	}

	private static double enter(double from, double d, int block){
		return d==0 ? 0 : ((d>0 ? block : block+1)-from)/d;
	}

	public List<Entity> func_72839_b(Entity excluded, AxisAlignedBB box){
		List<Entity> list = new ArrayList<>();
		for(Entity e:entities)
			if(e!=excluded && e.func_174813_aQ().func_72326_a(box)) list.add(e);
		return list;
	}

	/**
	 * Gives a full cube for each block with a solid material, whereas Minecraft uses each block's
	 * own collision shape.
	 */
	public List<AxisAlignedBB> func_184144_a(Entity entity, AxisAlignedBB box){
		List<AxisAlignedBB> list = new ArrayList<>();
		for(int x = MathHelper.func_76128_c(box.field_72340_a); x<box.field_72336_d; x++)
			for(int y = MathHelper.func_76128_c(box.field_72338_b); y<box.field_72337_e; y++)
				for(int z = MathHelper.func_76128_c(box.field_72339_c); z<box.field_72334_f; z++)
					if(func_180495_p(new BlockPos(x, y, z)).func_185904_a().func_76230_c()) list.add(new AxisAlignedBB(x, y, z, x+1, y+1, z+1));
		return list;
	}

	/**
	 * Always adds the entity, whereas Forge posts EntityJoinWorldEvent and refuses the entity if
	 * that event is canceled.
	 */
	public boolean func_72838_d(Entity entity){
		return entities.add(entity);
	}

	/** One tick of every entity: a host-only member. */
	public void tick(){
		for(Entity e:new ArrayList<>(entities)) e.onUpdate();
	}
}
