/*
 * A memberless sub-interface of RawAddressListenerInterceptor, annotated with prototype scope.
 * Each of the three mesh interceptors here implements it.
 */
package com.taobao.hsf.registry;

import com.taobao.hsf.annotation.Scope;

@Scope(Scope.Option.PROTOTYPE)
public interface MeshRawAddressListenerInterceptor extends RawAddressListenerInterceptor {
}
