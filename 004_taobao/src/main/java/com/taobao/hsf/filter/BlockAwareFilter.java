/*
 * Declares one callback, onBlock, which takes an Invocation together with an RPCResult.
 */
package com.taobao.hsf.filter;

import com.taobao.hsf.Invocation;
import com.taobao.hsf.RPCResult;

public interface BlockAwareFilter {
	void onBlock(Invocation invocation,RPCResult result);
}
