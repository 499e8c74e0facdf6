/*
 * Extends HSFBeanDefinitionScanner and overrides scanning, candidate selection, candidate checking
 * and the bean-name-generator setter, each throwing a RuntimeException that names this class and
 * its class loader. The constructor fails before any superclass constructor runs.
 */
package com.taobao.hsf.app.spring.util.scanner;

import java.util.Set;

import org.springframework.beans.factory.annotation.AnnotatedBeanDefinition;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.config.BeanDefinitionHolder;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.beans.factory.support.BeanNameGenerator;

/**
 * Stand-in class that fails unless the real one is supplied by the Pandora container.
 */
@Deprecated
public class HSFConsumerBeanDefinitionScanner extends HSFBeanDefinitionScanner {
    /**
     * Passing this class to notLoadedByPandora makes the message name
     * HSFConsumerBeanDefinitionScanner rather than the class it extends.
     */
    public HSFConsumerBeanDefinitionScanner(BeanDefinitionRegistry registry, boolean useDefaultFilters) {
        super(notLoadedByPandora(HSFConsumerBeanDefinitionScanner.class), false);
    }

    /**
     * Overrides ClassPathBeanDefinitionScanner's public setter, so installing any generator, null
     * included, throws.
     */
    public void setBeanNameGenerator(BeanNameGenerator beanNameGenerator) {
        if(true) {
            throw new RuntimeException(HSFConsumerBeanDefinitionScanner.class.getName() + " was loaded by "
                    + HSFConsumerBeanDefinitionScanner.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                    " Can not load this fake sdk class." +
                    " please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * Throws under this class's name before reaching the inherited doScan, which would throw
     * naming HSFBeanDefinitionScanner.
     */
    @Override
    public Set<BeanDefinitionHolder> doScan(String... basePackages) {
        throw new RuntimeException(HSFConsumerBeanDefinitionScanner.class.getName() + " was loaded by "
                + HSFConsumerBeanDefinitionScanner.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class." +
                " please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Spring asks this for each class a scan finds; since doScan throws first, a scan through this
     * class never gets here.
     */
    @Override
    protected boolean isCandidateComponent(
     AnnotatedBeanDefinition beanDefinition) {
        throw new RuntimeException(HSFConsumerBeanDefinitionScanner.class.getName() + " was loaded by "
                + HSFConsumerBeanDefinitionScanner.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class." +
                " please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * In Spring this decides whether a found definition should be registered under its name or
     * conflicts with an existing one; here every call throws.
     */
    @Override
    protected boolean checkCandidate(String beanName, BeanDefinition beanDefinition)
                                                                                    throws IllegalStateException {
        throw new RuntimeException(HSFConsumerBeanDefinitionScanner.class.getName() + " was loaded by "
                + HSFConsumerBeanDefinitionScanner.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class." +
                " please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
