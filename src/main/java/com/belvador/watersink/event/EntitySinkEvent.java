/*
 * Makes land creatures sink in water and crack ice under their feet, driven by Forge living-tick
 * and fall events and gated by WaterConfig flags. In water, each tick adds a downward pull that
 * grows with the depth to the first movement-blocking block. On ground, or on a fall, a random
 * roll may break ice; the footprint area is computed, then checked, then each ice block in it is
 * broken downward.
 */
package com.belvador.watersink.event;

import com.belvador.watersink.WaterConfig;
import com.belvador.watersink.common.BlockArea;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.passive.EntityWaterMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public final class EntitySinkEvent{
	private static final double JUMP_ACC = 0.03999999910593033;
	private static final double MAXIMUM_JUMP_HEIGHT = 2.5;
	/**
	 * Pull per block of depth; 0.016 times 2.5 equals JUMP_ACC, so any depth of 2.5 blocks or more
	 * gives the capped pull.
	 */
	private static final double JUMP_ACC_MAG = 0.015999999642372132;

	@SubscribeEvent
	public void entityTicking(LivingEvent.LivingUpdateEvent event){
		EntityLivingBase entity = event.getEntityLiving();
		// Entities whose lowest ridden entity is a boat are skipped, so riders are never pulled
		// down or crack ice.
		if(entity.func_184208_bv() instanceof EntityBoat)return;
		else if(entity.func_70090_H()){
			// Pull down harder the deeper the ground lies below, capped at JUMP_ACC
			if(canSink(entity))
				entity.field_70181_x -= Math.min(JUMP_ACC_MAG*getEntityHeightInWater(entity, 2), JUMP_ACC);
		}else if(entity.field_70122_E&&canCrackIce(entity)){
			// Ice is changed only in the server world; the client copy returns here.
			if(entity.field_70170_p.field_72995_K)return;
			// The chance per tick is value/65536: 512 gives 1 in 128, sneaking halves it to 256,
			// sprinting raises it to 665.
			if(entity.func_70681_au().nextInt(1<<16)<getIceCrackProbability(entity, 512)){
				BlockArea area = getIceBreakingArea(entity);
				if(checkIceCrackAvailable(entity, area))
					breakIce(entity, area);
			}
		}
	}

	@SubscribeEvent
	public void entityFalling(LivingFallEvent event){
		EntityLivingBase entity = event.getEntityLiving();
		if(entity.func_184208_bv() instanceof EntityBoat)return;
		else if(entity.func_70090_H())
			return;
		else if(canCrackIce(entity)){
			if(entity.field_70170_p.field_72995_K)return;
			// A base of 16384 gives a 1 in 4 chance per fall. Unlike the tick handler, there is no
			// on-ground test.
			if(entity.func_70681_au().nextInt(1<<16)<getIceCrackProbability(entity, 1<<14)){
				BlockArea area = getIceBreakingArea(entity);
				if(checkIceCrackAvailable(entity, area))
					breakIce(entity, area);
			}
		}
	}

	private static BlockPos getStandingBlockPos(EntityLivingBase entity){
		return new BlockPos(MathHelper.func_76128_c(entity.field_70165_t), MathHelper.func_76128_c(entity.field_70163_u)-1, MathHelper.func_76128_c(entity.field_70161_v));
	}

	/**
	 * @return Approximated distance between the entity's feet and the first movement-blocking block below it <code>[Unit: Block]</code>
	 * @param maximumCalculateTime Maximum number of blocks searched downwards
	 */
	private static double getEntityHeightInWater(EntityLivingBase entity, int maximumCalculateTime){
		BlockPos standingPos = getStandingBlockPos(entity);
		return getEntityHeightInWater(entity, standingPos, standingPos, maximumCalculateTime);
	}
	/**
	 * Walks down from bpos until a movement-blocking block is found or the search limit is reached.
	 */
	private static double getEntityHeightInWater(EntityLivingBase entity, BlockPos originalPos, BlockPos bpos, int maximumCalculateTime){
		// Each level without blocking material adds one. With a limit of 2 and nothing blocking in
		// three levels, the result is 3, giving the full pull of 0.04.
		IBlockState iBlockState = entity.field_70170_p.func_180495_p(bpos);
		if(iBlockState.func_185904_a().func_76230_c())
			return entity.func_174813_aQ().field_72338_b-(bpos.func_177956_o()+iBlockState.func_185900_c(entity.field_70170_p, bpos).field_72337_e);
		else if(maximumCalculateTime>0) return getEntityHeightInWater(entity, bpos, bpos.func_177977_b(), maximumCalculateTime-1)+1D;
		return 1D;
	}

	private static BlockArea getIceBreakingArea(EntityLivingBase entity){
		AxisAlignedBB bb = entity.func_174813_aQ();
		int bpX = MathHelper.func_76128_c(entity.field_70165_t);
		int bpZ = MathHelper.func_76128_c(entity.field_70161_v);
		int bpY = MathHelper.func_76128_c(entity.field_70163_u)-1;
		// Footprint width is the box width rounded, with ties going down, plus one. A 0.6-wide box
		// gives round(0.6)=1, so 2 blocks.
		int xSize = round(bb.field_72336_d-bb.field_72340_a)+1;
		int zSize = round(bb.field_72334_f-bb.field_72339_c)+1;
		// An even width is centred on the nearer block edge. At x=10.7 the base 10 becomes 11,
		// then 11 minus 1 covers columns 10 and 11. At x=10.2 it covers 9 and 10.
		if(xSize%2==0&&entity.field_70165_t-bpX>0.5D) bpX += 1;//EVEN
		bpX -= xSize/2;
		if(zSize%2==0&&entity.field_70161_v-bpZ>0.5D) bpZ += 1;//EVEN
		bpZ -= zSize/2;

		return new BlockArea(bpX, bpY, bpZ, xSize, 1, zSize);
	}

	/**
	 * Modifiers add up: sneaking while sprinting gives 0.8, so 512 yields floor(409.6)=409.
	 */
	private static int getIceCrackProbability(EntityLivingBase entity, int baseValue){
		double modifier = 1.0D;
		if(entity.func_70093_af()) modifier -= 0.5D;
		if(entity.func_70051_ag()) modifier += 0.3D;
		return MathHelper.func_76128_c(baseValue*modifier);
	}

	private static boolean checkIceCrackAvailable(EntityLivingBase entity, BlockArea area){
		BlockPos bpos;
		IBlockState iBlockState;
		boolean iceFoundFlag = false;
		// Any solid-topped non-ice block in the layer vetoes breaking. Ice counts only when the
		// block beneath it is ice or lacks a solid top.
		for(int x = 0; x<area.xSize; x++)
			for(int z = 0; z<area.zSize; z++){
				bpos = new BlockPos(area.minXPos+x, area.minYPos, area.minZPos+z);
				iBlockState = entity.field_70170_p.func_180495_p(bpos);
				if(iBlockState.func_177230_c().equals(Blocks.field_150432_aD)){
					IBlockState belowState = entity.field_70170_p.func_180495_p(bpos.func_177977_b());
					if(belowState.func_177230_c().equals(Blocks.field_150432_aD)||
							!belowState.isSideSolid(entity.field_70170_p, bpos, EnumFacing.UP))
						iceFoundFlag = true;
				}else if(iBlockState.isSideSolid(entity.field_70170_p, bpos, EnumFacing.UP))
					return false;
			}
		return iceFoundFlag;
	}

	/**
	 * Every block in the {@link BlockArea} is passed to {@link #breakBlock}, which breaks the ice blocks.
	 */
	private static void breakIce(EntityLivingBase entity, BlockArea area){
		BlockPos bpos;
		IBlockState iBlockState;
		for(int x = 0; x<area.xSize; x++)
			for(int z = 0; z<area.zSize; z++){
				bpos = new BlockPos(area.minXPos+x, area.minYPos, area.minZPos+z);
				iBlockState = entity.field_70170_p.func_180495_p(bpos);
				breakBlock(entity.field_70170_p, bpos, iBlockState);
			}
	}

	/**
	 * Returns whether the spot under broken ice can hold water. Blocking material or liquid
	 * returns true at once, and ice recurses further down.
	 */
	private static boolean breakBlock(World world, BlockPos blockPos, IBlockState iBlockState){
		if(iBlockState.func_177230_c().equals(Blocks.field_150432_aD)){
			// Removes the ice without drops before looking below, so a whole ice column breaks.
			world.func_175655_b(blockPos, false);
			if(breakBlock(world, blockPos.func_177977_b(), world.func_180495_p(blockPos.func_177977_b()))){
				// Ice resting on blocking material or liquid becomes water; otherwise the spot
				// stays empty.
				world.func_175656_a(blockPos, Blocks.field_150355_j.func_176223_P());
				return true;
			}
			return false;
		}else return iBlockState.func_185904_a().func_76230_c()||
				iBlockState.func_185904_a().func_76224_d();
	}

	/**
	 * Players sink only with PLAYER_SINKS set and when not spectating, not in no-clip and not
	 * flying. Other entities sink with LIVING_ENTITY_SINKS set unless they are water mobs.
	 */
	private static boolean canSink(EntityLivingBase entity){
		if(entity instanceof EntityPlayer)
			if(WaterConfig.PLAYER_SINKS.get()){
				EntityPlayer player = (EntityPlayer)entity;
				return !player.func_175149_v()&&
						!player.field_70145_X&&
						!player.field_71075_bZ.field_75100_b;
			}else return false;
		else return !(entity instanceof EntityWaterMob)&&
				WaterConfig.LIVING_ENTITY_SINKS.get();
	}

	private static boolean canCrackIce(EntityLivingBase entity){
		if(entity instanceof EntityPlayer)
			return WaterConfig.PLAYER_ICE_CRACKS.get()&&
					!((EntityPlayer)entity).func_175149_v();
		else return WaterConfig.LIVING_ENTITY_ICE_CRACKS.get();
	}

	/**
	 * Unlike Math.round, an exact half rounds down: 1.5 gives 1 and 1.6 gives 2. Flooring first
	 * keeps negatives consistent, so -0.4 gives 0.
	 */
	public static int round(double value){
		int floor = MathHelper.func_76128_c(value);
		return value-floor>0.5 ? floor+1 : floor;
	}
}
