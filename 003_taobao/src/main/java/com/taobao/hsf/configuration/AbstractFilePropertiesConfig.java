/*
 * Declares an abstract configuration base whose constructor, init, findProperty and findKeys each
 * throw a RuntimeException built from the class loader of this class, so no instance can be
 * created and no property lookup returns a value. Subclasses must supply getFilePath, but every
 * subclass constructor runs this constructor first.
 */
package com.taobao.hsf.configuration;

import java.util.Set;

public abstract class AbstractFilePropertiesConfig extends AbstractConfig {

    public AbstractFilePropertiesConfig() {
        // String concatenation turns a null class loader into the text null, so building the
        // message cannot itself fail.
        throw new RuntimeException("com.taobao.hsf.configuration.AbstractFilePropertiesConfig was loaded by " + AbstractFilePropertiesConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This abstract hook is meant to return the properties file path, but none of the members
     * shown here call it.
     */
    protected abstract String getFilePath();

    @Override
    public void init() {
        throw new RuntimeException("com.taobao.hsf.configuration.AbstractFilePropertiesConfig was loaded by " + AbstractFilePropertiesConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    protected String findProperty(String key) {
        throw new RuntimeException("com.taobao.hsf.configuration.AbstractFilePropertiesConfig was loaded by " + AbstractFilePropertiesConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    protected Set<String> findKeys() {
        throw new RuntimeException("com.taobao.hsf.configuration.AbstractFilePropertiesConfig was loaded by " + AbstractFilePropertiesConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
