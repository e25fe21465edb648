/*
 * Forge handlers that pull living entities down while func_70090_H is true, skipping those
 * isWaterMob excludes. When func_70090_H is false, they instead randomly break the layer of
 * Blocks.field_150432_aD under the entity. entityTicking rolls once per tick, and entityFalling
 * rolls on each fall with a base 32 times higher. A break sizes an area from the hit box, lets
 * checkIceCrackAvailable approve it, then hands it to breakIce, which removes blocks through
 * breakBlock. The WaterConfig switches and armor rules are read on every check.
 */
package com.belvador.watersink.common;

import com.belvador.ttmpcore.api.util.TUtils;
import com.belvador.watersink.WaterConfig;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.monster.EntityGuardian;
import net.minecraft.entity.passive.EntityWaterMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public final class EntitySinkEvent{
	
	/**
	 * This is the cap on the amount subtracted from field_70181_x per tick; JUMP_ACC_MAG is the
	 * amount added per unit of depth.
	 */
	private static final double JUMP_ACC      = 0.04;
	private static final double JUMP_ACC_MAG  = 0.016;
	
	@SubscribeEvent
	public static void entityTicking(LivingEvent.LivingUpdateEvent event){
		EntityLivingBase entity = event.getEntityLiving();
		if(isWaterMob(entity)) return;
		
		if(entity.func_70090_H()){
			// The pull is depth times 0.016, capped at 0.04. A depth of 1.5 removes 0.024 per
			// tick, while a depth of 3 gives 0.048, which is cut to 0.04, so the pull stops
			// growing past a depth of 2.5.
			if(canSink(entity))
				entity.field_70181_x -= Math.min(JUMP_ACC_MAG*getEntityHeightInWater(entity, 2), JUMP_ACC);
		}else{
			// The roll of 0..65535 is compared with the chance, so a base of 512 means 1 in 128
			// per tick. It only happens when field_72995_K is false and field_70122_E is true.
			if(!entity.field_70170_p.field_72995_K && entity.field_70122_E && canCrackIce(entity) && entity.func_70681_au().nextInt(65536)<getIceCrackProbability(entity, 512)){
				BlockArea area = getIceBreakingArea(entity);
				// The area is broken only if it holds at least one qualifying field_150432_aD cell
				// and no cell of another func_76230_c material.
				if(checkIceCrackAvailable(entity, area)){
					breakIce(entity, area);
				}
			}
			
		}
		
	}
	
	@SubscribeEvent
	public static void entityFalling(LivingFallEvent event){
		EntityLivingBase entity = event.getEntityLiving();
		// This uses the same gates as the tick path, except field_70122_E isn't required. Its base
		// of 16384 gives 1 in 4 per fall before modifiers.
		if(!entity.field_70170_p.field_72995_K && !isWaterMob(entity) && !entity.func_70090_H() && canCrackIce(entity) && entity.func_70681_au().nextInt(65536)<getIceCrackProbability(entity, 16384)){
			BlockArea area = getIceBreakingArea(entity);
			if(checkIceCrackAvailable(entity, area)){
				breakIce(entity, area);
				entity.func_70634_a(entity.field_70165_t, entity.field_70163_u-1, entity.field_70161_v); //release from the ice when it broke
			}
		}
	}
	
	public static boolean isWaterMob(EntityLivingBase entity){
		// Riding an EntityBoat exempts an entity from both sinking and cracking.
		return entity.func_184208_bv() instanceof EntityBoat || entity instanceof EntityWaterMob || entity instanceof EntityGuardian;
	}

	private static double getEntityHeightInWater(EntityLivingBase entity, int maximumCalculateTime){
		BlockPos pos = entity.func_180425_c();
		// Probes the entity's own block and at most two below it.
		return getEntityHeightInWater(entity, pos, pos, maximumCalculateTime);
	}
	private static double getEntityHeightInWater(EntityLivingBase entity, BlockPos originalPos, BlockPos blockPos, int maximumCalculateTime){
		IBlockState iBlockState = entity.field_70170_p.func_180495_p(blockPos);
		// When a func_76230_c material is found, the result is the box's field_72338_b minus
		// (block y + field_72337_e of that block's bounding box).
		if(iBlockState.func_185904_a().func_76230_c()){
			return entity.func_174813_aQ().field_72338_b-(blockPos.func_177956_o()+iBlockState.func_185900_c(entity.field_70170_p, blockPos).field_72337_e);
		}else if(maximumCalculateTime>0){
			// Each step down that finds no such block adds 1. With maximumCalculateTime 2 and no
			// match in any of the three positions, the result is 1+1+1 = 3.
			return getEntityHeightInWater(entity, blockPos, blockPos.func_177977_b(), maximumCalculateTime-1)+1;
		}else{
			return 1;
		}
	}
	
	/** Retrieves ice breaking area from entity's hit box. */
	private static BlockArea getIceBreakingArea(EntityLivingBase entity){
		AxisAlignedBB bb = entity.func_174813_aQ();
		
		int bpx = MathHelper.func_76128_c(entity.field_70165_t);
		int bpz = MathHelper.func_76128_c(entity.field_70161_v);
		// The area is a single layer (y size 1), one block below the floor of field_70163_u.
		int bpy = MathHelper.func_76128_c(entity.field_70163_u)-1;
		
		int xSize = TUtils.round(bb.field_72336_d-bb.field_72340_a)+1, zSize = TUtils.round(bb.field_72334_f-bb.field_72339_c)+1;
		
		// An even size shifts the area toward the nearer neighbouring column. With xSize 2, x =
		// 10.7 gives 11-1 = 10 (columns 10..11), while 10.3 gives 9 (columns 9..10). An odd size
		// centres the area, so 3 at x = 10.3 spans 9..11.
		if(xSize%2==0 && entity.field_70165_t-bpx>0.5) bpx++;
		bpx-=xSize/2;
		
		if(zSize%2==0 && entity.field_70161_v-bpz>0.5) bpz++;
		bpz-=zSize/2;
		
		return new BlockArea(bpx, bpy, bpz, xSize, 1, zSize);
	}
	
	/** Chance out of 65536 for the ice to crack, scaled by sneaking and sprinting. */
	private static int getIceCrackProbability(EntityLivingBase entity, int baseValue){
		double modifier = 1;
		if(entity.func_70093_af()) modifier -= 0.5;
		if(entity.func_70051_ag()) modifier += 0.3;
		
		// func_70093_af halves the chance and func_70051_ag adds 30%. With both set, base 512 ×
		// 0.8 = 409.6, which floors to 409.
		return MathHelper.func_76128_c(baseValue*modifier);
	}
	
	/**
	 * Checking method to see if there's something to break in selected area.
	 * @param entity Entity standing on the area, mobs and players both.
	 * @param area Ice detecting area to be checked.
	 * @return True if there's breakable ice in the area, false if not found or another solid block is in the area.
	 */
	private static boolean checkIceCrackAvailable(EntityLivingBase entity, BlockArea area){
		boolean iceFoundFlag = false;
		for(int x = 0; x<area.xSize; x++){
			for(int z = 0; z<area.zSize; z++){
				BlockPos blockPos = new BlockPos(area.minXPos+x, area.minYPos, area.minZPos+z);
				IBlockState iBlockState = entity.field_70170_p.func_180495_p(blockPos);
				if(iBlockState.func_177230_c().equals(Blocks.field_150432_aD)){
					IBlockState belowState = entity.field_70170_p.func_180495_p(blockPos.func_177977_b());
					// A cell counts only when the block under it is the same block or belowState
					// reports no solid UP side.
					if(belowState.func_177230_c().equals(Blocks.field_150432_aD) || !belowState.isSideSolid(entity.field_70170_p, blockPos, EnumFacing.UP)){
						iceFoundFlag = true;
					}
				}else if(iBlockState.func_185904_a().func_76230_c()){
					// Any other func_76230_c material in the layer vetoes the whole area at once,
					// even after qualifying cells have been seen.
					return false;
				}
			}
		}
		
		return iceFoundFlag;
	}
	
	/** Performing ice breaking action. */
	private static void breakIce(EntityLivingBase entity, BlockArea area){
		for(int x = 0; x<area.xSize; x++){
			for(int z = 0; z<area.zSize; z++){
				BlockPos blockPos = new BlockPos(area.minXPos+x, area.minYPos, area.minZPos+z);
				IBlockState iBlockState = entity.field_70170_p.func_180495_p(blockPos);
				// Every cell is passed on; breakBlock leaves cells that aren't field_150432_aD
				// untouched.
				breakBlock(entity.field_70170_p, blockPos, iBlockState);
			}
		}
	}
	
	private static boolean breakBlock(World world, BlockPos blockPos, IBlockState iBlockState){
		if(iBlockState.func_177230_c().equals(Blocks.field_150432_aD)){
			// Removes this cell without drops (false), then recurses down the column.
			world.func_175655_b(blockPos, false);
			
			// The cell is refilled with field_150355_j only if the chain ends on a func_76224_d or
			// func_76230_c material. Two stacked cells over such a block are both refilled, the
			// lower one first as the recursion unwinds. Otherwise the cells stay as removal left
			// them.
			if(breakBlock(world, blockPos.func_177977_b(), world.func_180495_p(blockPos.func_177977_b()))){
				world.func_175656_a(blockPos, Blocks.field_150355_j.func_176223_P());
				return true;
			}else{
				return false;
			}
		}
		return iBlockState.func_185904_a().func_76224_d() || iBlockState.func_185904_a().func_76230_c();
	}
	
	/**
	 * Checking entity's armor condition against its config value.
	 * @param entity Target entity
	 * @param config Value of the configuration.<br>
	 * 			0 : Entity have any kind of armor
	 * 			1 : Entity only with heavy armor(iron, diamond, etc.)
	 * 			Others : Always(bypass)
	 */
	private static boolean isSinkableArmor(EntityLivingBase entity, int config){
		switch(config){
		case 0:
			for(EntityEquipmentSlot slot:EntityEquipmentSlot.values()){
				// For mode 0, a single non-empty ARMOR-type slot is enough.
				if(slot.func_188453_a()==EntityEquipmentSlot.Type.ARMOR && !entity.func_184582_a(slot).func_190926_b()){
					return true;
				}
			}
			return false;
		case 1:
			for(EntityEquipmentSlot slot:EntityEquipmentSlot.values()){
				if(slot.func_188453_a()==EntityEquipmentSlot.Type.ARMOR){
					ItemStack stack = entity.func_184582_a(slot);
					if(stack.func_190926_b()) continue;
					Item armor = stack.func_77973_b();
					if(armor instanceof ItemArmor){
						ItemArmor.ArmorMaterial material = ((ItemArmor) armor).func_82812_d();
						int def = 0;
						// Sums the material's func_78044_b over every slot value, hand slots
						// included. One piece whose total reaches 14 qualifies, so a total of 15
						// passes and 13 fails.
						for(EntityEquipmentSlot s:EntityEquipmentSlot.values()) def += material.func_78044_b(s);
						if(def>=14) return true;
					}
				}
			}
			return false;
		default:
			// Any other value, including the default of 2, skips the armor check.
			return true;
		}
	}
	
	/** Return true if all configurations and entity's condition is satisfied. */
	private static boolean canSink(EntityLivingBase entity){
		// The armor rule is applied before the player and non-player switches.
		if(!isSinkableArmor(entity, WaterConfig.SINK_ARMORED_ENTITIES_ONLY.get())) return false;
		if(entity instanceof EntityPlayer){
			if(WaterConfig.PLAYER_SINKS.get()){
				EntityPlayer player = (EntityPlayer) entity;
				// Players additionally need both field_75100_b and field_70145_X to be false.
				return !player.field_71075_bZ.field_75100_b && !player.field_70145_X;
			}else
				return false;
		}else
			return WaterConfig.LIVING_ENTITY_SINKS.get();
	}
	
	/** Return true if all configurations and entity's condition is satisfied. */
	private static boolean canCrackIce(EntityLivingBase entity){
		if(!isSinkableArmor(entity, WaterConfig.ICECRACKS_ARMORED_ENTITIES_ONLY.get())) return false;
		if(entity instanceof EntityPlayer)
			return WaterConfig.PLAYER_ICE_CRACKS.get();
		else
			return WaterConfig.LIVING_ENTITY_ICE_CRACKS.get();
	}
	
}
