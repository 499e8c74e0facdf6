/*
 * Declares a generic Spring factory bean over the Dubbo reference configuration whose two
 * constructors and every method throw a RuntimeException naming the class loader that loaded this
 * class. Spring normally asks a factory bean for getObjectType and getObject to expose the object
 * it builds. No instance can be built here, so normal construction never reaches those calls.
 */
package com.alibaba.dubbo.config.spring;

import com.alibaba.dubbo.config.ReferenceConfig;
import com.alibaba.dubbo.config.annotation.Reference;

import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

// Placeholder class: every member fails, the real implementation is provided by the Pandora container.
public class ReferenceBean<T> extends ReferenceConfig<T>
        implements FactoryBean, ApplicationContextAware, InitializingBean, DisposableBean {
    /**
     * When Spring instantiates this class from XML or annotation scanning, creation stops here, so
     * a wiring error shows up as a failed bean creation carrying this message.
     */
    public ReferenceBean() {
        if (true) throw new RuntimeException("com.alibaba.dubbo.config.spring.ReferenceBean was loaded by " + ReferenceBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Passing the annotation's attributes makes no difference: this constructor throws before it
     * reads the argument, whether it is null or not.
     */
    public ReferenceBean(Reference reference) {
        if (true) throw new RuntimeException("com.alibaba.dubbo.config.spring.ReferenceBean was loaded by " + ReferenceBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setApplicationContext(ApplicationContext applicationContext) {
        throw new RuntimeException("com.alibaba.dubbo.config.spring.ReferenceBean was loaded by " + ReferenceBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A factory bean's getObject supplies the object Spring injects in place of the factory
     * itself; this one throws instead of returning any reference.
     */
    public Object getObject() throws Exception {
        throw new RuntimeException("com.alibaba.dubbo.config.spring.ReferenceBean was loaded by " + ReferenceBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public Class<?> getObjectType() {
        throw new RuntimeException("com.alibaba.dubbo.config.spring.ReferenceBean was loaded by " + ReferenceBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Spring checks isSingleton to decide whether to cache what getObject returns; here the check
     * itself throws.
     */
    public boolean isSingleton() {
        throw new RuntimeException("com.alibaba.dubbo.config.spring.ReferenceBean was loaded by " + ReferenceBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Spring runs this after property injection and after setApplicationContext; it throws like
     * the rest.
     */
    public void afterPropertiesSet() throws Exception {
        throw new RuntimeException("com.alibaba.dubbo.config.spring.ReferenceBean was loaded by " + ReferenceBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
