// Replacement for ttmpcore's TUtils.
package com.belvador.ttmpcore.api.util;

import net.minecraft.util.math.MathHelper;

public class TUtils{

	/** Rounds half down: 0.5 gives 0. */
	public static int round(double value){
		int floor = MathHelper.func_76128_c(value);
		return value-floor>0.5 ? floor+1 : floor;
	}
}
