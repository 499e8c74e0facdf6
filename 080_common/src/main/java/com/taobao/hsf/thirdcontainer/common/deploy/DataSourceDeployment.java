/*
 * Creates and tears down data sources through a factory class loaded reflectively from a separate
 * jar directory. initDataSourceFactory must run before any deploy, because deploy and undeploy
 * call static methods on the factory class kept in a static field shared by every instance. deploy
 * passes its config file to createDataSources and keeps the returned name-to-DataSource map.
 * undeploy passes each map value to destroy and then drops the map.
 */
package com.taobao.hsf.thirdcontainer.common.deploy;

import com.taobao.hsf.thirdcontainer.common.util.FileUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.sql.DataSource;

import org.apache.juli.logging.Log;
import org.apache.juli.logging.LogFactory;

public class DataSourceDeployment extends AbstractDeployment {
	private static final Log log = LogFactory.getLog(DataSourceDeployment.class);
	
	private static Class<?> dsFactoryClass;
	/**
	 * Makes initDataSourceFactory load jars only on its first call; later calls do nothing, even
	 * with different arguments.
	 */
	private static AtomicBoolean inited = new AtomicBoolean(false);
	
	public static void initDataSourceFactory(File dataSourceJarsDir, File loginConfigFile) throws Exception {
		if (inited.compareAndSet(false, true)) {
			ArrayList<URL> urls = new ArrayList<URL>();
			for (File jarFile : FileUtils.listFiles(dataSourceJarsDir, ".jar")) {
				urls.add(jarFile.toURI().toURL());
			}
			ClassLoader oldTCCL = Thread.currentThread().getContextClassLoader();
			try {
				// The parent is this class's own loader, so anything the factory jars lack is
				// delegated there.
				URLClassLoader dsClassLoader = new URLClassLoader(urls.toArray(new URL[urls.size()]), DataSourceDeployment.class.getClassLoader());
				// The context loader is switched while the factory loads and is configured, and
				// the finally block restores it even if either step throws.
				Thread.currentThread().setContextClassLoader(dsClassLoader);
				dsFactoryClass = dsClassLoader.loadClass("com.taobao.hsf.thirdcontainer.datasource.DataSourceFactory");
				if (loginConfigFile != null) {
					// A null login config file skips this call; the method is static, hence the
					// null target.
					dsFactoryClass.getMethod("setLoginConfigFile", File.class).invoke(null, loginConfigFile);
				}
			} finally {
				Thread.currentThread().setContextClassLoader(oldTCCL);
			}
		}
	}
	
	private Map<String, DataSource> dsMap;
	
	public DataSourceDeployment(File dataSourceConfigFile) {
		super(dataSourceConfigFile);
	}

	public void deploy() throws DeploymentException {
		File dataSourceConfigFile = getDeployingPath();
		log.info("Deploying dataSourceConfigFile: " + dataSourceConfigFile);
		try {
			// If initDataSourceFactory never ran, dsFactoryClass is null and the resulting
			// exception is wrapped as a DeploymentException.
			dsMap = (Map<String, DataSource>) dsFactoryClass.getMethod("createDataSources", File.class).invoke(null, dataSourceConfigFile);
		} catch (Exception e) {
			throw new DeploymentException("failed to deploy dataSourceConfigFile : " + dataSourceConfigFile, e);
		}
	}

	public void undeploy() throws DeploymentException {
		// A null map means nothing was deployed or undeploy already ran, so repeated calls do
		// nothing.
		if (dsMap != null) {
			log.info("Undeploying dataSourceConfigFile: " + getDeployingPath());
			Method destory;
			try {
				destory = dsFactoryClass.getMethod("destroy", DataSource.class);
			} catch (Exception e) {
				log.error(e);
				return;
			}
			// A failure destroying one data source is logged, and the loop goes on with the rest.
			for (DataSource ds : dsMap.values()) {
				try {
					log.info("Destroying dataSource: " + ds);
					destory.invoke(null, ds);
				} catch (Exception e) {
					log.error("Unable to destroy dataSource: " + ds, e);
				}
			}
			dsMap.clear();
			dsMap = null;
		}
	}
	
	public Map<String, DataSource> getDataSources() {
		return dsMap;
	}

}
