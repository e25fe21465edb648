// Replacement for ttmpcore's TCreativeTab.
package com.belvador.ttmpcore.api.common;

import net.minecraft.creativetab.CreativeTabs;

public enum TCreativeTab{
	TOOL(new CreativeTabs("tools"));

	private final CreativeTabs tab;

	TCreativeTab(CreativeTabs tab){
		this.tab = tab;
	}

	public CreativeTabs get(){
		return tab;
	}
}
