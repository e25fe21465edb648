// Replacement for ttmpcore's SimpleModContainer.
package com.belvador.ttmpcore.common;

public abstract class SimpleModContainer{

	public abstract String getModId();

	public abstract String getName();

	public abstract String getVersion();
}
