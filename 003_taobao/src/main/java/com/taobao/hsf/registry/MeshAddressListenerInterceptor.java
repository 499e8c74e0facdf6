/*
 * A memberless sub-interface of AddressListenerInterceptor, annotated with prototype scope.
 */
package com.taobao.hsf.registry;

import com.taobao.hsf.annotation.Scope;

@Scope(Scope.Option.PROTOTYPE)
public interface MeshAddressListenerInterceptor extends AddressListenerInterceptor {
}
