/*
 * Maps service names to filter objects loaded from the addressfilter.properties resource, and lets
 * callers narrow a service's address list through them. The private constructor runs once for the
 * shared instance and registers each service-to-class entry through addFilter. addFilter
 * instantiates the class reflectively and keeps it only if the class has a public filterAddress
 * method with the five expected parameters and a List-compatible return type. Registration builds
 * a new map and swaps the reference, so filterAddress reads a snapshot through the volatile field
 * without locking, while addFilter serialises writers.
 */
package com.taobao.hsf.route.component;

import com.taobao.hsf.logger.LoggerInit;
import com.taobao.middleware.logger.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * The manager of application address filter It's thread-safe.
 */
public class AppAddressFilterManager {
    private static final Logger log = LoggerInit.LOGGER;
    private static final String config_file_name = "addressfilter.properties";
    private static final String filter_method_name = "filterAddress";
    /**
     * Parameter order must match the arguments passed in filterAddress's invoke call: address
     * list, service name, method name, parameter type names, arguments.
     */
    private static final Class<?>[] filter_method_parameter_types = new Class[] {java.util.List.class,
            String.class, String.class, String[].class, Object[].class};

    /**
     * Pairs a filter instance with its resolved filterAddress method, so the reflective lookup
     * happens once at registration rather than on every call.
     */
    private static class AppAddressFilter {
        public final Object obj;
        public final Method m;

        public AppAddressFilter(Object obj, Method m) {
            this.obj = obj;
            this.m = m;
        }
    }

    public static final AppAddressFilterManager instance = new AppAddressFilterManager();
    /**
     * Copy-on-write: addFilter builds a fresh map and replaces this reference, so a reader sees
     * either the whole old map or the whole new one.
     */
    private volatile Map<String, AppAddressFilter> filters = new HashMap<String, AppAddressFilter>();

    private AppAddressFilterManager() {
        ClassLoader cl = AppAddressFilterManager.class.getClassLoader();

        InputStream in = cl.getResourceAsStream(config_file_name);
        // With no resource the map stays empty, so filterAddress returns every list unchanged.
        if (in == null) {
            log.info("No " + config_file_name + " found in classpath.");
            return;
        }

        Properties p = new Properties();
        try {
            p.load(in);
        } catch (IOException e) {
            // A load failure discards the whole file, and no filter is registered.
            log.error("", "Load " + config_file_name + " failed.", e);
            return;
        } finally {
            try {
                in.close();
            } catch (IOException ignore) {
            }
        }

        // Keys and values are cast to String, because a file read with Properties.load holds only
        // strings.
        for (Map.Entry<Object, Object> entry : p.entrySet()) {
            String serviceName = (String) entry.getKey();
            String className = (String) entry.getValue();

            addFilter(serviceName, className);
        }
    }

    /**
     * Synchronized so that two concurrent registrations cannot each copy the same old map and lose
     * the other's entry. Registering the same service name again replaces its earlier filter. Any
     * failure, such as a missing class, no public no-arg constructor or no matching method, is
     * logged and returns before the swap, which leaves the existing filters intact.
     */
    public synchronized void addFilter(String serviceName, String className) {
        Map<String, AppAddressFilter> newFilters = new HashMap<String, AppAddressFilter>();
        newFilters.putAll(filters);

        try {
            // Class.forName resolves through this class's own loader, so the filter class must be
            // visible to it.
            Class<?> clazz = Class.forName(className);
            Object obj = clazz.newInstance();
            Method filterMethod = clazz.getMethod(filter_method_name, filter_method_parameter_types);

            // validate return type
            if (List.class.isAssignableFrom(filterMethod.getReturnType())) {
                newFilters.put(serviceName, new AppAddressFilter(obj, filterMethod));
            } else {
                log.warn("filterAddress() not return List. className:" + className + ",ReturnType:"
                        + filterMethod.getReturnType());
            }
        } catch (Exception e) {
            log.error("", "Init filter class failed. className:" + className, e);
            return;
        }

        filters = newFilters;
        log.info(serviceName + "'s filter class loaded:" + className);
    }

    boolean hasFilter(String serviceName) {
        return filters.containsKey(serviceName);
    }

    /**
     * Returns the input list itself when no filter is registered or the filter throws; otherwise
     * it returns the filter's result, cast to a raw List.
     */
    public List<String> filterAddress(List<String> serviceAddressList, String serviceName, String methodName,
                                      String[] paramTypeStrs, Object[] args) {
        log.debug("[filterAddress]serviceName=" + serviceName);

        // Takes a local snapshot of the volatile map for the null check.
        Map<String, AppAddressFilter> m = filters;
        if (m.get(serviceName) == null) {
            return serviceAddressList;
        }

        try {
            AppAddressFilter filter = filters.get(serviceName);
            return (List)filter.m.invoke(filter.obj, serviceAddressList, serviceName, methodName, paramTypeStrs, args);
        } catch (Exception e) {
            // NOTE: 1. only warn msg. 2. return origin address list
            log.warn("Invoke app address filter failed.servicName:" + serviceName, e);
            return serviceAddressList;
        }
    }
}
