/*
 * An abstract Spring BeanFactoryPostProcessor for package scanning. A package name is set, the
 * post-process hook is meant to hand the bean factory to the subclass's doScan, and helpers read
 * the package list and add properties to bean definitions. Every concrete body, the constructor
 * included, throws a RuntimeException naming the class loader. As a result, no subclass can be
 * instantiated, and Spring never reaches the hook through one.
 */
package com.taobao.hsf.app.spring.util;

import java.util.List;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.beans.factory.support.AbstractBeanDefinition;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;

public abstract class HSFSpringBaseProcessor implements BeanFactoryPostProcessor {
    /**
     * This is a compile-time constant, so code that reads it gets "," inlined and does not run the
     * throwing constructor.
     */
    @Deprecated
    public static final String PACKAGE_DELIMITER = ",";

    /**
     * Each subclass constructor calls this implicitly or explicitly, so constructing any subclass
     * throws here.
     */
    public HSFSpringBaseProcessor() {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringBaseProcessor was loaded by "+HSFSpringBaseProcessor.class.getClassLoader()
                +", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setPackageName(String packageName) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringBaseProcessor was loaded by "+HSFSpringBaseProcessor.class.getClassLoader()
                +", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Spring calls this hook on registered post-processors after bean definitions load and before
     * singletons are created. An exception thrown here propagates out of the context refresh.
     */
    public void postProcessBeanFactory(ConfigurableListableBeanFactory beanFactory) throws BeansException {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringBaseProcessor was loaded by "+HSFSpringBaseProcessor.class.getClassLoader()
                +", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This is the only member without a body, so each concrete subclass must implement it. It
     * takes the DefaultListableBeanFactory class rather than the configurable interface the hook
     * receives.
     */
    protected abstract void doScan(DefaultListableBeanFactory defaultListableBeanFactory) throws BeansException;

    /**
     * The package list is presumably derived from the name given to setPackageName, but here it
     * throws before returning anything.
     */
    protected List<String> getPackageList() {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringBaseProcessor was loaded by "+HSFSpringBaseProcessor.class.getClassLoader()
                +", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The value is typed String, while addProperty below takes any Object.
     */
    protected void addStringProperty(AbstractBeanDefinition beanDefinition,
                                     String propertyName, String value) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringBaseProcessor was loaded by "+HSFSpringBaseProcessor.class.getClassLoader()
                +", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * It takes an arbitrary Object value for the named property and throws before touching the
     * bean definition.
     */
    protected void addProperty(AbstractBeanDefinition beanDefinition, String propertyName,
                             Object value) {
        throw new RuntimeException("com.taobao.hsf.app.spring.util.HSFSpringBaseProcessor was loaded by "+HSFSpringBaseProcessor.class.getClassLoader()
                +", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
