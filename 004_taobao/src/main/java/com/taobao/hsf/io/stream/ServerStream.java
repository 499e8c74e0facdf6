/*
 * Server-side Stream whose only added operation writes back an RPCResult.
 */
package com.taobao.hsf.io.stream;

import com.taobao.hsf.invocation.RPCResult;

public interface ServerStream extends Stream {
	public void write(RPCResult result);
}
