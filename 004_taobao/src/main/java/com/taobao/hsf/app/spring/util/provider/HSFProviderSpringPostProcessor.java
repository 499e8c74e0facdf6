/*
 * Implements EnvironmentAware and BeanFactoryPostProcessor but does no processing. The
 * constructor, setEnvironment and postProcessBeanFactory each throw a RuntimeException whose
 * message names this class, the class loader that loaded it, and the container it should have come
 * from.
 */
package com.taobao.hsf.app.spring.util.provider;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.context.EnvironmentAware;
import org.springframework.core.env.Environment;

/**
 * Stand-in class that fails unless the real one is supplied by the Pandora container.
 */
public class HSFProviderSpringPostProcessor implements EnvironmentAware, BeanFactoryPostProcessor {

    /**
     * Spring builds the bean before any callback, so registering this processor fails here at
     * creation, and the two methods below are never reached through Spring.
     */
    public HSFProviderSpringPostProcessor() {
        if(true) {
            throw new RuntimeException(HSFProviderSpringPostProcessor.class.getName() + " was loaded by "
                    + HSFProviderSpringPostProcessor.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                    " Can not load this fake sdk class." +
                    " please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * Throws before reading beanFactory, so no definition is added or changed.
     */
    @Override
    public void postProcessBeanFactory(ConfigurableListableBeanFactory beanFactory)
                                                                                   throws BeansException {
        if(true) {
            throw new RuntimeException(HSFProviderSpringPostProcessor.class.getName() + " was loaded by "
                    + HSFProviderSpringPostProcessor.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                    " Can not load this fake sdk class." +
                    " please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * The throw comes before anything is stored, whatever environment is passed.
     */
    @Override
    public void setEnvironment(Environment environment) {
        if(true) {
            throw new RuntimeException(HSFProviderSpringPostProcessor.class.getName() + " was loaded by "
                    + HSFProviderSpringPostProcessor.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                    " Can not load this fake sdk class." +
                    " please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }
}
