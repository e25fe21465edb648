// Replacement for ttmpcore's ConfigComponentProvider.
package com.belvador.ttmpcore.api.common;

import net.minecraftforge.common.config.Property;

public interface ConfigComponentProvider{

	Property.Type getType();

	String getCategory();

	String getName();

	String getComment();
}
