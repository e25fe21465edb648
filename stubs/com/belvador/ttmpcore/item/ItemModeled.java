// Replacement for ttmpcore's ItemModeled: an item that registers its own models.
package com.belvador.ttmpcore.item;

import net.minecraft.item.Item;

public abstract class ItemModeled extends Item{

	public abstract void registerModels(Item inst);
}
