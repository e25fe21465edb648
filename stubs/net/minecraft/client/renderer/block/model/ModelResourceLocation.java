// Stand-in for Minecraft 1.11.2's ModelResourceLocation.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation{

	private final String variant;

	public ModelResourceLocation(String location, String variant){
		super(location.contains(":") ? location.substring(0, location.indexOf(':')) : "minecraft", location.substring(location.indexOf(':')+1));
		// Minecraft lowercases the variant; this keeps it as given.
		this.variant = variant;
	}

	@Override public String toString(){
		return super.toString()+"#"+variant;
	}
}
