/*
 * Declares a type that Spring could register as a bean factory post-processor, a bean
 * post-processor, a disposable bean and a context-aware bean, yet its constructor and every method
 * only throw a RuntimeException. Each message is built where it is thrown by concatenating the
 * class loader that loaded this class, so the error shows which loader picked the class up; a
 * bootstrap loader would print as null. Since the only constructor throws, normal construction
 * never yields an instance, so the failure appears when the object is created rather than in a
 * later lifecycle callback.
 */
package com.alibaba.dubbo.config.spring;

import org.apache.dubbo.config.AbstractConfig;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

// Placeholder class: every member fails, the real implementation is provided by the Pandora container.
public class AnnotationBean extends AbstractConfig
        implements DisposableBean, BeanFactoryPostProcessor, BeanPostProcessor, ApplicationContextAware {
    /**
     * Spring must create this object before it can call postProcessBeanFactory, so this exception
     * stops the context during refresh. Any subclass constructor chains to this one and fails the
     * same way.
     */
    public AnnotationBean() {
        if (true) throw new RuntimeException("com.alibaba.dubbo.config.spring.AnnotationBean was loaded by " + AnnotationBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Getter for the package setting. No field backs it, so it has no value to return and throws
     * instead.
     */
    public String getPackage() {
        throw new RuntimeException("com.alibaba.dubbo.config.spring.AnnotationBean was loaded by " + AnnotationBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setPackage(String annotationPackage) {
        throw new RuntimeException("com.alibaba.dubbo.config.spring.AnnotationBean was loaded by " + AnnotationBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Spring calls this aware callback after construction, so with the throwing constructor it is
     * not reached through normal bean creation.
     */
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        throw new RuntimeException("com.alibaba.dubbo.config.spring.AnnotationBean was loaded by " + AnnotationBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Spring invokes this hook once bean definitions are loaded and before singletons are created.
     * Here it throws with the same message as the constructor.
     */
    public void postProcessBeanFactory(ConfigurableListableBeanFactory configurableListableBeanFactory) throws BeansException {
        throw new RuntimeException("com.alibaba.dubbo.config.spring.AnnotationBean was loaded by " + AnnotationBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void destroy() throws Exception {
        throw new RuntimeException("com.alibaba.dubbo.config.spring.AnnotationBean was loaded by " + AnnotationBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public Object postProcessAfterInitialization(Object bean, String beanName) throws BeansException {
        throw new RuntimeException("com.alibaba.dubbo.config.spring.AnnotationBean was loaded by " + AnnotationBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public Object postProcessBeforeInitialization(Object bean, String beanName) throws BeansException {
        throw new RuntimeException("com.alibaba.dubbo.config.spring.AnnotationBean was loaded by " + AnnotationBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
