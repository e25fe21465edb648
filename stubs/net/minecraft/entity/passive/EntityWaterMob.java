// Stand-in for Minecraft 1.11.2's EntityWaterMob (squids).
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public abstract class EntityWaterMob extends EntityLivingBase{

	public EntityWaterMob(World world){
		super(world);
	}
}
