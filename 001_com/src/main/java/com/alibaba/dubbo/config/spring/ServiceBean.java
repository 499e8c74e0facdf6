/*
 * Declares a generic Spring bean over the Dubbo service configuration that also listens for
 * application events and receives its bean name. Both constructors, every method and the nested
 * listener throw a RuntimeException naming the class loader that loaded the throwing class. The
 * static getSpringContext needs no instance, so callers can reach it directly, and it throws as
 * well.
 */
package com.alibaba.dubbo.config.spring;

import com.alibaba.dubbo.config.ServiceConfig;
import com.alibaba.dubbo.config.annotation.Service;

import java.util.concurrent.atomic.AtomicBoolean;

import org.springframework.beans.factory.BeanNameAware;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.ApplicationEvent;
import org.springframework.context.ApplicationListener;

// Placeholder class: every member fails, the real implementation is provided by the Pandora container.
public class ServiceBean<T> extends ServiceConfig<T>
        implements InitializingBean, DisposableBean, ApplicationContextAware, ApplicationListener, BeanNameAware {
    protected AtomicBoolean inited;

    /**
     * The nested listener's message names its own binary name with the dollar sign, so the error
     * text tells it apart from the outer class. Creating it requires an instance of the outer
     * class, which construction never yields.
     */
    private final class HSFApplicationListener implements ApplicationListener {
        public void onApplicationEvent(ApplicationEvent event) {
            throw new RuntimeException("com.alibaba.dubbo.config.spring.ServiceBean$HSFApplicationListener was loaded by " + HSFApplicationListener.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * Spring's creation of this bean stops here, before setBeanName, setApplicationContext and
     * afterPropertiesSet would run in that order.
     */
    public ServiceBean() {
        if (true) throw new RuntimeException("com.alibaba.dubbo.config.spring.ServiceBean was loaded by " + ServiceBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws before the annotation argument is looked at, so a null annotation and a populated one
     * behave the same.
     */
    public ServiceBean(Service service) {
        if (true) throw new RuntimeException("com.alibaba.dubbo.config.spring.ServiceBean was loaded by " + ServiceBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Because it is static, it throws on the first call even though no ServiceBean exists, and any
     * code that looks up the Spring context through it fails at that call.
     */
    public static ApplicationContext getSpringContext() {
        throw new RuntimeException("com.alibaba.dubbo.config.spring.ServiceBean was loaded by " + ServiceBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setApplicationContext(ApplicationContext applicationContext) {
        throw new RuntimeException("com.alibaba.dubbo.config.spring.ServiceBean was loaded by " + ServiceBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setBeanName(String s) {
        throw new RuntimeException("com.alibaba.dubbo.config.spring.ServiceBean was loaded by " + ServiceBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Spring delivers context events to this listener method; like the nested listener's method,
     * it throws on every event.
     */
    public void onApplicationEvent(ApplicationEvent applicationEvent) {
        throw new RuntimeException("com.alibaba.dubbo.config.spring.ServiceBean was loaded by " + ServiceBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void afterPropertiesSet() throws Exception {
        throw new RuntimeException("com.alibaba.dubbo.config.spring.ServiceBean was loaded by " + ServiceBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void destroy() throws Exception {
        throw new RuntimeException("com.alibaba.dubbo.config.spring.ServiceBean was loaded by " + ServiceBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
