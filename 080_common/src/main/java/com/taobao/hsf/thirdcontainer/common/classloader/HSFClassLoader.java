package com.taobao.hsf.thirdcontainer.common.classloader;

import java.net.URL;
import java.net.URLClassLoader;

/**
 * Loads the HSF container's jars (HSFDeployment). A class found neither by the parent nor in the
 * jars is asked of the application's loader given to setThirdLoader, so the container sees the
 * application's service classes.
 */
public class HSFClassLoader extends URLClassLoader {
	private volatile ClassLoader thirdLoader;

	public HSFClassLoader(URL[] urls) {
		super(urls);
	}

	public void setThirdLoader(ClassLoader thirdLoader) {
		this.thirdLoader = thirdLoader;
	}

	@Override
	protected Class<?> findClass(String name) throws ClassNotFoundException {
		try {
			return super.findClass(name);
		} catch (ClassNotFoundException e) {
			ClassLoader loader = thirdLoader;
			if (loader == null) {
				throw e;
			}
			return loader.loadClass(name);
		}
	}
}
