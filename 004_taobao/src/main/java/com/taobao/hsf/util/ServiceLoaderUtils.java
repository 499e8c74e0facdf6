/*
 * Finds every registration file the class loader can see under the given resource names and maps
 * each file's URL to the implementation classes it lists, each under a key. load asks the loader
 * for all URLs per name and passes each one to read. read parses the file line by line, loads each
 * class without initializing it, checks that it is assignable to the expected type and picks its
 * key. Both levels use LinkedHashMap, so files keep discovery order and entries keep file order.
 * newSpiInstance stands apart and builds one object through the no-argument constructor.
 */
package com.taobao.hsf.util;

import com.taobao.hsf.annotation.Name;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads registration files: one implementation a line, {@code name=class} or a bare class name
 * (the name then comes from {@link Name}, else the class name). '#' starts a comment.
 */
final class ServiceLoaderUtils {

    /**
     * For each registration file found under the resource names, the implementations it lists, by
     * name, in file order.
     */
    public static Map<URL, Map<String, Class<?>>> load(Class<?> clazz, ClassLoader cl, String... resourceNames) {
        Map<URL, Map<String, Class<?>>> result = new LinkedHashMap<URL, Map<String, Class<?>>>();
        for (String resourceName : resourceNames) {
            try {
                Enumeration<URL> urls = cl.getResources(resourceName);
                while (urls.hasMoreElements()) {
                    URL url = urls.nextElement();
                    // If the same URL comes back twice, for example from two resource names that
                    // resolve to one file, it is read again and its entry replaced, keeping its
                    // first position.
                    result.put(url, read(clazz, cl, url));
                }
            } catch (IOException e) {
                // IOExceptions from read land here too, but the IllegalStateExceptions that read
                // throws for bad lines pass through unwrapped.
                throw new IllegalStateException("failed to read " + resourceName, e);
            }
        }
        return result;
    }

    private static Map<String, Class<?>> read(Class<?> clazz, ClassLoader cl, URL url) throws IOException {
        Map<String, Class<?>> classes = new LinkedHashMap<String, Class<?>>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream(), "UTF-8"));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                int comment = line.indexOf('#');
                // The comment is cut before trimming, so "fast = a.B  # note" becomes "fast =
                // a.B".
                line = (comment >= 0 ? line.substring(0, comment) : line).trim();
                if (line.length() == 0) {
                    continue;
                }
                int eq = line.indexOf('=');
                // The test is eq > 0, not eq >= 0, so a line such as "=a.B" counts as a bare class
                // name, equals sign included.
                String className = eq > 0 ? line.substring(eq + 1).trim() : line;
                Class<?> impl;
                try {
                    // Passing false means static initializers of the listed class do not run
                    // during loading.
                    impl = Class.forName(className, false, cl);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(url + " names a missing class " + className, e);
                }
                if (!clazz.isAssignableFrom(impl)) {
                    throw new IllegalStateException(url + ": " + className + " is no " + clazz.getName());
                }
                Name name = impl.getAnnotation(Name.class);
                // For "fast = a.B" the key is "fast"; a later line with the same key replaces the
                // earlier class.
                String key = eq > 0 ? line.substring(0, eq).trim() : name != null ? name.value() : className;
                classes.put(key, impl);
            }
        } finally {
            // Runs on every exit, including the exceptions thrown above, so the stream is closed.
            reader.close();
        }
        return classes;
    }

    public static <T> T newSpiInstance(Class<T> clazz) {
        try {
            // This needs an accessible no-argument constructor; every failure, including a checked
            // exception from the constructor, is wrapped with the class name.
            return clazz.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("failed to create " + clazz.getName(), e);
        }
    }
}
