// Stand-in for Minecraft 1.11.2's ItemStack.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemStack{

	public static final ItemStack field_190927_a = new ItemStack((Item)null, 0);

	private final Object item;
	private int count;
	private final int meta;

	public ItemStack(Item item){
		this(item, 1);
	}

	public ItemStack(Item item, int count){
		this(item, count, 0);
	}

	public ItemStack(Block block, int count, int meta){
		this((Object)block, count, meta);
	}

	private ItemStack(Object item, int count, int meta){
		this.item = item;
		this.count = count;
		this.meta = meta;
	}

	public boolean func_190926_b(){
		return item==null || count<=0;
	}

	/**
	 * Null for a block stack; Minecraft gives the block's item, or air's when empty.
	 */
	public Item func_77973_b(){
		return item instanceof Item ? (Item)item : null;
	}

	public int func_190916_E(){
		return count;
	}

	public void func_190918_g(int amount){
		count -= amount;
	}

	@Override public String toString(){
		return count+"x"+item+"@"+meta;
	}
}
