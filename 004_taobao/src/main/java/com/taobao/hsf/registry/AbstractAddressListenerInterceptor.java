package com.taobao.hsf.registry;

/**
 * An address listener interceptor that hands the addresses on to the next listener of the chain.
 */
public abstract class AbstractAddressListenerInterceptor implements AddressListenerInterceptor {

    protected AddressListener next;

    @Override
    public void setAddressListener(AddressListener next) {
        this.next = next;
    }
}
