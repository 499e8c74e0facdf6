/*
 * Declares the properties-backed config layer. Subclasses still supply getSourceLoader and
 * getResourceName, while the instance initializer, init, findProperty and findKeys throw a
 * RuntimeException naming this class and its loader. No field holds loaded settings, so every
 * lookup path through this layer ends in an exception.
 */
package com.taobao.hsf.configuration;

import java.util.Set;

public abstract class AbstractPropertiesConfig extends AbstractConfig {
    {
        // The if (true) guard keeps the initializer legal in Java while it throws on every
        // instance creation, after the superclass constructor and before any subclass constructor
        // body.
        if (true) {
         throw new RuntimeException(new StringBuilder()
                    .append(AbstractPropertiesConfig.class.getName())
                    .append(" was loaded by ")
                    .append(AbstractPropertiesConfig.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                    .toString());
        }
     }
    /**
     * No resource is opened; the throw comes before any loader or resource name is asked for.
     */
    @Override
    public void init() {
         throw new RuntimeException(new StringBuilder()
                    .append(AbstractPropertiesConfig.class.getName())
                    .append(" was loaded by ")
                    .append(AbstractPropertiesConfig.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                    .toString());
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
         // Throws for every key, so this layer supplies no values.
         throw new RuntimeException(new StringBuilder()
                    .append(AbstractPropertiesConfig.class.getName())
                    .append(" was loaded by ")
                    .append(AbstractPropertiesConfig.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                    .toString());
     }

    @Override
    protected Set<String> findKeys() {
         // The key set is never produced, so counts and key listings cannot come from this layer.
         throw new RuntimeException(new StringBuilder()
                    .append(AbstractPropertiesConfig.class.getName())
                    .append(" was loaded by ")
                    .append(AbstractPropertiesConfig.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                    .toString());
     }
}
