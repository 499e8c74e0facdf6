package com.taobao.hsf.container;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.HashMap;
import java.util.Map;

/**
 * The framework of a release folder (taobao-hsf.sar): the jars of its lib folder in one class loader,
 * and the classes an application uses exported by name. A class that neither the loader's parent nor
 * the jars hold is asked of the third container's (the application's) class loader.
 */
public class HSFContainer {

    private static final String[] EXPORTED_CLASSES = {
            "com.taobao.hsf.app.spring.util.HSFSpringProviderBean",
            "com.taobao.hsf.app.spring.util.HSFSpringConsumerBean",
            "com.taobao.hsf.app.api.util.HSFApiProviderBean",
            "com.taobao.hsf.app.api.util.HSFApiConsumerBean",
            "com.taobao.hsf.remoting.service.GenericService",
            "com.taobao.hsf.tbremoting.invoke.HSFResponseCallback",
            "com.taobao.hsf.model.metadata.MethodSpecial",
            "com.taobao.hsf.util.HSFServiceContainer"};

    private static volatile ClassLoader thirdContainerClassLoader;

    private static URLClassLoader bundleClassLoader;

    private static Map<String, Class<?>> exportedClasses;

    /**
     * args[0]: the release's taobao-hsf.sar folder.
     */
    public static synchronized void start(String[] args) throws Exception {
        File[] jars = new File(args[0], "lib").listFiles();
        if (jars == null) {
            throw new IllegalArgumentException("no lib folder in " + args[0]);
        }
        URL[] urls = new URL[jars.length];
        for (int i = 0; i < jars.length; i++) {
            urls[i] = jars[i].toURI().toURL();
        }
        bundleClassLoader = new URLClassLoader(urls, HSFContainer.class.getClassLoader()) {
            @Override
            protected Class<?> findClass(String name) throws ClassNotFoundException {
                try {
                    return super.findClass(name);
                } catch (ClassNotFoundException e) {
                    if (thirdContainerClassLoader == null) {
                        throw e;
                    }
                    return thirdContainerClassLoader.loadClass(name);
                }
            }
        };
        Map<String, Class<?>> classes = new HashMap<String, Class<?>>();
        for (String name : EXPORTED_CLASSES) {
            classes.put(name, Class.forName(name, true, bundleClassLoader));
        }
        exportedClasses = classes;
    }

    public static void setThirdContainerClassLoader(ClassLoader classLoader) {
        thirdContainerClassLoader = classLoader;
    }

    public static synchronized Map<String, Class<?>> getExportedClasses() {
        return exportedClasses;
    }

    /**
     * The class loader that loads className; the release has one bundle, so bundleName selects nothing.
     */
    public static synchronized ClassLoader getBundleClassLoader(String bundleName, String className)
            throws ClassNotFoundException {
        return Class.forName(className, false, bundleClassLoader).getClassLoader();
    }

    public static synchronized void stop() throws Exception {
        exportedClasses = null;
        if (bundleClassLoader != null) {
            bundleClassLoader.close();
            bundleClassLoader = null;
        }
    }
}
