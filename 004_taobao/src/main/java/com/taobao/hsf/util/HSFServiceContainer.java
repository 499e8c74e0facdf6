package com.taobao.hsf.util;

import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ApplicationModelFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Finds components by interface in the current application's {@link AppServiceContainer}, or in
 * {@link #SHARED_CONTAINER} while no application is current on this thread.
 */
public class HSFServiceContainer {

    /**
     * Holds the {@link com.taobao.hsf.annotation.Shared} components, one per process.
     */
    public static AppServiceContainer SHARED_CONTAINER = new AppServiceContainer(null);

    public static AppServiceContainer createAppServiceContainer(ApplicationModel applicationModel) {
        return new AppServiceContainer(applicationModel);
    }

    private static AppServiceContainer container() {
        ApplicationModel current = ApplicationModelFactory.unsafeGetCurrentApplication();
        return current == null ? SHARED_CONTAINER : current.getServiceContainer();
    }

    public static <T> T getInstance(Class<T> clazz) {
        return container().getInstance(clazz);
    }

    /**
     * All implementations by order, but those whose name or class name is excluded.
     */
    public static <T> List<T> getInstances(Class<T> clazz, String... excludedExtensions) {
        return getInstances(clazz, excludedExtensions, true);
    }

    /**
     * Without sort, the implementations come in registration order.
     */
    public static <T> List<T> getInstances(Class<T> clazz, String[] excludeClassNames,
                                           boolean sort) {
        AppServiceContainer container = container();
        List<String> excluded = Arrays.asList(excludeClassNames);
        List<T> instances = new ArrayList<T>();
        for (Map.Entry<String, Class<?>> entry : container.extensions(clazz, sort).entrySet()) {
            if (!excluded.contains(entry.getKey()) && !excluded.contains(entry.getValue().getName())) {
                instances.add(container.getInstance(clazz, entry.getKey()));
            }
        }
        return instances;
    }

    public static Set<Class<?>> getExtensionClass(Class<?> type) {
        return container().getExtensionClass(type);
    }

    /**
     * The classes whose name or one of whose tags is among the given names, as
     * {@link AppServiceContainer#getExtensionClass(Class, String[])}.
     */
    public static Set<Class<?>> getExtensionClass(Class<?> type, String[] names) {
        return container().getExtensionClass(type, names);
    }

    public static <T> T getInstance(Class<T> clazz, String extensionName) {
        return container().getInstance(clazz, extensionName);
    }

}
