// Replacement for ttmpcore's TRegistry.
package com.belvador.ttmpcore.common;

import com.belvador.ttmpcore.item.ItemModeled;

import net.minecraft.item.Item;
import net.minecraftforge.registries.IForgeRegistry;

public class TRegistry{

	/** Registers the entry, and the models of an ItemModeled when registerModels is true. */
	public static <T> void register(IForgeRegistry<T> registry, T entry, boolean registerModels){
		registry.register(entry);
		if(registerModels && entry instanceof ItemModeled) ((ItemModeled)entry).registerModels((Item)entry);
	}
}
