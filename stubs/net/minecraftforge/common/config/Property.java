// Stand-in for Forge's config Property: only its Type.
package net.minecraftforge.common.config;

public class Property{

	public enum Type{
		BOOLEAN
	}
}
