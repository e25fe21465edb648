// Replacement for ttmpcore's Configs: makes configs and loads <dir>/<modid>.cfg, one NAME=value line each.
package com.belvador.ttmpcore.api.config;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Properties;

public class Configs{

	public static Config<Boolean> boolConfig(List<Config> list, String category, String name, String comment, boolean defaultValue){
		return add(list, new Config<>(name, comment, defaultValue, s -> s.equalsIgnoreCase("true") ? Boolean.TRUE : s.equalsIgnoreCase("false") ? Boolean.FALSE : null));
	}

	public static Config<Integer> intConfig(List<Config> list, String category, String name, String comment, int defaultValue, int min, int max){
		return add(list, new Config<>(name, comment, defaultValue, s -> Math.max(min, Math.min(max, Integer.parseInt(s)))));
	}

	private static <T> Config<T> add(List<Config> list, Config<T> config){
		list.add(config);
		return config;
	}

	/** Reads the file when present, then writes it back with every entry, its comment above it. */
	public static void loadConfig(String dir, String modid, List<Config> list){
		File file = new File(dir, modid+".cfg");
		Properties read = new Properties();
		try{
			if(file.exists()) try(Reader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)){
				read.load(in);
			}
			for(Config<?> c:list) c.read(read.getProperty(c.name));
			file.getParentFile().mkdirs();
			try(PrintWriter out = new PrintWriter(file, "UTF-8")){
				for(Config<?> c:list){
					if(!c.comment.isEmpty()) out.println("# "+c.comment);
					out.println(c);
				}
			}
		}catch(IOException e){
			throw new RuntimeException(e);
		}
	}
}
