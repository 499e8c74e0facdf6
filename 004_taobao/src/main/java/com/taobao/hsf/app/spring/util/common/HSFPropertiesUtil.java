/*
 * Exposes a single static binding entry point, but the constructor and that method each throw a
 * RuntimeException naming this class and the class loader that loaded it.
 */
package com.taobao.hsf.app.spring.util.common;

import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.core.env.Environment;

/**
 * Stub class; every member fails because the real class must come from the Pandora container.
 */
public class HSFPropertiesUtil {
    /**
     * The throw follows super(), so no instance is ever created.
     */
    public HSFPropertiesUtil(){super();throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.app.spring.util.common.HSFPropertiesUtil").append(" was loaded by ").append(HSFPropertiesUtil.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());}
    /**
     * Throws before touching any argument, so nothing is bound to hsfProperties even when all
     * three arguments are non-null.
     */
    public static void doBindProperties(Environment environment, HSFProperties hsfProperties, ConfigurableListableBeanFactory beanFactory){throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.app.spring.util.common.HSFPropertiesUtil").append(" was loaded by ").append(HSFPropertiesUtil.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.").toString());}
}
