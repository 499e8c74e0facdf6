/*
 * Prototype-scoped counterpart of AddressListenerInterceptor for raw string addresses; its setter
 * takes a RawAddressListener.
 */
package com.taobao.hsf.registry;

import com.taobao.hsf.annotation.Scope;

@Scope(Scope.Option.PROTOTYPE)
public interface RawAddressListenerInterceptor extends RawAddressListener {
    void setAddressListener(RawAddressListener rawAddressListener);
}
