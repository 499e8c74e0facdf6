package com.taobao.hsf.config;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Loads a properties file from the class path.
 */
public class PropertiesUtils {

    /**
     * Reads the resource through the given class loader. A missing resource gives empty
     * properties.
     */
    public static Properties loadProperties(ClassLoader classLoader, String resourceName) {
        Properties properties = new Properties();
        if (classLoader == null) {
            classLoader = PropertiesUtils.class.getClassLoader();
        }
        InputStream in = classLoader.getResourceAsStream(resourceName);
        if (in == null) {
            return properties;
        }
        try {
            properties.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("failed to load " + resourceName, e);
        } finally {
            try {
                in.close();
            } catch (IOException ignore) {
            }
        }
        return properties;
    }
}
