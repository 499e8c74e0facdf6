/*
 * Records the caller's peer IP and consumer app name in thread-local storage, then hands the
 * invocation to the next handler unchanged; responses pass through untouched.
 */
package com.taobao.hsf.common.filter;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ServerFilter;
import com.taobao.hsf.util.ThreadLocalUtil;
import com.taobao.hsf.util.concurrent.ListenableFuture;

@Order(0)
public class CommonServerFilter implements ServerFilter {
  public ListenableFuture<RPCResult> invoke(InvocationHandler nextHandler, Invocation invocation)
      throws Throwable {
    String remoteHost = invocation.getPeerIP();
    String clientAppName = getAppNameOfClient(invocation.getHsfRequest());

    // Both values are set before delegating so that code running later on this thread can read
    // them; this filter never clears them.
    ThreadLocalUtil.set("_remote_ip", remoteHost);
    ThreadLocalUtil.set("_hsf_appname_c", clientAppName);

    return nextHandler.invoke(invocation);
  }

  public void onResponse(Invocation invocation, RPCResult result) {}

  private static String getAppNameOfClient(HSFRequest request) {
    String produceAppName = (String) request.getRequestProp("Consumer-AppName");
    if (produceAppName != null) {
      return produceAppName;
    }
    // Reached when the request has no Consumer-AppName property.
    return "UNKNOWN";
  }
}
