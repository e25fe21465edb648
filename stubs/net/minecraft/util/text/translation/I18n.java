// Stand-in for Minecraft 1.11.2's I18n: en_us lang files, vanilla's and each loaded mod's.
package net.minecraft.util.text.translation;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class I18n{

	private static final Properties LANG = new Properties();

	static{
		load("minecraft");
	}

	/** Reads assets/<domain>/lang/en_us.lang from the class path: a host-only member. */
	public static void load(String domain){
		try(InputStream in = I18n.class.getResourceAsStream("/assets/"+domain+"/lang/en_us.lang")){
			if(in!=null) LANG.load(new InputStreamReader(in, StandardCharsets.UTF_8));
		}catch(IOException e){
			throw new RuntimeException(e);
		}
	}

	public static String func_74838_a(String key){
		return LANG.getProperty(key, key);
	}

	public static String func_74837_a(String key, Object... args){
		return String.format(func_74838_a(key), args);
	}
}
