/*
 * Declares the mod's config entries, each made by a Configs factory that receives the shared list.
 * CommonProxy.loadConfig hands that same list to Configs.loadConfig during preInit.
 * EntitySinkEvent reads the sink, ice-crack and armor entries on every check it makes, while
 * CommonProxy reads the recipe switch only once, at init.
 */
package com.belvador.watersink;

import com.google.common.collect.Lists;
import com.belvador.ttmpcore.api.config.Config;
import com.belvador.ttmpcore.api.config.Configs;

import java.util.List;

public final class WaterConfig{
	public static final List<Config> list = Lists.newArrayList();

	private static final String ARMOR_DESC = "0 : Any Armor, 1 : Heavy Armor Only(Iron, Diamond, etc.), 2 (Default) : Always";

	public static final Config<Boolean> PLAYER_SINKS = Configs.boolConfig(list, "master", "PLAYER_SINKS", "", true).setHaveToSync(null);
	public static final Config<Boolean> LIVING_ENTITY_SINKS = Configs.boolConfig(list, "master", "LIVING_ENTITY_SINKS", "", true).setHaveToSync(null);
	public static final Config<Boolean> PLAYER_ICE_CRACKS = Configs.boolConfig(list, "master", "PLAYER_ICE_CRACKS", "", true);
	public static final Config<Boolean> LIVING_ENTITY_ICE_CRACKS = Configs.boolConfig(list, "master", "LIVING_ENTITY_ICE_CRACKS", "", true);
	/**
	 * The numbers after ARMOR_DESC are 2, 0 and 2. isSinkableArmor treats 0 and 1 as armor filters
	 * and any other value as no filter.
	 */
	public static final Config<Integer> SINK_ARMORED_ENTITIES_ONLY = Configs.intConfig(list, "master", "SINK_ARMORED_ENTITIES_ONLY", ARMOR_DESC, 2, 0, 2).setHaveToSync(null);
	public static final Config<Integer> ICECRACKS_ARMORED_ENTITIES_ONLY = Configs.intConfig(list, "master", "ICECRACKS_ARMORED_ENTITIES_ONLY", ARMOR_DESC, 2, 0, 2).setHaveToSync(null);
	public static final Config<Boolean> ENABLE_AWESOME_BOAT_RECIPES = Configs.boolConfig(list, "master", "ENABLE_AWESOME_BOAT_RECIPES", "", true);

}
