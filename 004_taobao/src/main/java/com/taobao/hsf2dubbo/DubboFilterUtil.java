/*
 * Exposes static helpers for Dubbo filter chains, and each of them, like the constructor, throws a
 * RuntimeException that reports which class loader loaded the class. There is no static
 * initializer, so loading the class succeeds and the error is raised only at the first call.
 */
package com.taobao.hsf2dubbo;

import com.alibaba.dubbo.rpc.Filter;
import com.alibaba.dubbo.rpc.Invoker;

import java.util.List;

public class DubboFilterUtil {
    /**
     * Throwing here means no instance can be created through this constructor.
     */
    public DubboFilterUtil() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.DubboFilterUtil was loaded by ").append(DubboFilterUtil.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The generic signature ties the returned invoker's type to the input invoker's type, but no
     * chain is built and neither argument is used.
     */
    public static <T> Invoker<T> buildInvokerChain(Invoker<T> invoker, List<Filter> filters) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.DubboFilterUtil was loaded by ").append(DubboFilterUtil.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public static List<Filter> getFilters(String consumerAppName, String providerAppName, String side) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.DubboFilterUtil was loaded by ").append(DubboFilterUtil.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Callers that check this flag before building a chain get an exception instead of a boolean.
     */
    public static boolean isFilterEnabled() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.DubboFilterUtil was loaded by ").append(DubboFilterUtil.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
