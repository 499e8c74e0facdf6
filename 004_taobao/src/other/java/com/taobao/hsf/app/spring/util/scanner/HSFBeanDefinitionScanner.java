/*
 * Keeps ClassPathBeanDefinitionScanner as its base but can neither be constructed nor scan: its
 * constructor fails inside the super(...) argument, and doScan throws. Subclasses call
 * notLoadedByPandora with their own class, so each message names the class actually requested.
 */
package com.taobao.hsf.app.spring.util.scanner;

import java.util.Set;

import org.springframework.beans.factory.config.BeanDefinitionHolder;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.context.annotation.ClassPathBeanDefinitionScanner;

/**
 * Stand-in class that fails unless the real one is supplied by the Pandora container.
 */
@Deprecated
public class HSFBeanDefinitionScanner extends ClassPathBeanDefinitionScanner {

    public HSFBeanDefinitionScanner(BeanDefinitionRegistry registry,
                                    boolean useDefaultFilters) {
        // Because the registry argument fails, none of the superclass's filter, environment or
        // resource-loader setup takes place.
        super(notLoadedByPandora(HSFBeanDefinitionScanner.class), useDefaultFilters);
    }

    /**
     * Always throws; used as a constructor argument so the failure happens before the superclass constructor runs.
     */
    static BeanDefinitionRegistry notLoadedByPandora(Class<?> type) {
        // Never returns; the BeanDefinitionRegistry return type is what lets a call sit in a
        // super(...) argument list.
        throw new RuntimeException(type.getName() + " was loaded by "
                + type.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class." +
                " please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws for any package list, empty included, so nothing is registered.
     */
    @Override
    public Set<BeanDefinitionHolder> doScan(String... basePackages) {
        throw new RuntimeException(HSFBeanDefinitionScanner.class.getName() + " was loaded by "
                + HSFBeanDefinitionScanner.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class." +
                " please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
