/*
 * A static helper whose two queries on a ServiceURL and whose public constructor each throw a
 * RuntimeException naming this class's loader. The static methods need no instance, so the failure
 * comes at each call to isTriInvoke or getTriPort, not at construction.
 */
package com.taobao.hsf.util;

import com.taobao.hsf.protocol.ServiceURL;

public class TriInvokeUtil {

    /**
     * new TriInvokeUtil() fails at once, and the static methods fail on their own whether or not
     * this is ever called.
     */
    public TriInvokeUtil() {
        throw new RuntimeException("com.taobao.hsf.util.TriInvokeUtil was loaded by " + TriInvokeUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * serviceURL is never read, so a null argument and a real URL lead to the same exception and
     * no boolean answer is ever returned.
     */
    public static boolean isTriInvoke(ServiceURL serviceURL) {
        throw new RuntimeException("com.taobao.hsf.util.TriInvokeUtil was loaded by " + TriInvokeUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No port number is returned, not even a sentinel such as 0 or -1, so callers get only the
     * exception.
     */
    public static int getTriPort(ServiceURL serviceURL) {
        throw new RuntimeException("com.taobao.hsf.util.TriInvokeUtil was loaded by " + TriInvokeUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
