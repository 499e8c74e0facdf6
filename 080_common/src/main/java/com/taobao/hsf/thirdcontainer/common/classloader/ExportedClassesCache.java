/*
 * Process-wide, thread-safe map from class name to Class object, filled by addExportedClass and
 * checked first by SpringAppClassLoader.
 */
package com.taobao.hsf.thirdcontainer.common.classloader;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ExportedClassesCache {
	private static final Map<String, Class<?>> exportedClassesCache = new ConcurrentHashMap<String, Class<?>>();
	
	public static void addExportedClass(Class<?> clazz) {
		// A later class with the same name replaces the earlier one; a null class throws before
		// anything is stored.
		exportedClassesCache.put(clazz.getName(), clazz);
	}
	
	public static Class<?> getExportedClass(String className) {
		return exportedClassesCache.get(className);
	}
}
