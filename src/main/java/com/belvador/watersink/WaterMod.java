/*
 * Forge entry point: each lifecycle handler forwards its phase to the side-selected proxy, and
 * since ClientProxy adds nothing, the same CommonProxy steps run on both sides. The item registry
 * event reaches the static registerItem through the class-level EventBusSubscriber. The overrides
 * return the MODID, NAME and VERSION constants.
 */
package com.belvador.watersink;

import com.belvador.ttmpcore.common.SimpleModContainer;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
@Mod(
		modid = WaterMod.MODID,
		name = WaterMod.NAME,
		version = WaterMod.VERSION,
		dependencies = "required-after:ttmpcore@[2.0.3.0,);",
		acceptedMinecraftVersions = "[1.11.2]")
public class WaterMod extends SimpleModContainer{

	public static final String MODID = "watersink";
	public static final String NAME = "Watersink";
	public static final String VERSION = "1.2.0.0";

	@Mod.Instance(MODID)
	public static WaterMod instance;

	@SidedProxy(clientSide="com.belvador.watersink.ClientProxy", serverSide="com.belvador.watersink.CommonProxy")
	public static CommonProxy proxy;
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event){
		// The config has to load here, before init, because registerRecipe reads
		// ENABLE_AWESOME_BOAT_RECIPES.
		proxy.loadConfig(event);
		proxy.registerEntity(event);
	}
	
	@SubscribeEvent
	public static void registerItem(RegistryEvent.Register<Item> event){
		proxy.registerBlockAndItem(event);
		
	}
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent event){
		proxy.registerEvent(event);
		proxy.registerRecipe(event);
	}
	
	@Override
	public String getModId(){
		return MODID;
	}

	@Override
	public String getName(){
		return NAME;
	}

	@Override
	public String getVersion(){
		return VERSION;
	}


}
