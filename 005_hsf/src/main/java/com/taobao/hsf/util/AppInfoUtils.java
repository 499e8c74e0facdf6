/*
 * Keeps process-wide application facts taken from JVM system properties: the application name, the
 * container type, the HSF log path, an HTTP switch and whether all provided services are online.
 * The name is resolved once in the static initializer by initAppName, which in turn calls
 * getServerType. getServerType caches its answer in serverType on the first call. setAppName can
 * overwrite the name at any time, and initAppName keeps any name that is already set.
 */
package com.taobao.hsf.util;

import com.taobao.hsf.model.ApplicationModelFactory;
import com.taobao.hsf.model.ProviderServiceModel;
import com.taobao.hsf.model.metadata.ServiceMetadata;

import java.io.File;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.lang.StringUtils;

/**
 * Hsf中使用的app信息
 *
 */
public class AppInfoUtils {

    /**
     * AppName在日志名称中输出, 统一称为标识. 官方配置key
     */
    public static final String       PARAM_MARKING_PROJECT          = "project.name";

    /**
     * System properties whose presence marks the container and whose value is its home directory.
     */
    private static final String      PARAM_MARKING_JBOSS            = "jboss.server.home.dir";
    private static final String      PARAM_MARKING_JETTY            = "jetty.home";
    private static final String      PARAM_MARKING_TOMCAT           = "catalina.base";

    /**
     * Home directories under this prefix carry the app name as their next path segment.
     */
    private static final String      LINUX_ADMIN_HOME               = "/home/admin/";

    /**
     * 将可预见的serverType列出
     */
    private static final String      SERVER_JBOSS                   = "jboss";
    private static final String      SERVER_JETTY                   = "jetty";
    private static final String      SERVER_TOMCAT                  = "tomcat";
    private static final String      SERVER_UNKNOWN                 = "unknown server";

    /**
     * If set, its value is used as the server type ahead of any container detection.
     */
    private static final String      HOST_TYPE                      = "pandora.host.type";

    /**
     * app名称
     */
    private static String            appName                        = null;
    /**
     * app容器类型(jboss/jetty/...)
     */
    private static String            serverType                     = null;

    /**
     * Only enableHttp changes it, and only to true; nothing here turns it back off.
     */
    private static boolean           enableHttp                     = false; 
    /**
     * Initialize
     */
    static {
        // Runs at class load, so getAppName has a value from first use unless setAppName later
        // replaces it.
        initAppName();
    }

    /**
     * 返回应用名称.<br>
     * 如果系统配置了标识的key-value, 取配置的值为app名称<br>
     * 否则尝试从server的home目录取.<br>
     * <li>如果没做额外配置, 系统尝试取/home/admin/appName(LINUX上部署), 都取不到则为unknown
     * <li>如果做了app标识-配置, 如project.name=ump3, 则取ump3为app名称
     * @return String app名称.
     * @see {@link #PARAM_MARKING_PROJECT} 配置的key
     */
    public static String getAppName() {
        return appName;
    }

    /**
     * 从不同server、不同的home属性中取得应用名称. 取app名称的步骤:
     * <li>1. 从配置中读取appName | jvm 参数
     * <li>2. 如果此server的 app 挂在默认的 "/home/admin/" 下 , 则读取 app 名字 
     */
    public static void setAppName(String name) {
        appName = name;
    }

    /**
     * Lookup order: a name already set, then the project.name property, then the segment after
     * /home/admin/ in the container home, and finally "unknown".
     */
    public static void initAppName() {
        if (appName != null) {
            return;
        }
        appName = System.getProperty(PARAM_MARKING_PROJECT);
        if (appName != null)
            return;
        String serverHome = null;
        // A type taken from pandora.host.type matches none of these three, so serverHome stays
        // null and the name falls through to "unknown".
        if (SERVER_JBOSS.equals(getServerType())) {
            serverHome = System.getProperty(PARAM_MARKING_JBOSS);
        } else if (SERVER_JETTY.equals(getServerType())) {
            serverHome = System.getProperty(PARAM_MARKING_JETTY);
        } else if (SERVER_TOMCAT.equals(getServerType())) {
            serverHome = System.getProperty(PARAM_MARKING_TOMCAT);
        }
        if (serverHome != null && serverHome.startsWith(LINUX_ADMIN_HOME)) {
            // Example: catalina.base=/home/admin/shop/.default with "/" as separator gives "shop";
            // "/home/admin/shop" has no separator after the segment, so substringBetween returns
            // null.
            appName = StringUtils.substringBetween(serverHome, LINUX_ADMIN_HOME, File.separator);
        }

        if (appName != null)
            return;

        // Note this is "unknown", not the "unknown server" used for the server type.
        if (appName == null)
            appName = "unknown";

    }

    /**
     * Read fresh on every call and not cached; null when the property is unset.
     */
    public static String getHSFLogPath() {
        return System.getProperty("HSF.LOG.PATH");
    }

    /**
     * 返回app容器类型(jboss/jetty/...)
     * @return app容器类型
     */
    public static String getServerType() {
        // The first call decides the type, so later changes to the system properties are not seen.
        if (serverType != null) {
            return serverType;
        }
        // Precedence: host type property, then JBoss, Jetty and Tomcat markers, else "unknown
        // server".
        if (System.getProperty(HOST_TYPE) != null) {
            serverType = System.getProperty(HOST_TYPE);
        } else if (System.getProperty(PARAM_MARKING_JBOSS) != null) {
            serverType = SERVER_JBOSS;
        } else if (System.getProperty(PARAM_MARKING_JETTY) != null) {
            serverType = SERVER_JETTY;
        } else if (System.getProperty(PARAM_MARKING_TOMCAT) != null) {
            serverType = SERVER_TOMCAT;
        } else {
            serverType = SERVER_UNKNOWN;
        }
        return serverType;
    }
    
    public static void enableHttp() {
    	enableHttp = true;
    }

	public static boolean isEnableHttp() {
		return enableHttp;
	}
	
	/**
	 * 判断当前机器的所有服务是否都上线
	 */
	public static boolean isAppOnline() {
		// Counts a service as online when its metadata is ready to publish or its write mode is
		// "center"; a service with null metadata is never counted.
		Collection<ProviderServiceModel> providerServiceModels = ApplicationModelFactory.getMainApplicationModel().allProvidedServices();
		// With no provided services the app is reported offline, not vacuously online.
		if (providerServiceModels.size() == 0) {
			return false;
		}
		int countOfOnlineService = 0;
		for (ProviderServiceModel providerServiceModel : providerServiceModels) {
			ServiceMetadata metadata = providerServiceModel.getMetadata();
			if (metadata != null && (metadata.isReadyToPublish() || "center".equals(metadata.getWriteMode()))) {
				countOfOnlineService++;
			}
		}
		// True only when every provided service was counted.
		return countOfOnlineService == providerServiceModels.size() ? true : false;  
	}
    
    public static final AtomicBoolean appRunning = new AtomicBoolean(false);
    public static int hsfSpringBeanCountDown = 0;
    public static int dubboSpringBeanCountDown = 0;
}
