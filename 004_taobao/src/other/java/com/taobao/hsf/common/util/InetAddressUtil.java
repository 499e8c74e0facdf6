/*
 * Declares static helpers for local host lookup, address checks and port selection, but the
 * constructor and all five static methods throw a RuntimeException naming this class's loader.
 * Static methods need no instance, so the constructor's throw does not guard them. Each one must
 * fail on its own, and each does so on its first call.
 */
package com.taobao.hsf.common.util;

import java.net.InetAddress;

public class InetAddressUtil {
    public InetAddressUtil() {
        throw new RuntimeException("com.taobao.hsf.common.util.InetAddressUtil was loaded by " + InetAddressUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Neither host lookup resolves anything; both throw the loader message.
     */
    public static String getLocalHost() {
        throw new RuntimeException("com.taobao.hsf.common.util.InetAddressUtil was loaded by " + InetAddressUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static String getIpFromLocalHost() {
        throw new RuntimeException("com.taobao.hsf.common.util.InetAddressUtil was loaded by " + InetAddressUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Never inspects the given address, so a null argument gets the same exception as any other
     * value.
     */
    public static boolean isValidAddress(InetAddress address) {
        throw new RuntimeException("com.taobao.hsf.common.util.InetAddressUtil was loaded by " + InetAddressUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static int getAvailablePort() {
        throw new RuntimeException("com.taobao.hsf.common.util.InetAddressUtil was loaded by " + InetAddressUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The from and to bounds are never read, so even reversed or negative ranges get the loader
     * message rather than a range error.
     */
    public static int getRandomPort(int from, int to) {
        throw new RuntimeException("com.taobao.hsf.common.util.InetAddressUtil was loaded by " + InetAddressUtil.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
