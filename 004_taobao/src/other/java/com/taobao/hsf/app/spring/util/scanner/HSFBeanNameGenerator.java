/*
 * Implements BeanNameGenerator, yet both constructors, generateBeanName and the static
 * getDefaultBeanName throw a RuntimeException naming this class and its class loader, so no bean
 * name is ever produced.
 */
package com.taobao.hsf.app.spring.util.scanner;

import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.beans.factory.support.BeanNameGenerator;

/**
 * Stand-in class that fails unless the real one is supplied by the Pandora container.
 */
@Deprecated
public class HSFBeanNameGenerator implements BeanNameGenerator {


    /**
     * No instance can exist, with or without arguments, so this generator can never be handed to a
     * scanner.
     */
    public HSFBeanNameGenerator() {
        if(true) {
            throw new RuntimeException(HSFBeanNameGenerator.class.getName() + " was loaded by "
                    + HSFBeanNameGenerator.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                    " Can not load this fake sdk class." +
                    " please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * The throw comes before version or group is looked at, so null or empty values change
     * nothing.
     */
    public HSFBeanNameGenerator(String version, String group) {
        if(true) {
            throw new RuntimeException(HSFBeanNameGenerator.class.getName() + " was loaded by "
                    + HSFBeanNameGenerator.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                    " Can not load this fake sdk class." +
                    " please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * Spring's scanner would call this for each found definition; with no instance that can be
     * constructed, it is never reached that way.
     */
    public String generateBeanName(BeanDefinition definition, BeanDefinitionRegistry registry) {
        throw new RuntimeException(HSFBeanNameGenerator.class.getName() + " was loaded by "
                + HSFBeanNameGenerator.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class." +
                " please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Static, so it can be called without an instance; it throws on every call, whatever
     * interfaceName is.
     */
    public static String getDefaultBeanName(String interfaceName) {
        throw new RuntimeException(HSFBeanNameGenerator.class.getName() + " was loaded by "
                + HSFBeanNameGenerator.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class." +
                " please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
