/*
 * Boat entity like EntityBoat, except that func_184455_j returns whatever
 * CommonProxy.getAwesomeBoat gives for this boat's func_184453_r value.
 */
package com.belvador.watersink.common;

import com.belvador.watersink.CommonProxy;

import net.minecraft.entity.item.EntityBoat;
import net.minecraft.item.Item;
import net.minecraft.world.World;

public class EntityAwesomeBoat extends EntityBoat{

	public EntityAwesomeBoat(World world){
		super(world);
	}

	public EntityAwesomeBoat(World world, double x, double y, double z){
		super(world, x, y, z);
	}

	@Override
	public Item func_184455_j(){
		return CommonProxy.getAwesomeBoat(this.func_184453_r());
	}
}
