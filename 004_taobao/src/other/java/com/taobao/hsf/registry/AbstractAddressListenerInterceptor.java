/*
 * A variant of the parsed-address interceptor base in which both the constructor and
 * setAddressListener throw a RuntimeException that names the class loader. Every subclass
 * constructor calls this one, so when this variant is loaded no subclass can be instantiated.
 */
package com.taobao.hsf.registry;

public abstract class AbstractAddressListenerInterceptor implements AddressListenerInterceptor {
    public AbstractAddressListenerInterceptor() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.registry.AbstractAddressListenerInterceptor was loaded by ").append(AbstractAddressListenerInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Declared protected for subclasses, but the setter throws before assigning it, so it stays
     * null.
     */
    protected AddressListener next;

    @Override
    public void setAddressListener(AddressListener next) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.registry.AbstractAddressListenerInterceptor was loaded by ").append(AbstractAddressListenerInterceptor.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
