/*
 * URL class loader for a Spring application that registers itself with a running HSF container and
 * serves that container's exported classes ahead of normal loading.
 */
package com.taobao.hsf.thirdcontainer.common.classloader;

import com.taobao.hsf.thirdcontainer.common.deploy.HSFDeployment;

import java.net.URL;
import java.net.URLClassLoader;

public class SpringAppClassLoader extends URLClassLoader {
	public SpringAppClassLoader(URL[] urls) {
		super(urls);
		// Registration runs before export, and a second application loader makes addAppClassLoader
		// throw an Error out of this constructor.
		if (HSFDeployment.isHSFDeployed()) {
			HSFDeployment.addAppClassLoader(this);
			HSFDeployment.exportHSFClasses();
		}
	}
	
	@Override
	public Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		// A cache hit skips both the parent and this loader's URLs, so exported names resolve to
		// the container's own Class objects.
		Class<?> clazz = ExportedClassesCache.getExportedClass(name);
		if (clazz != null) {
			return clazz;
		}
		return super.loadClass(name, resolve);
	}
	
}
