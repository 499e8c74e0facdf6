package com.taobao.hsf.registry;

/**
 * Base for interceptors that receive parsed ServiceURL lists: keeps the next listener.
 */
public abstract class AbstractAddressListenerInterceptor implements AddressListenerInterceptor {

    protected AddressListener next;

    @Override
    public void setAddressListener(AddressListener next) {
        this.next = next;
    }
}
