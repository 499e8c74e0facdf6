/*
 * Exposes static add, remove and contains operations keyed by a string. Each of them, like the
 * constructor, throws a RuntimeException built from this class's loader, so no set of keys is ever
 * kept or queried.
 */
package com.taobao.hsf.io.stream.support.client;

public class HeartbeatConnectBlacklist{public static Object mark;

    /**
     * If getClassLoader returns null for the bootstrap loader, string concatenation renders it as
     * the text null in the message.
     */
    public HeartbeatConnectBlacklist(){ throw new RuntimeException("com.taobao.hsf.io.stream.support.client.HeartbeatConnectBlacklist was loaded by " + HeartbeatConnectBlacklist.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The key is never read before the throw, so null, empty and duplicate keys all fail the same
     * way.
     */
    public static void add(String key){ throw new RuntimeException("com.taobao.hsf.io.stream.support.client.HeartbeatConnectBlacklist was loaded by " + HeartbeatConnectBlacklist.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Removing a key that was never added fails exactly like removing one that was.
     */
    public static void remove(String key){ throw new RuntimeException("com.taobao.hsf.io.stream.support.client.HeartbeatConnectBlacklist was loaded by " + HeartbeatConnectBlacklist.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * contains never returns a boolean; callers that branch on it receive the exception instead of
     * true or false.
     */
    public static boolean contains(String key){ throw new RuntimeException("com.taobao.hsf.io.stream.support.client.HeartbeatConnectBlacklist was loaded by " + HeartbeatConnectBlacklist.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
