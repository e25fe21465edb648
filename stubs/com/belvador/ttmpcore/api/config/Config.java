// Replacement for ttmpcore's Config: one named value of a mod's config file.
package com.belvador.ttmpcore.api.config;

import java.util.function.Function;

public class Config<T>{

	final String name, comment;
	final T defaultValue;
	/** Reads the value from the file's text: null or an exception when it does not parse. */
	final Function<String, T> parser;
	T value;
	boolean haveToSync;

	Config(String name, String comment, T defaultValue, Function<String, T> parser){
		this.name = name;
		this.comment = comment;
		this.defaultValue = defaultValue;
		this.parser = parser;
		this.value = defaultValue;
	}

	public T get(){
		return value;
	}

	/** Marks the value as synced to the clients. */
	public Config<T> setHaveToSync(Object handler){
		haveToSync = true;
		return this;
	}

	/** Takes the file's text for this value: the default when there is none or it does not parse. */
	void read(String text){
		try{
			value = text==null ? null : parser.apply(text.trim());
		}catch(NumberFormatException e){
			value = null;
		}
		if(value==null) value = defaultValue;
	}

	@Override public String toString(){
		return name+"="+value;
	}
}
