/*
 * Groups static address-conversion helpers in an enum with no constants, which the language cannot
 * instantiate, so the static methods are the only entry points. Whatever its arguments, each
 * method throws a RuntimeException. Its text holds the class name, the loader that loaded
 * AddressUtils, and a note that a container should have loaded it. No conversion is done, no state
 * is shared, and no method calls another.
 */
package com.taobao.hsf.util;

import java.net.InetSocketAddress;

public enum AddressUtils {
    /**
     * The lone semicolon ends an empty constant list so that the static methods can follow it
     * inside the enum body.
     */
    ;


    /**
     * Null, empty or malformed input makes no difference, because the throw comes before any
     * parsing.
     */
    public static int address2Int(String addr) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.util.AddressUtils was loaded by ").append(AddressUtils.class.getClassLoader()).append((Object) ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Host and port are not read; this overload and the InetSocketAddress one fail in the same
     * way.
     */
    public static long addressToLong(String host, int port) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.util.AddressUtils was loaded by ").append(AddressUtils.class.getClassLoader()).append((Object) ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No value is decoded, because the long argument is ignored before the throw.
     */
    public static String longToHost(long address) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.util.AddressUtils was loaded by ").append(AddressUtils.class.getClassLoader()).append((Object) ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Any int, including zero or a negative value, leads to the same exception.
     */
    public static String intToHost(int address) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.util.AddressUtils was loaded by ").append(AddressUtils.class.getClassLoader()).append((Object) ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The socket address is never touched, so a null argument still gives the RuntimeException
     * rather than a NullPointerException.
     */
    public static long addressToLong(InetSocketAddress socketAddress) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.util.AddressUtils was loaded by ").append(AddressUtils.class.getClassLoader()).append((Object) ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Like longToHost, this takes a long and throws instead of returning a port.
     */
    public static int longToPort(long address) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.util.AddressUtils was loaded by ").append(AddressUtils.class.getClassLoader()).append((Object) ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
