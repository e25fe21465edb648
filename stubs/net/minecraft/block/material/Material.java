// Stand-in for Minecraft 1.11.2's Material.
package net.minecraft.block.material;

public class Material{

	public static final Material AIR = new Material(false, false);
	public static final Material WATER = new Material(false, true);
	public static final Material ICE = new Material(true, false);
	public static final Material ROCK = new Material(true, false);
	public static final Material WOOD = new Material(true, false);

	private final boolean blocksMovement, liquid;

	private Material(boolean blocksMovement, boolean liquid){
		this.blocksMovement = blocksMovement;
		this.liquid = liquid;
	}

	public boolean func_76230_c(){
		return blocksMovement;
	}

	public boolean func_76224_d(){
		return liquid;
	}
}
