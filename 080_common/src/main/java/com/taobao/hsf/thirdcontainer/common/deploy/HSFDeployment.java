/*
 * Starts one HSF container from the jars in a directory's lib folder and links it to a single
 * application class loader. The container class and its HSFClassLoader live in static fields, so
 * deploy refuses a second container while one is active, whichever instance started it. Other code
 * uses the static methods: isHSFDeployed reports state, addAppClassLoader hands the application
 * loader to the HSF loader and the container, and exportHSFClasses copies the container's exported
 * classes into ExportedClassesCache. SpringAppClassLoader calls these last two, in that order,
 * when it is built.
 */
package com.taobao.hsf.thirdcontainer.common.deploy;

import com.taobao.hsf.thirdcontainer.common.classloader.ExportedClassesCache;
import com.taobao.hsf.thirdcontainer.common.classloader.HSFClassLoader;
import com.taobao.hsf.thirdcontainer.common.util.FileUtils;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.juli.logging.Log;
import org.apache.juli.logging.LogFactory;

public class HSFDeployment extends AbstractDeployment {
	private static final Log log = LogFactory.getLog(HSFDeployment.class);
	
	private static Class<?> hsfContainerClass;
	private static HSFClassLoader hsfClassLoader;
	
	public HSFDeployment(File hsfDir) {
		super(hsfDir);
	}

	public synchronized void deploy() throws DeploymentException {
		File hsfDir = getDeployingPath();
		// A non-null container class means a container is already running.
		if (hsfContainerClass != null) {
			throw new DeploymentException("Could not deploy multi HSF container: " + hsfDir);
		}
		log.info("Deploying HSF container: " + hsfDir);
		try {
			ArrayList<URL> urls = new ArrayList<URL>();
			for (File jarFile : FileUtils.listFiles(new File(hsfDir, "lib"), ".jar")) {
				urls.add(jarFile.toURI().toURL());
			}
			hsfClassLoader = new HSFClassLoader(urls.toArray(new URL[urls.size()]));
			hsfContainerClass = hsfClassLoader.loadClass("com.taobao.hsf.container.HSFContainer");
			// The String array is wrapped in an Object array so that invoke passes it as start's
			// single argument instead of spreading it into separate arguments.
			hsfContainerClass.getMethod("start", String[].class).invoke(null, new Object[] { new String[] { hsfDir.getCanonicalPath() } });
		} catch (Exception e) {
			// Reset so that a failed start leaves isHSFDeployed false and lets a later deploy try
			// again.
			hsfContainerClass = null;
			throw new DeploymentException("Failed to deploy HSF container : " + hsfDir, e);
		}
	}

	public synchronized void undeploy() throws DeploymentException {
		if (hsfContainerClass == null) {
			return;
		}
		log.info("Undeploying HSF container: " + getDeployingPath());
		try {
			hsfContainerClass.getMethod("stop").invoke(null);
		} catch (Exception e) {
			throw new DeploymentException("Failed to undeploy HSF container: " + getDeployingPath(), e);
		} finally {
			// Cleared even when stop throws, so the container counts as gone and a new deploy is
			// allowed.
			hsfContainerClass = null;
		}
	}
	
	private static AtomicBoolean exported = new AtomicBoolean(false);
	
	public static synchronized void exportHSFClasses() {
		// Exports at most once per loading of this class; if the first call fails, the failure is
		// logged as a warning and never retried.
		if (exported.compareAndSet(false, true)) {
			try {
				Map<String, Class<?>> exportedClasses = (Map<String, Class<?>>) hsfContainerClass
						.getMethod("getExportedClasses").invoke(null);
				for (Class<?> clazz : exportedClasses.values()) {
					ExportedClassesCache.addExportedClass(clazz);
				}
			} catch (Exception e) {
				log.warn("Can not export hsf container classes", e);
			}
		}
	}
	
	public static synchronized boolean isHSFDeployed() {
		return hsfContainerClass != null;
	}
	
	/**
	 * Counts registered application loaders; no shown method decrements it, so a second
	 * registration is refused even after undeploy.
	 */
	private static int appCount = 0;
	public static synchronized void addAppClassLoader(ClassLoader appClassLoader) throws DeploymentException {
		if (hsfContainerClass == null) {
			throw new IllegalStateException("HSF container not deploy");
		}
		
		appCount++;
		// A second registration throws Error rather than DeploymentException, so a handler that
		// catches only Exception will not stop it.
		if (appCount > 1){
			String msg = "******检测到有多个使用HSF的应用，HSF容器不支持多应用部署******";
			log.error(msg);
			throw new Error(msg);
		}
		
		try {
			// The application loader is given both to the HSF loader and, reflectively, to the
			// container class.
			hsfClassLoader.setThirdLoader(appClassLoader);
			hsfContainerClass.getMethod("setThirdContainerClassLoader",
					ClassLoader.class).invoke(null, appClassLoader);
		} catch (Exception e) {
			throw new DeploymentException("Failed to add application ClassLoader: " + appClassLoader, e);
		}
	}
}
