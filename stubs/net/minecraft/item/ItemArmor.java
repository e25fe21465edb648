// Stand-in for Minecraft 1.11.2's ItemArmor: only its material.
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;

public class ItemArmor extends Item{

	private final ArmorMaterial material;

	public ItemArmor(ArmorMaterial material){
		this.material = material;
	}

	public ArmorMaterial func_82812_d(){
		return material;
	}

	public enum ArmorMaterial{
		LEATHER(1, 2, 3, 1), CHAIN(1, 4, 5, 2), GOLD(1, 3, 5, 2), IRON(2, 5, 6, 2), DIAMOND(3, 6, 8, 3);

		/** Protection of the feet, legs, chest and head pieces. */
		private final int[] reduction;

		ArmorMaterial(int... reduction){
			this.reduction = reduction;
		}

		public int func_78044_b(EntityEquipmentSlot slot){
			return slot.func_188453_a()==EntityEquipmentSlot.Type.ARMOR ? reduction[slot.index] : 0;
		}
	}
}
