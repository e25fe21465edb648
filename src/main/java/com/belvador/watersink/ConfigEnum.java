package com.belvador.watersink;

import com.belvador.ttmpcore.api.common.ConfigComponentProvider;

import net.minecraftforge.common.config.Property;

/**
 * Each constant is a config entry. The one-argument constructor puts it in category "default" with
 * an empty comment, and its name is the constant's own name.
 */
public enum ConfigEnum implements ConfigComponentProvider{
	/**
	 * If true, players can sink in waters.
	 */
	PLAYER_SINKS(Property.Type.BOOLEAN),
	/**
	 * If true, non-aquatic living entities other than players can sink in waters.
	 */
	LIVING_ENTITY_SINKS(Property.Type.BOOLEAN),
	/**
	 * If true, players can break ice blocks under their feet.
	 */
	PLAYER_ICE_CRACKS(Property.Type.BOOLEAN),
	/**
	 * If true, living entities other than players can break ice blocks under their feet.
	 */
	LIVING_ENTITY_ICE_CRACKS(Property.Type.BOOLEAN);

	private final Property.Type type;
	private final String category;
	private final String name;
	private final String comment;

	private ConfigEnum(Property.Type type){
		this(type, "default", null, "");
	}
	private ConfigEnum(Property.Type type, String category, String name, String comment){
		this.type = type;
		this.category = category;
		// A null name falls back to the constant name, so PLAYER_SINKS is stored under
		// "PLAYER_SINKS".
		this.name = name==null ? this.name() : name;
		this.comment = comment;
	}
	@Override public Property.Type getType(){
		return type;
	}
	@Override public String getCategory(){
		return category;
	}
	@Override public String getName(){
		return name;
	}
	@Override public String getComment(){
		return comment;
	}
}
