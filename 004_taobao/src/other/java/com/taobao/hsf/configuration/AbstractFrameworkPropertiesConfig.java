/*
 * Declares a framework properties config whose instance initializer and getSourceLoader throw a
 * RuntimeException naming this class and its loader, so no instance can finish construction.
 */
package com.taobao.hsf.configuration;

public abstract class AbstractFrameworkPropertiesConfig extends AbstractPropertiesConfig {
    {
        if (true) {
         throw new RuntimeException(new StringBuilder()
                    .append(AbstractFrameworkPropertiesConfig.class.getName())
                    .append(" was loaded by ")
                    .append(AbstractFrameworkPropertiesConfig.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                    .toString());
        }
     }
    /**
     * Because getSourceLoader is final, no subclass can replace this throwing body with one that
     * returns a loader.
     */
    @Override
    protected final ClassLoader getSourceLoader() {
         throw new RuntimeException(new StringBuilder()
                    .append(AbstractFrameworkPropertiesConfig.class.getName())
                    .append(" was loaded by ")
                    .append(AbstractFrameworkPropertiesConfig.class.getClassLoader())
                    .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                    .toString());
     }

}
