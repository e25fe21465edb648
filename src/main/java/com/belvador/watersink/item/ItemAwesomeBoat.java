/*
 * An item that places an EntityAwesomeBoat of one wood type where the player looks. On use it
 * traces a 5-block ray from the eye, including liquids. It passes if the eye lies inside a nearby
 * collidable entity's box or no block is hit. Otherwise it spawns the boat at the hit point,
 * lowered slightly on water, and fails if the boat would overlap existing collision boxes.
 */
package com.belvador.watersink.item;

import com.belvador.ttmpcore.TTMPCreativeTabs;
import com.belvador.ttmpcore.api.item.IModelRegisterableItem;
import com.belvador.watersink.entity.EntityAwesomeBoat;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;

public class ItemAwesomeBoat extends IModelRegisterableItem{
	public final EntityBoat.Type type;

	public ItemAwesomeBoat(EntityBoat.Type typeIn){
		this.type = typeIn;
		// A stack holds at most three of these boats.
		this.field_77777_bU = 3;
		this.func_77637_a(TTMPCreativeTabs.tabTTMPTools.getCreativeTab());
		// Each wood type gets its own registry entry, named awesomeBoat plus the type name.
		this.setRegistryName("watersink", "awesomeBoat."+typeIn.func_184980_a());
	}

	@Override public void registerModels(Item inst){
		// Reuses the inventory model named after the type plus "_boat".
		ModelLoader.setCustomModelResourceLocation(this, 0,
				new ModelResourceLocation(type.func_184980_a()+"_boat", "inventory"));
	}

	@Override public String func_77653_i(ItemStack stack){
		// The localized boat-type name fills the awesomeBoat name pattern, and trim removes spaces
		// left around it.
		return I18n.func_74837_a("item.awesomeBoat.name", I18n.func_74838_a("item.boat."+type.func_184980_a()+".name")).trim();
	}

	/**
	 * Places an {@link EntityAwesomeBoat} on the block the player is looking at.
	 */
	@Override public ActionResult<ItemStack> func_77659_a(ItemStack itemStackIn, World worldIn,
															  EntityPlayer playerIn, EnumHand hand){
		// Interpolating with a partial tick of 1 yields the current pitch, yaw and position.
		// 0.017453292 converts degrees to radians below.
		float pitch = playerIn.field_70127_C+
				(playerIn.field_70125_A-playerIn.field_70127_C);
		float yaw = playerIn.field_70126_B+
				(playerIn.field_70177_z-playerIn.field_70126_B);
		double eyeX = playerIn.field_70169_q+(playerIn.field_70165_t-playerIn.field_70169_q);
		double eyeY = playerIn.field_70167_r+(playerIn.field_70163_u-playerIn.field_70167_r)+playerIn.func_70047_e();
		double eyeZ = playerIn.field_70166_s+(playerIn.field_70161_v-playerIn.field_70166_s);
		Vec3d vec3d = new Vec3d(eyeX, eyeY, eyeZ);
		// Offsetting yaw by pi sets the direction: yaw 0 and pitch 0 give cos(-pi)=-1 and
		// horizontal=-1, so the look vector is (0, 0, 1).
		float yawCos = MathHelper.func_76134_b(-yaw*0.017453292F-(float)Math.PI);
		float yawSin = MathHelper.func_76126_a(-yaw*0.017453292F-(float)Math.PI);
		float horizontal = -MathHelper.func_76134_b(-pitch*0.017453292F);
		float lookY = MathHelper.func_76126_a(-pitch*0.017453292F);
		float lookX = yawSin*horizontal;
		float lookZ = yawCos*horizontal;
		double reach = 5.0D;
		Vec3d vec3d1 = vec3d.func_72441_c(lookX*reach, lookY*reach, lookZ*reach);
		// Passing true lets the ray stop on liquid blocks, so boats can be placed on a water
		// surface.
		RayTraceResult raytraceresult = worldIn.func_72901_a(vec3d, vec3d1, true);

		if(raytraceresult==null) return new ActionResult<>(EnumActionResult.PASS, itemStackIn);
		else{
			Vec3d lookVec = playerIn.func_70676_i(1.0F);
			boolean entityHit = false;
			// The search box stretches 5 blocks along the look direction and grows by 1 to catch
			// entities near the ray.
			List<Entity> list = worldIn.func_72839_b(playerIn,
					playerIn.func_174813_aQ().func_72321_a(lookVec.field_72450_a*5.0D, lookVec.field_72448_b*5.0D, lookVec.field_72449_c*5.0D).func_186662_g(1.0D));
			int i;
			Entity entity;
			AxisAlignedBB axisalignedbb;
			for(i = 0; i<list.size(); ++i){
				entity = list.get(i);
				if(entity.func_70067_L()){
					axisalignedbb = entity.func_174813_aQ().func_186662_g(entity.func_70111_Y());
					// Only the eye position is tested against each box, grown by the entity's
					// collision border. Any hit makes the use pass.
					if(axisalignedbb.func_72318_a(vec3d)) entityHit = true;
				}
			}

			if(entityHit) return new ActionResult<>(EnumActionResult.PASS, itemStackIn);
			else if(raytraceresult.field_72313_a!=RayTraceResult.Type.BLOCK)
				return new ActionResult<>(EnumActionResult.PASS, itemStackIn);
			else{
				Block block = worldIn.func_180495_p(raytraceresult.func_178782_a()).func_177230_c();
				// On either water block the boat is spawned 0.12 lower so it sits in the surface.
				boolean onLiquid = block==Blocks.field_150355_j||block==Blocks.field_150358_i;

				EntityAwesomeBoat entityboat = new EntityAwesomeBoat(worldIn, raytraceresult.field_72307_f.field_72450_a,
						onLiquid ? raytraceresult.field_72307_f.field_72448_b-0.12D : raytraceresult.field_72307_f.field_72448_b,
						raytraceresult.field_72307_f.field_72449_c);

				entityboat.func_184458_a(this.type);
				entityboat.field_70177_z = playerIn.field_70177_z;

				// Shrinking the box by 0.1 ignores mere contact. Any real overlap fails without
				// consuming the item.
				if(!worldIn.func_184144_a(entityboat,
						entityboat.func_174813_aQ().func_186662_g(-0.1D)).isEmpty())
					return new ActionResult<>(EnumActionResult.FAIL, itemStackIn);
				else{
					// Only the server adds the entity to the world.
					if(!worldIn.field_72995_K) worldIn.func_72838_d(entityboat);

					// Creative players keep the stack; otherwise one boat is used up.
					if(!playerIn.field_71075_bZ.field_75098_d) --itemStackIn.field_77994_a;

					playerIn.func_71029_a(StatList.func_188057_b(this));
					return new ActionResult<>(EnumActionResult.SUCCESS, itemStackIn);
				}
			}
		}
	}
}
