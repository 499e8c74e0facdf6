/*
 * EnterMessageUtils throws a RuntimeException naming the class and its class loader from both its
 * constructor and its one static method.
 */
package com.taobao.hsf.profiler.util;

import com.taobao.hsf.model.ConsumerMethodModel;

import java.lang.reflect.Method;

public class EnterMessageUtils {
    public EnterMessageUtils() {
        throw new RuntimeException(new StringBuilder().append(EnterMessageUtils.class.getName()).append(" was loaded by ").append(EnterMessageUtils.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Because it is static, getEnterMessage can be called without an instance, yet it still throws
     * instead of returning message text for the consumer method, group or service method.
     */
    public static String getEnterMessage(ConsumerMethodModel consumerMethodModel, String group, Method serviceMethod) {
        throw new RuntimeException(new StringBuilder().append(EnterMessageUtils.class.getName()).append(" was loaded by ").append(EnterMessageUtils.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
