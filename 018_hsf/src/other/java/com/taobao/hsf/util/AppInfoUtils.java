/*
 * Works out, once at class load, a name for the running application, and detects the servlet
 * container from JVM system properties. The name comes from the project.name property if it is
 * set. Otherwise it comes from the directory under /home/admin/ in the container's home property,
 * and failing that from the last directory of the classpath root. A result of "ROOT" or null
 * becomes "unknown". getServerType caches its answer in serverType, and initAppName calls it while
 * appName is being initialized.
 */
package com.taobao.hsf.util;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.lang.StringUtils;

public class AppInfoUtils {

	public static final String PARAM_MARKING_PROJECT = "project.name";

	private static final String PARAM_MARKING_JBOSS = "jboss.server.home.dir";

	private static final String PARAM_MARKING_JETTY = "jetty.home";

	private static final String PARAM_MARKING_TOMCAT = "catalina.base";

	private static final String LINUX_ADMIN_HOME = "/home/admin/";

	private static final String SERVER_JBOSS = "jboss";

	private static final String SERVER_JETTY = "jetty";

	private static final String SERVER_TOMCAT = "tomcat";

	/**
	 * 这是一种可能的，但是一般不会出现的，
	 */
	private static final String SERVER_UNKNOWN = "unknown server";

	/**
	 * This runs before serverType's own "= null" initializer, because static fields initialize in
	 * textual order. So the type cached by getServerType during initAppName is reset to null and
	 * is recomputed on the next call.
	 */
	private static final String appName = initAppName();

	private static String serverType = null;

	/**
	 * true : HSF 本地缓存已经被初始化了。
	 */
	public static final AtomicBoolean appInited = new AtomicBoolean(false);

	/**
	 * 为 TR CR 上报使用，在HSF发布时，下面Spring Bean的个数
	 */
	public static int hsfSpringBeanCountDown = 0;

	public static String getAppName() {
		return appName;
	}

	private static String initAppName() {
		// 预发、a组、baseline等环境是能读取到java的系统属性project.name
		String appName = System.getProperty(PARAM_MARKING_PROJECT);
		if (null != appName) {
			return appName;
		}

		// 小规模集群的app读取不到project.name这个系统属性（需要后续强制给所有的app添加该属性）
		String serverHome = null;
		// Only a recognised container supplies a home directory; for "unknown server" serverHome
		// stays null and the classpath fallback below decides the name.
		if (SERVER_JBOSS.equals(getServerType())) {
			serverHome = System.getProperty(PARAM_MARKING_JBOSS);
		}
		else if (SERVER_JETTY.equals(getServerType())) {
			serverHome = System.getProperty(PARAM_MARKING_JETTY);
		}
		else if (SERVER_TOMCAT.equals(getServerType())) {
			serverHome = System.getProperty(PARAM_MARKING_TOMCAT);
		}
		// Example: jboss.server.home.dir "/home/admin/shop/jboss" yields "shop". With no separator
		// after the app directory, substringBetween returns null and the fallback runs.
		if ((null != serverHome) && serverHome.startsWith(LINUX_ADMIN_HOME)) {
			appName = StringUtils.substringBetween(serverHome, LINUX_ADMIN_HOME, File.separator);
		}
		// 针对没有部分集团应用没有部署到admin目录下的特殊情况（比如部署到/root/project/当前应用名称/当前应用的版本号）
		if (null == appName) {
			// Example: a root of "/opt/app/classes/" loses its trailing slash so the last '/' can
			// be found, which gives "classes".
			String root = AppInfoUtils.class.getResource("/").getPath();
			appName = root.substring(0, root.length() - 1);
			appName = root.substring(appName.lastIndexOf('/') + 1, appName.length());
		}

		if ((null == appName || appName.equals("ROOT"))) {
			return "unknown";
		}
		return appName;
	}

	public static String getServerType() {
		if (null != serverType) {
			return serverType;
		}
		// 不要对注入，否则serverType会在最初取到null值后就为null，后面就不能在正常取到
		if (System.getProperty(PARAM_MARKING_JBOSS) != null) {
			serverType = SERVER_JBOSS;
		}
		else if (System.getProperty(PARAM_MARKING_JETTY) != null) {
			serverType = SERVER_JETTY;
		}
		else if (System.getProperty(PARAM_MARKING_TOMCAT) != null) {
			serverType = SERVER_TOMCAT;
		}
		else {
			serverType = SERVER_UNKNOWN;
		}
		return serverType;
	}
};
