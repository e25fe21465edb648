// Stand-in for Minecraft 1.11.2's AxisAlignedBB.
package net.minecraft.util.math;

public class AxisAlignedBB{

	public final double field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f;

	/**
	 * Stores corners as given; Minecraft's constructor sorts each pair into min and max.
	 */
	public AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ){
		field_72340_a = minX;
		field_72338_b = minY;
		field_72339_c = minZ;
		field_72336_d = maxX;
		field_72337_e = maxY;
		field_72334_f = maxZ;
	}

	/** Stretches the box toward the signed vector. */
	public AxisAlignedBB func_72321_a(double x, double y, double z){
		return new AxisAlignedBB(field_72340_a+Math.min(x, 0), field_72338_b+Math.min(y, 0), field_72339_c+Math.min(z, 0), field_72336_d+Math.max(x, 0), field_72337_e+Math.max(y, 0), field_72334_f+Math.max(z, 0));
	}

	public AxisAlignedBB func_186662_g(double value){
		return new AxisAlignedBB(field_72340_a-value, field_72338_b-value, field_72339_c-value, field_72336_d+value, field_72337_e+value, field_72334_f+value);
	}

	public boolean func_72326_a(AxisAlignedBB o){
		return field_72340_a<o.field_72336_d && field_72336_d>o.field_72340_a && field_72338_b<o.field_72337_e && field_72337_e>o.field_72338_b && field_72339_c<o.field_72334_f && field_72334_f>o.field_72339_c;
	}

	public boolean func_72318_a(Vec3d v){
		return func_72326_a(new AxisAlignedBB(v.field_72450_a, v.field_72448_b, v.field_72449_c, v.field_72450_a, v.field_72448_b, v.field_72449_c));
	}
}
