/*
 * Carries out the mod's setup steps as WaterMod calls them. During preInit it loads the config and
 * registers the boat entity. The item registry event registers one boat item per EntityBoat.Type.
 * During init it registers EntitySinkEvent and then the recipes, and registerRecipe reads a config
 * value, so loadConfig must have run first.
 */
package com.belvador.watersink;

import com.belvador.ttmpcore.api.config.Configs;
import com.belvador.ttmpcore.common.TRegistry;
import com.belvador.watersink.common.EntityAwesomeBoat;
import com.belvador.watersink.common.EntitySinkEvent;

import net.minecraft.entity.item.EntityBoat;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class CommonProxy{
	
	public void loadConfig(FMLPreInitializationEvent event){
		Configs.loadConfig(event.getModConfigurationDirectory().getAbsolutePath(), WaterMod.MODID, WaterConfig.list);	
	}

	/**
	 * Only the first registerBlockAndItem call passes true to TRegistry.register; the flag is
	 * cleared afterwards, so every later call passes false.
	 */
	private boolean initialItem = true;
	
	public void registerBlockAndItem(RegistryEvent.Register<Item> event){
		for(Item i:Contents.awesomeBoat){
			TRegistry.register(event.getRegistry(), i, initialItem);
		}
		initialItem = false;
	}
	
	public void registerRecipe(FMLInitializationEvent event){
		// This value is read once at init, so changing it later neither adds nor removes the
		// recipes.
		if(WaterConfig.ENABLE_AWESOME_BOAT_RECIPES.get()){
			for(EntityBoat.Type type:EntityBoat.Type.values()){
				// The first recipe puts the vanilla boat of the same type from getBoat in the
				// middle. The second uses Blocks.field_150344_f with metadata
				// type.func_184982_b(), so each type needs its own variant of that block.
				GameRegistry.addShapedRecipe(new ItemStack(getAwesomeBoat(type)), " L ", "SBS", 'L', Items.field_151116_aA, 'S', Items.field_151038_n, 'B', getBoat(type));
				GameRegistry.addShapedRecipe(new ItemStack(getAwesomeBoat(type)), "WLW", "WWW", "S S", 'L', Items.field_151116_aA, 'S', Items.field_151038_n, 'W', new ItemStack(Blocks.field_150344_f, 1, type.func_184982_b()));
			}
		}
	}
	
	public void registerEntity(FMLPreInitializationEvent event){
		// Registers with network id 0 and tracking range 64, updates every tick and sends velocity
		// updates.
		EntityRegistry.registerModEntity(new ResourceLocation(WaterMod.MODID, "awesome_boat"), EntityAwesomeBoat.class, "awesome_boat", 0, WaterMod.instance, 64, 1, true);
	}
	
	public void registerEvent(FMLInitializationEvent event){
		MinecraftForge.EVENT_BUS.register(EntitySinkEvent.class);
	}
	
	public static Item getAwesomeBoat(EntityBoat.Type type){
		// Indexing by ordinal works because Contents fills awesomeBoat in EntityBoat.Type.values()
		// order.
		return Contents.awesomeBoat[type.ordinal()];
	}
	
	public static Item getBoat(EntityBoat.Type type){
		switch(type){
		case ACACIA:return Items.field_185153_aK;
		case BIRCH:return Items.field_185151_aI;
		case DARK_OAK:return Items.field_185154_aL;
		case JUNGLE:return Items.field_185152_aJ;
		case SPRUCE:return Items.field_185150_aH;
		// Any type without a case of its own falls back to the same item as OAK.
		case OAK: default:return Items.field_151124_az;
		}
	}
	
	
}
