package com.taobao.hsf.configuration;

/**
 * Reads its resource through the framework's own loader.
 */
public abstract class AbstractFrameworkPropertiesConfig extends AbstractPropertiesConfig {

    @Override
    protected final ClassLoader getSourceLoader() {
        return getClass().getClassLoader();
    }

}
