/*
 * Every constructor and static method here throws a RuntimeException at once, so no conversion
 * between this package's SendResult and the remotingclient SendResult runs from this class as
 * loaded. The message is built from the class name and the class loader that loaded it, plus the
 * container that should load it, so a failure reads as a class-loading setup problem and not as a
 * bad argument.
 */
package com.taobao.hsf.notify.client;

/**
 * Placeholder class; the real implementation is supplied by the Pandora container.
 */
public class SendResultConverter {

    public SendResultConverter() {
        throw new RuntimeException(new StringBuilder().append(SendResultConverter.class.getName()).append(" was loaded by ").append(SendResultConverter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    /**
     * Would map a remotingclient SendResult to this package's type, but src is never read, so even
     * null gives the same exception.
     */
    public static SendResult convertFromNotify(com.taobao.notify.remotingclient.SendResult src) {
        throw new RuntimeException(new StringBuilder().append(SendResultConverter.class.getName()).append(" was loaded by ").append(SendResultConverter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    /**
     * The reverse of convertFromNotify, with the same unconditional throw.
     */
    public static com.taobao.notify.remotingclient.SendResult convertToNotify(SendResult src) {
        throw new RuntimeException(new StringBuilder().append(SendResultConverter.class.getName()).append(" was loaded by ").append(SendResultConverter.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }
}
