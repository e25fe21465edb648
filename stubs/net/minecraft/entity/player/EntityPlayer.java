// Stand-in for Minecraft 1.11.2's EntityPlayer.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatBase;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase{

	public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public boolean spectator;
	public final List<StatBase> stats = new ArrayList<>();

	public EntityPlayer(World world){
		super(world);
	}

	/**
	 * Fixed at 1.62 even while sneaking, whereas Minecraft lowers a sneaking player's eyes by
	 * 0.08.
	 */
	@Override public float func_70047_e(){
		return 1.62F;
	}

	public boolean func_175149_v(){
		return spectator;
	}

	public ItemStack func_184586_b(EnumHand hand){
		return func_184582_a(hand==EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND);
	}

	public void func_71029_a(StatBase stat){
		stats.add(stat);
	}
}
