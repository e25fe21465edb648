// Stand-in for FML's Loader: loads one mod from its annotations, as a new game would.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class Loader{

	public static final List<Item> items = new ArrayList<>();

	public static Object load(Class<?> modClass, Side side, File configDirectory) throws ReflectiveOperationException{
		items.clear();
		GameRegistry.recipes.clear();
		EntityRegistry.entities.clear();
		ModelLoader.models.clear();
		MinecraftForge.EVENT_BUS.clear();

		Object mod = modClass.newInstance();
		for(Field f:modClass.getFields()){
			if(f.isAnnotationPresent(Mod.Instance.class)) f.set(null, mod);
			SidedProxy proxy = f.getAnnotation(SidedProxy.class);
			if(proxy!=null) f.set(null, Class.forName(side==Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
		}
		// Checks only the mod class for EventBusSubscriber, whereas FML registers every annotated
		// class it finds in the mod.
		if(modClass.isAnnotationPresent(Mod.EventBusSubscriber.class)) MinecraftForge.EVENT_BUS.register(modClass);

		fire(mod, new FMLPreInitializationEvent(configDirectory));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Item>(items::add));
		// No FMLPostInitializationEvent follows, though FML fires one after init.
		fire(mod, new FMLInitializationEvent());
		I18n.load(modClass.getAnnotation(Mod.class).modid());
		return mod;
	}

	private static void fire(Object mod, Object event) throws ReflectiveOperationException{
		for(Method m:mod.getClass().getMethods())
			if(m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(mod, event);
	}
}
