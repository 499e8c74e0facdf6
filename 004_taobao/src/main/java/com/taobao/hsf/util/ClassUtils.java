package com.taobao.hsf.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Class loading by name, also for primitive type names, and conversion between classes and their
 * names.
 */
public abstract class ClassUtils {

    private static final Map<String, Class<?>> PRIMITIVES = new HashMap<String, Class<?>>();

    static {
        Class<?>[] primitives = {boolean.class, byte.class, char.class, short.class, int.class, long.class,
                float.class, double.class, void.class};
        for (Class<?> primitive : primitives) {
            PRIMITIVES.put(primitive.getName(), primitive);
        }
    }

    /**
     * Loads the class through the thread context class loader.
     */
    public static Class<?> forName(String className) throws ClassNotFoundException, LinkageError {
        return forName(className, Thread.currentThread().getContextClassLoader());
    }

    /**
     * Loads the class through the given loader, or through this class's loader when it is null.
     */
    public static Class<?> forName(String className, ClassLoader classLoader) throws ClassNotFoundException, LinkageError {
        Class<?> primitive = PRIMITIVES.get(className);
        if (primitive != null) {
            return primitive;
        }
        if (classLoader == null) {
            classLoader = ClassUtils.class.getClassLoader();
        }
        return Class.forName(className, true, classLoader);
    }

    /**
     * The names of the classes, as Class.getName gives them; null gives an empty array.
     */
    public static String[] convertClasses2ClassNames(Class<?>[] classes) {
        if (classes == null) {
            return new String[0];
        }
        String[] names = new String[classes.length];
        for (int i = 0; i < classes.length; i++) {
            names[i] = classes[i].getName();
        }
        return names;
    }

    /**
     * The classes of the names, loaded through the thread context class loader; null gives an empty
     * array.
     */
    public static Class<?>[] convertClassNames2Classes(String[] classNames) throws ClassNotFoundException {
        if (classNames == null) {
            return new Class<?>[0];
        }
        Class<?>[] classes = new Class<?>[classNames.length];
        for (int i = 0; i < classNames.length; i++) {
            classes[i] = forName(classNames[i]);
        }
        return classes;
    }
}
