/*
 * Boots HSF through HSFStarter and then makes the classes it exports visible to the application.
 * start copies HSFStarter's private exportedClassMap by reflection and wraps it in a loader that
 * answers only names in that map. It installs that loader as the parent of the topmost loader
 * above this class. After that, a lookup that delegates to the top of the chain and misses in the
 * bootstrap loader falls through to the exported HSF classes.
 */
package com.taobao.hsf.standalone;

import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;
import java.util.Set;

/**
 * 纯java环境下轻量启动。
 *
 */
public class HSFMiniContainer {

    private static Map<String, Class<?>> exportedClassMap;

    /**
     * 启动指定目录下的HSF Release包。
     * @throws Exception
     */

    public static void start(String sarPath) throws Exception {
        // Captured before startup and restored right after it, so the calling thread ends with the
        // context loader it had before.
        ClassLoader oldLoader = Thread.currentThread().getContextClassLoader();
        //start hsf
        HSFStarter.start(sarPath);
        Field exportedClassMapField = HSFStarter.class.getDeclaredField("exportedClassMap");
        exportedClassMapField.setAccessible(true);
        exportedClassMap = (Map<String, Class<?>>)exportedClassMapField.get(null);
        Thread.currentThread().setContextClassLoader(oldLoader);
        // No URLs and a null parent: the bootstrap loader is asked first, otherwise only classes
        // in exportedClassMap are served.
        ClassLoader hsfClassLoader = new URLClassLoader(new URL[0], null) {
            @Override
            protected Class<?> findClass(String name) throws ClassNotFoundException {
                Class<?> clazz = exportedClassMap.get(name);
                if (clazz != null) {
                    return clazz;
                }
                throw new ClassNotFoundException(name);
            }
        };
        changeCurrentCloasLoaderParent(hsfClassLoader);
    }

    /**
     * 从环境变量或者JVM params中取得sar包路径
     * @param propertyName
     */
    public static void startFromPropertyValue(String propertyName) {

        // A system property of that name wins over an environment variable of the same name.
        String sarPath = System.getProperty(propertyName);
        if (sarPath == null) {
            sarPath = System.getenv(propertyName);
        }
        if (sarPath == null) {
            throw new RuntimeException("没有设定变量[" + propertyName + "]的值");
        }
        try {
            start(sarPath);
        } catch (Exception e) {
            throw new RuntimeException("start hsf fail.", e);
        }
    }

    /**
     * From user.home/.hsf/release/
     */
    public static void startFromHsfHome() {
        String sarPath = System.getProperty("user.home") + "/.hsf/release/";
        try {
            start(sarPath);
        } catch (Exception e) {
            throw new RuntimeException("start hsf fail.", e);
        }
    }

    @SuppressWarnings("unchecked")
    private static void changeCurrentCloasLoaderParent(ClassLoader parent) throws Exception {
        Class sysClass = URLClassLoader.class;
        // ClassLoader.parent，将顶层类加载器的父加载器替换为导出类加载器
        Field parentField = sysClass.getSuperclass().getSuperclass().getDeclaredField("parent");
        parentField.setAccessible(true);
        parentField.set(getTopClassLoader(), parent);
    }

    private static ClassLoader getTopClassLoader() {
        ClassLoader topClassLoader = HSFMiniContainer.class.getClassLoader();
        // Stops at the first loader whose getParent returns null; that loader receives the new
        // parent.
        while (topClassLoader.getParent() != null) {
            topClassLoader = topClassLoader.getParent();
        }
        return topClassLoader;
    }

    /**
     * 获取可用的HSF类名
     * @return
     */
    public static Set<String> getExportedClassNameList() {
        // Meaningful only after start has filled the map; returns the map's live key set.
        return exportedClassMap.keySet();
    }
}
