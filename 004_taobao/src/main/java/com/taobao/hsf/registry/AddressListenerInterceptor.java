/*
 * A prototype-scoped AddressListener that is handed another AddressListener through its setter.
 */
package com.taobao.hsf.registry;

import com.taobao.hsf.annotation.Scope;

@Scope(Scope.Option.PROTOTYPE)
public interface AddressListenerInterceptor extends AddressListener {
    void setAddressListener(AddressListener addressListener);
}
