/*
 * A variant of the raw-address interceptor base in which both the constructor and
 * setAddressListener throw a RuntimeException that names the class loader. Every subclass
 * constructor runs this one first, so when this variant is loaded no raw interceptor can be
 * created.
 */
package com.taobao.hsf.registry;

public abstract class AbstractRawAddressListenerInterceptor implements RawAddressListenerInterceptor {
    public AbstractRawAddressListenerInterceptor() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.registry.AbstractRawAddressListenerInterceptor was loaded by ").append(AbstractRawAddressListenerInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Meant to hold the next RawAddressListener, but nothing here ever assigns it.
     */
    protected RawAddressListener next;

    @Override
    public void setAddressListener(RawAddressListener next) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.registry.AbstractRawAddressListenerInterceptor was loaded by ").append(AbstractRawAddressListenerInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
