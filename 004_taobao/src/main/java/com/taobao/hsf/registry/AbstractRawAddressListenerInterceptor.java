package com.taobao.hsf.registry;

/**
 * Base for interceptors that receive raw address strings (List<String>): keeps the next listener.
 */
public abstract class AbstractRawAddressListenerInterceptor implements RawAddressListenerInterceptor {

    protected RawAddressListener next;

    @Override
    public void setAddressListener(RawAddressListener next) {
        this.next = next;
    }
}
