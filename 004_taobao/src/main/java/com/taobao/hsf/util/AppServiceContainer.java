package com.taobao.hsf.util;

import com.taobao.hsf.ApplicationModelAware;
import com.taobao.hsf.FrameworkModelAware;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Scope;
import com.taobao.hsf.annotation.Shared;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.model.ApplicationModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * The components of one application (or, with no application, the shared ones): the
 * implementations listed in META-INF/services/&lt;interface&gt; files seen by the application's
 * loader, sorted by {@link Order} (lowest first, unordered last), one instance each unless
 * {@link Scope} says PROTOTYPE. A {@link Shared} interface or class is served by
 * {@link HSFServiceContainer#SHARED_CONTAINER}.
 */
public class AppServiceContainer {

    private static final String PREFIX = "META-INF/services/";

    private final ApplicationModel applicationModel;

    private final ConcurrentMap<Class<?>, Map<String, Class<?>>> extensions = new ConcurrentHashMap<Class<?>, Map<String, Class<?>>>();

    private final ConcurrentMap<Class<?>, Object> singletons = new ConcurrentHashMap<Class<?>, Object>();

    AppServiceContainer(ApplicationModel applicationModel) {
        this.applicationModel = applicationModel;
    }

    /**
     * The implementation of that name, or null when none has it.
     */
    public <T> T getInstance(Class<T> interfaceClass, String filter) {
        Class<?> impl = registered(interfaceClass).get(filter);
        return impl == null ? null : instance(interfaceClass, impl);
    }

    /**
     * The first implementation by order, or null when none is registered.
     */
    public <T> T getInstance(Class<T> interfaceClass) {
        for (Class<?> impl : extensions(interfaceClass, true).values()) {
            return instance(interfaceClass, impl);
        }
        return null;
    }

    /**
     * The implementations whose name or one of whose {@link Tag} values is among the keys.
     */
    public <T> List<T> getInstances(Class<T> interfaceClass, String[] injectkeys) {
        return instances(interfaceClass, getExtensionClass(interfaceClass, injectkeys));
    }

    public <T> List<T> getInstances(Class<T> interfaceClass) {
        return instances(interfaceClass, getExtensionClass(interfaceClass));
    }

    public Set<Class<?>> getExtensionClass(Class<?> interfaceClass) {
        return new LinkedHashSet<Class<?>>(extensions(interfaceClass, true).values());
    }

    /**
     * Like {@link #getInstances(Class, String[])}, the classes alone.
     */
    public Set<Class<?>> getExtensionClass(Class<?> interfaceClass, String[] injectkeys) {
        List<String> keys = Arrays.asList(injectkeys);
        Set<Class<?>> classes = new LinkedHashSet<Class<?>>();
        for (Map.Entry<String, Class<?>> entry : extensions(interfaceClass, true).entrySet()) {
            Tag tag = entry.getValue().getAnnotation(Tag.class);
            boolean tagged = tag != null && !Collections.disjoint(keys, Arrays.asList(tag.value()));
            if (tagged || keys.contains(entry.getKey())) {
                classes.add(entry.getValue());
            }
        }
        return classes;
    }

    /**
     * Names and classes registered for the interface, in registration order or sorted by order.
     */
    Map<String, Class<?>> extensions(Class<?> interfaceClass, boolean sort) {
        final Map<String, Class<?>> registered = registered(interfaceClass);
        if (!sort) {
            return registered;
        }
        List<String> names = new ArrayList<String>(registered.keySet());
        Collections.sort(names, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                return Integer.compare(order(registered.get(a)), order(registered.get(b)));
            }
        });
        Map<String, Class<?>> sorted = new LinkedHashMap<String, Class<?>>();
        for (String name : names) {
            sorted.put(name, registered.get(name));
        }
        return sorted;
    }

    private Map<String, Class<?>> registered(Class<?> interfaceClass) {
        Map<String, Class<?>> found = extensions.get(interfaceClass);
        if (found != null) {
            return found;
        }
        ClassLoader loader = applicationModel != null ? applicationModel.getAppContextClassLoader() : null;
        if (loader == null) {
            loader = AppServiceContainer.class.getClassLoader();
        }
        found = new LinkedHashMap<String, Class<?>>();
        for (Map<String, Class<?>> classes : ServiceLoaderUtils.load(interfaceClass, loader, PREFIX + interfaceClass.getName()).values()) {
            for (Map.Entry<String, Class<?>> entry : classes.entrySet()) {
                // The first file on the loader's path wins a name; a class listed twice counts once.
                if (!found.containsKey(entry.getKey()) && !found.containsValue(entry.getValue())) {
                    found.put(entry.getKey(), entry.getValue());
                }
            }
        }
        Map<String, Class<?>> old = extensions.putIfAbsent(interfaceClass, found);
        return old != null ? old : found;
    }

    private static int order(Class<?> clazz) {
        Order order = clazz.getAnnotation(Order.class);
        return order == null ? Integer.MAX_VALUE : order.value();
    }

    private <T> List<T> instances(Class<T> interfaceClass, Set<Class<?>> classes) {
        List<T> list = new ArrayList<T>();
        for (Class<?> impl : classes) {
            list.add(instance(interfaceClass, impl));
        }
        return list;
    }

    /**
     * A class's own {@link Scope} wins over the interface's; SINGLETON when neither has one.
     */
    private <T> T instance(Class<T> interfaceClass, Class<?> impl) {
        if (this != HSFServiceContainer.SHARED_CONTAINER
            && (interfaceClass.isAnnotationPresent(Shared.class) || impl.isAnnotationPresent(Shared.class))) {
            return HSFServiceContainer.SHARED_CONTAINER.instance(interfaceClass, impl);
        }
        Scope scope = impl.getAnnotation(Scope.class);
        if (scope == null) {
            scope = interfaceClass.getAnnotation(Scope.class);
        }
        if (scope != null && scope.value() == Scope.Option.PROTOTYPE) {
            return interfaceClass.cast(create(impl));
        }
        Object instance = singletons.get(impl);
        if (instance == null) {
            // Locked per class, so a constructor may look up other components of any container.
            synchronized (impl) {
                instance = singletons.get(impl);
                if (instance == null) {
                    instance = create(impl);
                    singletons.put(impl, instance);
                }
            }
        }
        return interfaceClass.cast(instance);
    }

    private Object create(Class<?> impl) {
        Object instance = ServiceLoaderUtils.newSpiInstance(impl);
        if (instance instanceof ApplicationModelAware && applicationModel != null) {
            ((ApplicationModelAware) instance).setApplicationModel(applicationModel);
        }
        if (instance instanceof FrameworkModelAware) {
            ((FrameworkModelAware) instance).setFrameworkModel(ApplicationModel.frameworkModel);
        }
        return instance;
    }
}
