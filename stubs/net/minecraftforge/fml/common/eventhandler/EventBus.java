// Stand-in for Forge's EventBus: a class target's static @SubscribeEvent methods, an object's own ones.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashSet;
import java.util.Set;

public class EventBus{

	private final Set<Object> targets = new LinkedHashSet<>();

	public void register(Object target){
		targets.add(target);
	}

	/** Forgets every target, as a new game: a host-only member. */
	public void clear(){
		targets.clear();
	}

	public void post(Object event){
		for(Object target:targets.toArray()){
			boolean isClass = target instanceof Class;
			for(Method m:(isClass ? (Class<?>)target : target.getClass()).getMethods()){
				if(m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers())==isClass && m.getParameterTypes()[0].isInstance(event)){
					try{
						m.invoke(isClass ? null : target, event);
					}catch(ReflectiveOperationException e){
						throw new RuntimeException(e);
					}
				}
			}
		}
	}
}
