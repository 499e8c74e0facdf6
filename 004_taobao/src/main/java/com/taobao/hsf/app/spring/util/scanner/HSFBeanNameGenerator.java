package com.taobao.hsf.app.spring.util.scanner;

import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.beans.factory.support.BeanNameGenerator;

/**
 * Names a scanned bean prefix + class name + suffix; a null prefix or suffix adds nothing.
 */
public class HSFBeanNameGenerator implements BeanNameGenerator {

    private final String prefix;

    private final String suffix;

    public HSFBeanNameGenerator(String prefix, String suffix) {
        this.prefix = prefix == null ? "" : prefix;
        this.suffix = suffix == null ? "" : suffix;
    }

    public String generateBeanName(BeanDefinition definition, BeanDefinitionRegistry registry) {
        return prefix + definition.getBeanClassName() + suffix;
    }
}
