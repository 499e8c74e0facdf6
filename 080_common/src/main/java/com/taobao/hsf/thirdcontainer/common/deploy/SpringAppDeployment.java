/*
 * Boots a Spring application from a directory by building a SpringAppClassLoader over its classes
 * folder and lib jars. It then reflectively creates a ClassPathXmlApplicationContext from
 * META-INF/jboss-spring.xml. The context and loader are kept per instance so that undeploy can
 * close the context first and then the loader. A failed deploy closes the loader at once.
 */
package com.taobao.hsf.thirdcontainer.common.deploy;

import com.taobao.hsf.thirdcontainer.common.classloader.SpringAppClassLoader;
import com.taobao.hsf.thirdcontainer.common.util.FileUtils;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;

import org.apache.juli.logging.Log;
import org.apache.juli.logging.LogFactory;

public class SpringAppDeployment extends AbstractDeployment {
	private static final Log log = LogFactory.getLog(SpringAppDeployment.class);
	
	private Object beanFactory;
	
	private ClassLoader appClassLoader;
	
	public SpringAppDeployment(File springAppDir) {
		super(springAppDir);
	}

	public void deploy() throws DeploymentException {
		File springAppDir = getDeployingPath();
		log.info("Deploying Spring Application: " + springAppDir.getName());
		try {
			ArrayList<URL> urls = new ArrayList<URL>();
			File classesDir = new File(springAppDir, "classes");
			// The classes folder goes first in the URL list, so its entries are found before
			// copies of the same name in the jars.
			if (classesDir.exists()) {
				urls.add(classesDir.toURI().toURL());
			}
			for (File jarFile : FileUtils.listFiles(new File(springAppDir, "lib"), ".jar")) {
				urls.add(jarFile.toURI().toURL());
			}
			File jbossSpringXml = new File(springAppDir, "META-INF/jboss-spring.xml");
			// Building the loader may register it with a deployed HSF container; an Error thrown
			// there is not caught by the Exception handler below.
			SpringAppClassLoader cl = new SpringAppClassLoader(urls.toArray(new URL[0]));
			appClassLoader = cl;
			ClassLoader oldCL = Thread.currentThread().getContextClassLoader();
			try {
				// Spring is loaded through the application loader and runs with it as the context
				// loader, so the context resolves classes and resources from the application's own
				// URLs.
				Thread.currentThread().setContextClassLoader(cl);
				Class<?> applicationContextClass = cl.loadClass("org.springframework.context.support.ClassPathXmlApplicationContext");
				beanFactory = applicationContextClass.getConstructor(String.class)
					.newInstance(jbossSpringXml.toURI().toURL().toString());
			} finally {
				Thread.currentThread().setContextClassLoader(oldCL);
			}
		} catch (Exception e) {
			closeAppClassLoader();
			throw new DeploymentException("failed to deploy spring application : " + springAppDir, e);
		}
	}

	public void undeploy() throws DeploymentException {
		if (beanFactory != null) {
			log.info("Undeploying Spring Application: " + getDeployingPath());
			try {
				// A failure in close is only logged, so the loader below is still closed.
				beanFactory.getClass().getMethod("close").invoke(beanFactory);
			} catch (Exception e) {
				log.warn("", e);
			}
			beanFactory = null;
		}
		closeAppClassLoader();
	}

	private void closeAppClassLoader() {
		// The field is cleared before closing, so a second call finds nothing; a loader that is
		// not Closeable is simply dropped.
		ClassLoader loader = appClassLoader;
		appClassLoader = null;
		if (loader instanceof Closeable) {
			try {
				((Closeable) loader).close();
			} catch (IOException e) {
				log.warn("", e);
			}
		}
	}

}
