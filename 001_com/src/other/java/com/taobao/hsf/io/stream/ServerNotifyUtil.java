/*
 * Class with a public constructor and two static methods, doOfflineNotify and doOnlineNotify, each
 * of which throws a RuntimeException giving ServerNotifyUtil's name, its class loader and the
 * container expected to load it.
 */
package com.taobao.hsf.io.stream;

public class ServerNotifyUtil {

    /**
     * Throws, so the class cannot be instantiated; the static methods need no instance anyway.
     */
    public ServerNotifyUtil() {
        throw new RuntimeException(ServerNotifyUtil.class.getName() + " was loaded by "
                                   + ServerNotifyUtil.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container."
                                   + " Can not load this fake sdk class. "
                                   + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Being static, it throws on the caller's thread at the moment of the call, with no object
     * needed.
     */
    public static void doOfflineNotify() {
        throw new RuntimeException(ServerNotifyUtil.class.getName() + " was loaded by "
                                   + ServerNotifyUtil.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container."
                                   + " Can not load this fake sdk class. "
                                   + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Each call throws on its own, so calling it after doOfflineNotify changes nothing.
     */
    public static void doOnlineNotify() {
        throw new RuntimeException(ServerNotifyUtil.class.getName() + " was loaded by "
                                   + ServerNotifyUtil.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container."
                                   + " Can not load this fake sdk class. "
                                   + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
