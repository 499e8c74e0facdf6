/*
 * Matches the processor's public shape, EnvironmentAware plus BeanFactoryPostProcessor with two
 * property-name constants. The constructor, setEnvironment and postProcessBeanFactory each throw a
 * RuntimeException naming this class and its class loader.
 */
package com.taobao.hsf.app.spring.util.consumer;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.context.EnvironmentAware;
import org.springframework.core.env.Environment;

/**
 * Stand-in class that fails unless the real one is supplied by the Pandora container.
 */
public class HSFConsumerSpringPostProcessor  implements EnvironmentAware, BeanFactoryPostProcessor {
    /**
     * String literals in static final fields are compile-time constants, inlined where they are
     * read, so both stay usable without an instance even though construction throws.
     */
    public static final String INCLUDE_FILTERS = "includeFilters";
    public static final String ENABLE_RR_LOADBALANCER = "enableRRLoadbalancer";

    /**
     * Spring creates the bean before calling setEnvironment or postProcessBeanFactory, so a
     * context that registers this class fails here.
     */
    public HSFConsumerSpringPostProcessor() {
        if(true) {
            throw new RuntimeException(HSFConsumerSpringPostProcessor.class.getName() + " was loaded by "
                    + HSFConsumerSpringPostProcessor.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                    " Can not load this fake sdk class." +
                    " please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

    }

    @Override
    public void postProcessBeanFactory(ConfigurableListableBeanFactory beanFactory) throws BeansException {
        if(true) {
            throw new RuntimeException(HSFConsumerSpringPostProcessor.class.getName() + " was loaded by "
                    + HSFConsumerSpringPostProcessor.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                    " Can not load this fake sdk class." +
                    " please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * Throws on any environment, null included.
     */
    @Override
    public void setEnvironment(Environment environment) {
        if(true) {
            throw new RuntimeException(HSFConsumerSpringPostProcessor.class.getName() + " was loaded by "
                    + HSFConsumerSpringPostProcessor.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                    " Can not load this fake sdk class." +
                    " please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }
}
