/*
 * Builds one ItemAwesomeBoat per EntityBoat.Type at class load, in values() order, so
 * CommonProxy.getAwesomeBoat can index the array by ordinal.
 */
package com.belvador.watersink;

import com.belvador.watersink.common.ItemAwesomeBoat;

import net.minecraft.entity.item.EntityBoat;

public final class Contents{

	private Contents(){}
	
	static final ItemAwesomeBoat[] awesomeBoat;
	
	static{
		EntityBoat.Type[] types = EntityBoat.Type.values();
		awesomeBoat = new ItemAwesomeBoat[types.length];
		for(int i = 0; i<types.length; i++){
			awesomeBoat[i] = new ItemAwesomeBoat(types[i]);
		}
	}
}
