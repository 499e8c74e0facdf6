package com.taobao.hsf.model;

import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.AppInfoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * ApplicationModel 管理类.
 */
public class ApplicationModelFactory {

    private static final ThreadLocal<ApplicationModel> CURRENT = new ThreadLocal<ApplicationModel>();

    private static final ConcurrentMap<ClassLoader, ApplicationModel> LOADER_2_APPLICATION = new ConcurrentHashMap<ClassLoader, ApplicationModel>();

    /**
     * Service unique name to the application that serves it, and to its provider metadata.
     */
    private static final ConcurrentMap<String, ApplicationModel> SERVICE_2_APPLICATION = new ConcurrentHashMap<String, ApplicationModel>();

    private static final ConcurrentMap<String, ServiceMetadata> SERVICE_2_PROVIDER_METADATA = new ConcurrentHashMap<String, ServiceMetadata>();

    private static volatile ApplicationModel mainApplication;

    /**
     * Loaders whose applications also take the class loaders below them (when checkParentLoader is set).
     */
    private static final java.util.Set<ClassLoader> PARENT_CHECKED_LOADERS = ConcurrentHashMap.newKeySet();

    private static volatile boolean checkParentLoader;

    public static Map<ClassLoader, ApplicationModel> getLoader2Application() {
        return LOADER_2_APPLICATION;
    }

    /**
     * Makes the application of this thread's context loader current, else the main one, and
     * returns it.
     */
    public static ApplicationModel setCurrentApplication() {
        ApplicationModel model = getApplicationByLoader(Thread.currentThread().getContextClassLoader());
        if (model == null) {
            model = getMainApplicationModel();
        }
        CURRENT.set(model);
        return model;
    }

    /**
     * The current application of this thread, else the main one.
     */
    public static ApplicationModel getCurrentApplication() {
        ApplicationModel model = CURRENT.get();
        return model != null ? model : getMainApplicationModel();
    }

    public static void setCurrentApplication(ApplicationModel model) {
        CURRENT.set(model);
    }

    public static ApplicationModel getCurrentApplicationOrMainApplication() {
        return getCurrentApplication();
    }

    /**
     * The current application of this thread as set, null when none is.
     */
    public static ApplicationModel unsafeGetCurrentApplication() {
        return CURRENT.get();
    }

    public static ClassLoader getCurrentApplicationLoader() {
        return getCurrentApplication().getAppContextClassLoader();
    }

    /**
     * The application that serves the service, null when none does.
     */
    public static ApplicationModel getApplication(String appName) {
        return SERVICE_2_APPLICATION.get(appName);
    }

    public static ServiceMetadata getProviderMetadata(String uniqueName) {
        return SERVICE_2_PROVIDER_METADATA.get(uniqueName);
    }

    public static void put(String appName, ApplicationModel application) {
        SERVICE_2_APPLICATION.put(appName, application);
    }

    public static void put(String uniqueName, ServiceMetadata serviceMetadata) {
        SERVICE_2_PROVIDER_METADATA.put(uniqueName, serviceMetadata);
    }

    public static boolean remove(String appName, ApplicationModel application) {
        return SERVICE_2_APPLICATION.remove(appName, application);
    }

    public static boolean remove(String uniqueName, ServiceMetadata serviceMetadata) {
        return SERVICE_2_PROVIDER_METADATA.remove(uniqueName, serviceMetadata);
    }

    /**
     * True when more than one application runs in this process.
     */
    public static boolean isCodeploy() {
        return LOADER_2_APPLICATION.size() > 1;
    }

    /**
     * Makes the application that serves the service current, else the main one.
     */
    public static void setApplication(String appName) {
        ApplicationModel model = getApplication(appName);
        CURRENT.set(model != null ? model : getMainApplicationModel());
    }

    /**
     * The main application if one exists yet, else null.
     */
    public static ApplicationModel getMainApplicationModelOnly() {
        return mainApplication;
    }

    /**
     * The main application, created on first use for the context loader of the calling thread,
     * named after {@link AppInfoUtils#getAppName()}.
     */
    public static ApplicationModel getMainApplicationModel() {
        if (mainApplication == null) {
            synchronized (ApplicationModelFactory.class) {
                if (mainApplication == null) {
                    ClassLoader loader = Thread.currentThread().getContextClassLoader();
                    if (loader == null) {
                        loader = ApplicationModelFactory.class.getClassLoader();
                    }
                    ApplicationModel model = new ApplicationModel(AppInfoUtils.getAppName(), loader, true);
                    model.setMain(true);
                    LOADER_2_APPLICATION.put(loader, model);
                    model.init();
                    mainApplication = model;
                }
            }
        }
        return mainApplication;
    }

    public static ApplicationModel getApplicationByAppName(String appName) {
        for (ApplicationModel model : LOADER_2_APPLICATION.values()) {
            if (model.getName().equals(appName)) {
                return model;
            }
        }
        return null;
    }

    public static List<ApplicationModel> getApplicationsByAppName(String appName) {
        List<ApplicationModel> models = new ArrayList<ApplicationModel>();
        for (ApplicationModel model : LOADER_2_APPLICATION.values()) {
            if (model.getName().equals(appName)) {
                models.add(model);
            }
        }
        return models;
    }

    public static ApplicationModel getApplicationByLoader(ClassLoader classLoader) {
        ApplicationModel model = classLoader == null ? null : LOADER_2_APPLICATION.get(classLoader);
        for (ClassLoader parent = classLoader; model == null && checkParentLoader && parent != null; ) {
            parent = parent.getParent();
            if (parent != null && PARENT_CHECKED_LOADERS.contains(parent)) {
                model = LOADER_2_APPLICATION.get(parent);
            }
        }
        return model;
    }

    /**
     * When set, an application registered with checkParentLoader is also the application of the
     * class loaders below its own.
     */
    public static void setCheckParentLoader(boolean checkParentLoader) {
        ApplicationModelFactory.checkParentLoader = checkParentLoader;
    }

    /**
     * Registers an application of the host under its class loader, once a loader. A containerModel
     * loader belongs to the container's main application (made now, under appName, when there is
     * none yet); any other gets an application of its own.
     */
    public static void initApplication(String appName, ClassLoader moduleClassLoader, boolean containerModel,
                                       boolean checkParentLoader) {
        if (checkParentLoader) {
            PARENT_CHECKED_LOADERS.add(moduleClassLoader);
        }
        ApplicationModel model;
        synchronized (ApplicationModelFactory.class) {
            if (LOADER_2_APPLICATION.containsKey(moduleClassLoader)) {
                return;
            }
            model = containerModel ? mainApplication : null;
            if (model == null) {
                model = new ApplicationModel(appName, moduleClassLoader, true);
                if (containerModel) {
                    model.setMain(true);
                    mainApplication = model;
                }
            }
            LOADER_2_APPLICATION.put(moduleClassLoader, model);
        }
        model.init();
    }
}
