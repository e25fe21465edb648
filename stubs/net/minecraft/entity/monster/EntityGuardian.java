// Stand-in for Minecraft 1.11.2's EntityGuardian.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Extends EntityLivingBase directly; Minecraft's extends EntityMob.
 */
public class EntityGuardian extends EntityLivingBase{

	public EntityGuardian(World world){
		super(world);
	}
}
