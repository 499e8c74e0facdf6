/*
 * Replaces Spring's candidate test, which skips plain interfaces, with one that accepts only
 * interfaces that are independent, meaning top-level or static nested. Classes are rejected, and
 * include and exclude filters still apply first.
 */
package com.taobao.hsf.app.spring.util.scanner;

import org.springframework.beans.factory.annotation.AnnotatedBeanDefinition;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;

/**
 * Finds the service interfaces of a package, each to become a consumer bean.
 */
public class HSFConsumerBeanDefinitionScanner extends HSFBeanDefinitionScanner {

    public HSFConsumerBeanDefinitionScanner(BeanDefinitionRegistry registry, boolean useDefaultFilters) {
        super(registry, useDefaultFilters);
    }

    @Override
    protected boolean isCandidateComponent(AnnotatedBeanDefinition beanDefinition) {
        return beanDefinition.getMetadata().isInterface() && beanDefinition.getMetadata().isIndependent();
    }
}
