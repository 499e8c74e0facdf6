/*
 * Widens ClassPathBeanDefinitionScanner's protected doScan to public and passes it straight
 * through: the scan finds candidates in the packages, registers them in the constructor's registry
 * and returns their holders.
 */
package com.taobao.hsf.app.spring.util.scanner;

import java.util.Set;

import org.springframework.beans.factory.config.BeanDefinitionHolder;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.context.annotation.ClassPathBeanDefinitionScanner;

/**
 * Spring's class path scanner with doScan open to the package scanners.
 */
public class HSFBeanDefinitionScanner extends ClassPathBeanDefinitionScanner {

    public HSFBeanDefinitionScanner(BeanDefinitionRegistry registry, boolean useDefaultFilters) {
        super(registry, useDefaultFilters);
    }

    @Override
    public Set<BeanDefinitionHolder> doScan(String... basePackages) {
        return super.doScan(basePackages);
    }
}
