// Stand-in for Minecraft 1.11.2's EntityLivingBase: its tick and fall post Forge's events.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Random;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;

public abstract class EntityLivingBase extends Entity{

	private final EnumMap<EntityEquipmentSlot, ItemStack> equipment = new EnumMap<>(EntityEquipmentSlot.class);

	public EntityLivingBase(World world){
		super(world);
	}

	public Random func_70681_au(){
		return rand;
	}

	public ItemStack func_184582_a(EntityEquipmentSlot slot){
		return equipment.getOrDefault(slot, ItemStack.field_190927_a);
	}

	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack){
		equipment.put(slot, stack);
	}

	@Override public boolean func_70067_L(){
		return true;
	}

	/**
	 * Only posts the event, whereas Minecraft then runs the full living tick unless the event is
	 * canceled.
	 */
	@Override public void onUpdate(){
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this));
	}

	/** Lands after a fall: a host-only member. */
	public void fall(){
		MinecraftForge.EVENT_BUS.post(new LivingFallEvent(this));
	}
}
