/*
 * Loads key-value text from a classpath resource at init into a Properties table that backs
 * findProperty and findKeys; subclasses choose the loader and the resource name.
 */
package com.taobao.hsf.configuration;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.Set;

/**
 * Settings read at init from a properties resource; a missing resource gives none.
 */
public abstract class AbstractPropertiesConfig extends AbstractConfig {

    private final Properties properties = new Properties();

    @Override
    public void init() {
        ClassLoader loader = getSourceLoader();
        // A null loader and a missing resource both leave the table empty, so lookups fall through
        // to the parent.
        InputStream in = loader == null ? null : loader.getResourceAsStream(getResourceName());
        if (in == null) {
            return;
        }
        try {
            // Closing in finally releases the stream even when parsing fails; an IOException
            // becomes an IllegalStateException naming the resource.
            try {
                properties.load(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new IllegalStateException("failed to load " + getResourceName(), e);
        }
    }

    /**
     * 获得此配置的源加载器，用于加载资源
     *
     * @return 加载器
     */
    protected abstract ClassLoader getSourceLoader();

    /**
     * 获取加载的资源名
     *
     * @return 资源名字
     */
    protected abstract String getResourceName();

    @Override
    protected String findProperty(String key) {
        return properties.getProperty(key);
    }

    @Override
    protected Set<String> findKeys() {
        return properties.stringPropertyNames();
    }
}
