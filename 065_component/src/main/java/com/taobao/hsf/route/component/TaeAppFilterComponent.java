/*
 * Loads per-service address filters named in addressfilter.properties and runs them by reflection.
 * init reads the file through the application's context class loader and registers each
 * service-to-class entry through addFilter, which can also be called later. The filter map is
 * copy-on-write: synchronized writers publish a new map through the volatile field, so needFilter
 * and filterAddress read without locking. A filter class needs an accessible no-arg constructor
 * and a public filterAddress method that takes a List, two Strings, a String array and an Object
 * array and returns a List.
 */
package com.taobao.hsf.route.component;

import com.taobao.hsf.ApplicationComponent;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class TaeAppFilterComponent implements ApplicationComponent {

    public static final String NAME = TaeAppFilterComponent.class.getName();

    private static final Logger log = LoggerInit.LOGGER;

    private static final String config_file_name = "addressfilter.properties";

    private static final String filter_method_name = "filterAddress";

    private static final Class<?>[] filter_method_parameter_types = new Class[]{
            List.class, String.class, String.class, String[].class, Object[].class
    };


    /**
     * Maps a service unique name to its filter. A published map is never changed; it is only
     * replaced as a whole.
     */
    private volatile Map<String, AppAddressFilter> filters = new HashMap<String, AppAddressFilter>();

    @Override
    public String name() {
        return NAME;
    }

    @Override
    public void init(ApplicationModel applicationModel) {
        ClassLoader classLoader = applicationModel.getAppContextClassLoader();
        InputStream in = classLoader.getResourceAsStream(config_file_name);
        // A missing file is normal: it is logged at info level and the filters stay empty.
        if (in == null) {
            log.info("No " + config_file_name + " found in classpath.");
            return;
        }
        Properties properties = new Properties();
        try {
            properties.load(in);
        } catch (IOException e) {
            String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0051", "HSF", "Fail to load " + config_file_name + ".");
            log.error("HSF-0051", errorCodeStr, e);
            // On a read failure nothing is registered, even entries parsed before the error.
            return;
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }

        for (Map.Entry<Object, Object> entry : properties.entrySet()) {
            String serviceName = (String) entry.getKey();
            String className = (String) entry.getValue();
            // Each entry copies the whole map again. A bad class skips only its own entry.
            addFilter(classLoader, serviceName, className);
        }
    }


    public synchronized void addFilter(ClassLoader loader, String serviceName, String className) {
        Map<String, AppAddressFilter> newFilters = new HashMap<String, AppAddressFilter>();
        // The live map is copied first, so a failure anywhere below leaves it untouched.
        newFilters.putAll(filters);

        try {
            Class<?> clazz = Class.forName(className, true, loader);
            // The instance is created before the return type is checked. A class whose
            // filterAddress does not return a List is therefore still instantiated, and then
            // dropped with a warning.
            Object obj = clazz.newInstance();
            Method filterMethod = clazz.getMethod(filter_method_name, filter_method_parameter_types);
            if (!List.class.isAssignableFrom(filterMethod.getReturnType())) {
                String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0051", "HSF", "Method filterAddress() doesn't return List type, className: " + className + ", returnType: " + filterMethod.getReturnType());
                log.warn(errorCodeStr);
            } else {
                // A later class for the same service replaces the earlier one.
                newFilters.put(serviceName, new AppAddressFilter(obj, filterMethod));
            }
        } catch (Exception e) {
            String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0051", "HSF", "Fail to init filter class, className: " + className);
            log.error("HSF-0051", errorCodeStr, e);
            return;
        }
        // This line is also reached after the return-type warning. The published copy then holds
        // the same entries as before.
        filters = newFilters;
        log.info(serviceName + "'s filter class loaded:" + className);
    }


    public boolean needFilter(String serviceName) {
        return filters.size() != 0 && filters.get(serviceName) != null;
    }


    public List<String> filterAddress(List<String> serviceAddressList, String serviceName, String methodName, String[] paramTypeStrs, Object[] args) {
        if (!needFilter(serviceName)) {
            return serviceAddressList;
        }

        if (log.isDebugEnabled()) {
            log.debug("[filterAddress] serviceName=" + serviceName);
        }

        try {
            // The volatile field is read again here. A concurrent addFilter can only replace
            // entries, never remove them, so this lookup still finds the entry that needFilter
            // saw.
            AppAddressFilter filter = filters.get(serviceName);
            //noinspection unchecked
            return (List<String>) filter.method.invoke(filter.obj, serviceAddressList, serviceName, methodName, paramTypeStrs, args);
        } catch (Exception e) {
            // Any reflective failure, including an exception thrown inside the filter, falls back
            // to the unfiltered list.
            log.warn("Fail to invoke app address filter, serviceName: " + serviceName, e);
        }

        return serviceAddressList;
    }


    /**
     * Pairs a filter instance with its resolved filterAddress Method, so each call needs no method
     * lookup.
     */
    private static class AppAddressFilter {
        public final Object obj;
        public final Method method;

        public AppAddressFilter(Object obj, Method method) {
            this.obj = obj;
            this.method = method;
        }
    }
}
