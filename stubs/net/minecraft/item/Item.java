// Stand-in for Minecraft 1.11.2's Item, with Forge's registry name.
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class Item{

	private ResourceLocation registryName;
	private CreativeTabs tab;
	private int maxStackSize = 64;

	public Item setRegistryName(String domain, String path){
		registryName = new ResourceLocation(domain, path);
		return this;
	}

	public ResourceLocation getRegistryName(){
		return registryName;
	}

	public Item func_77637_a(CreativeTabs tab){
		this.tab = tab;
		return this;
	}

	public CreativeTabs func_77640_w(){
		return tab;
	}

	public Item func_77625_d(int maxStackSize){
		this.maxStackSize = maxStackSize;
		return this;
	}

	public int func_77639_j(){
		return maxStackSize;
	}

	/**
	 * Gives the registry name as text, whereas Minecraft gives the translated name of the item's
	 * unlocalized key.
	 */
	public String func_77653_i(ItemStack stack){
		return String.valueOf(registryName);
	}

	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand){
		return new ActionResult<>(EnumActionResult.PASS, player.func_184586_b(hand));
	}

	@Override public String toString(){
		return String.valueOf(registryName);
	}
}
