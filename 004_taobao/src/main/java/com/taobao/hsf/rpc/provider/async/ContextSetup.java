/*
 * Single-method hook that prepares context for a given invocation.
 */
package com.taobao.hsf.rpc.provider.async;

import com.taobao.hsf.annotation.Shared;
import com.taobao.hsf.invocation.Invocation;

@Shared
public interface ContextSetup {
    void setupContext(Invocation invocation);
}
