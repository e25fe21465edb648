/*
 * An item that places an EntityAwesomeBoat of its EntityBoat.Type where the player's line of sight
 * meets a block within 5 units. Use casts a ray and declines when a collidable entity's box covers
 * the ray start. It then builds the boat at the hit point and fails if that spot collides with
 * anything. Otherwise it consumes one item unless field_75098_d is set, and records the use
 * statistic.
 */
package com.belvador.watersink.common;

import java.util.List;

import com.belvador.ttmpcore.api.common.TCreativeTab;
import com.belvador.ttmpcore.item.ItemModeled;
import com.belvador.watersink.WaterMod;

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
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemAwesomeBoat extends ItemModeled{

	public final EntityBoat.Type type;
	
	public ItemAwesomeBoat(EntityBoat.Type typeIn){
		this.type = typeIn;
		// The registry name is awesome_boat.<func_184980_a of the type>, giving one distinct name
		// per item that Contents builds.
		this.setRegistryName(WaterMod.MODID, "awesome_boat."+typeIn.func_184980_a());
		this.func_77637_a(TCreativeTab.TOOL.get()).func_77625_d(3);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(Item inst){
		// Uses the model named <func_184980_a>_boat with the inventory variant.
		ModelLoader.setCustomModelResourceLocation(this, 0, new ModelResourceLocation(type.func_184980_a()+"_boat", "inventory"));
	}

	@Override
	public String func_77653_i(ItemStack stack){
		// Fills item.awesomeBoat.name with the translated item.boat.<type>.name, where the type's
		// toString supplies %s; trim removes surrounding whitespace.
		return I18n.func_74837_a("item.awesomeBoat.name", I18n.func_74838_a(String.format("item.boat.%s.name", this.type))).trim();
	}
	
	@Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand){
        ItemStack stack = player.func_184586_b(hand);
        // Interpolating with a factor of 1 reduces to the current value, so pPitch, pYaw and vec3d
        // use the current rotation and position.
        float pPitch = player.field_70127_C + (player.field_70125_A - player.field_70127_C);
        float pYaw = player.field_70126_B + (player.field_70177_z - player.field_70126_B);
        // 0.017453292 converts degrees to radians; horizontal scales the x and z parts of the
        // direction.
        float horizontal = -MathHelper.func_76134_b(-pPitch * 0.017453292F);
        Vec3d vec3d = new Vec3d(player.field_70169_q + (player.field_70165_t - player.field_70169_q), player.field_70167_r + (player.field_70163_u - player.field_70167_r) + player.func_70047_e(), player.field_70166_s + (player.field_70161_v - player.field_70166_s));
        // The end point lies 5 units along the view direction from vec3d, which is raised by
        // func_70047_e(); the third argument is true.
        RayTraceResult trace = world.func_72901_a(vec3d, vec3d.func_72441_c(MathHelper.func_76126_a(-pYaw * 0.017453292F - (float)Math.PI) * horizontal * 5.0F, MathHelper.func_76126_a(-pPitch * 0.017453292F) * 5.0F, MathHelper.func_76134_b(-pYaw * 0.017453292F - (float)Math.PI) * horizontal * 5.0F), true);
        if(trace!=null && trace.field_72313_a == RayTraceResult.Type.BLOCK){
            Vec3d lookVec = player.func_70676_i(1.0F);
            // Candidate entities come from the player's box stretched 5 units along func_70676_i
            // and then grown by 1.
            List<Entity> list = world.func_72839_b(player, player.func_174813_aQ().func_72321_a(lookVec.field_72450_a * 5.0D, lookVec.field_72448_b * 5.0D, lookVec.field_72449_c * 5.0D).func_186662_g(1.0D));
			// If any candidate with func_70067_L true has a box, grown by its func_70111_Y, that
			// contains the ray start, the item returns PASS.
			if(!(list.stream().anyMatch(e -> e.func_70067_L() && e.func_174813_aQ().func_186662_g(e.func_70111_Y()).func_72318_a(vec3d)))){
                Block block = world.func_180495_p(trace.func_178782_a()).func_177230_c();
                // When the hit block is field_150355_j or field_150358_i, the boat is placed 0.12
                // below the hit point.
                EntityAwesomeBoat entityboat = new EntityAwesomeBoat(world, trace.field_72307_f.field_72450_a, block!=Blocks.field_150355_j && block!=Blocks.field_150358_i ? trace.field_72307_f.field_72448_b : trace.field_72307_f.field_72448_b-0.12D, trace.field_72307_f.field_72449_c);
                entityboat.func_184458_a(this.type);
                entityboat.field_70177_z = player.field_70177_z;
                // The box is shrunk by 0.1 so that merely touching neighbours don't count. Any
                // remaining collision returns FAIL without consuming the item.
                if (!world.func_184144_a(entityboat, entityboat.func_174813_aQ().func_186662_g(-0.1D)).isEmpty()){
                    return new ActionResult<>(EnumActionResult.FAIL, stack);
                }else{
                    // The entity is spawned only when field_72995_K is false, but the stack shrink
                    // and stat apply in both cases.
                    if (!world.field_72995_K)
                        world.func_72838_d(entityboat);
                    if (!player.field_71075_bZ.field_75098_d)
                        stack.func_190918_g(1);
                    player.func_71029_a(StatList.func_188057_b(this));
                    return new ActionResult<>(EnumActionResult.SUCCESS, stack);
                }
            }else{
                return new ActionResult<>(EnumActionResult.PASS, stack);
            }
        }else{
            return new ActionResult<>(EnumActionResult.PASS, stack);
        }
    }
	
}
