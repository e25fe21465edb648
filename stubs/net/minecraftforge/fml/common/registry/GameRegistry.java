// Stand-in for FML's GameRegistry: records each shaped recipe, output first.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class GameRegistry{

	public static final List<Object[]> recipes = new ArrayList<>();

	public static void addShapedRecipe(ItemStack output, Object... params){
		recipes.add(new Object[]{output, params});
	}
}
