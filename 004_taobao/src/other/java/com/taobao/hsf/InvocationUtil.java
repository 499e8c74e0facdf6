/*
 * Offers the same static helpers for building, invoking, dumping and timing invocations, yet the
 * constructor and all four static methods throw a RuntimeException naming the class and its
 * loader. Each call therefore stops before touching the model, the arguments or the invocation.
 */
package com.taobao.hsf;

import com.taobao.hsf.model.ConsumerMethodModel;
import com.taobao.hsf.protocol.ServiceURL;

/**
 * Invocation构建帮助类
 */
public class InvocationUtil {
    /**
     * The public constructor throws, so the class cannot be instantiated outside the container
     * named in the message.
     */
    public InvocationUtil() {
        // 未使用pandora作为容器时，该构造函数会抛出异常，防止该jar中的代码误用。
        throw new RuntimeException(InvocationUtil.class.getName() + " was loaded by " + InvocationUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 根据model 和 args 创建invocation 对象
     */
    public static com.taobao.hsf.invocation.Invocation buildInvocation(ConsumerMethodModel model, Object... args) {
        // No invocation is built; the exception is thrown even when args is null or empty.
        throw new RuntimeException(InvocationUtil.class.getName() + " was loaded by " + InvocationUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 根据model 和 args 调用方法
     */
    public static Object invoke(ConsumerMethodModel model, Object... args) throws Throwable {
        // The method is declared to throw Throwable, but what it raises here is the unchecked
        // RuntimeException, before any remote call is attempted.
        throw new RuntimeException(InvocationUtil.class.getName() + " was loaded by " + InvocationUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 将invocation 里的内容dump为字符串
     */
    public static String dumpInvocation(
            com.taobao.hsf.invocation.Invocation invocation, boolean filterRequestProps, boolean filterUserAttaches) {
        // Both filter flags are ignored because the method throws at once, so no string comes back
        // for logging.
        throw new RuntimeException(InvocationUtil.class.getName() + " was loaded by " + InvocationUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 求出invocation 和 serviceurl 指定的readTimeout
     *
     * @param invocation invocation
     * @param serviceURL 服务地址
     * @return timeout
     */
    public static int getReadTimeout(com.taobao.hsf.invocation.Invocation invocation, ServiceURL serviceURL) {
        // No timeout value comes back, not even a default, so callers that compute a read timeout
        // get the exception instead.
        throw new RuntimeException(InvocationUtil.class.getName() + " was loaded by " + InvocationUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
