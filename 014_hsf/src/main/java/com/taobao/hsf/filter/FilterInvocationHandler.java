/*
 * Bridges the interceptor chain to legacy `RPCFilter` extensions. If `start` finds any for this
 * service, each `invoke` wraps the new invocation, runs it through the legacy filter chain, and
 * maps the legacy result back to the new type. The tail of that chain is an
 * `InvocationHandlerAdapter` around this handler's `delegate`, so after the legacy filters the
 * call rejoins the ordinary interceptor chain. `setServiceMetadata` must run before `start`,
 * because `start` reads the metadata. `start` must run before `invoke`, because `invoke` reads the
 * flag and the chain that `start` sets.
 */
package com.taobao.hsf.filter;

import com.taobao.hsf.InvocationHandler;
import com.taobao.hsf.LifeCycle;
import com.taobao.hsf.ServiceMetadataAware;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.annotation.Tag;
import com.taobao.hsf.invocation.AbstractInvocationHandlerInterceptor;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.concurrent.Func1;
import com.taobao.hsf.util.concurrent.Futures;
import com.taobao.hsf.util.concurrent.ListenableFuture;

/**
 * 适配层，兼容老的filter扩展机制
 */
@Tag({"client", "server"})
@Order(151)
public class FilterInvocationHandler extends AbstractInvocationHandlerInterceptor implements
    ServiceMetadataAware, LifeCycle {

  private ServiceMetadata serviceMetadata;
  private InvocationHandler filterDelegate;
  // This defaults to false, so until `start` has run, `invoke` goes straight to the delegate.
  private boolean hasOldExtension = false;

  public ListenableFuture<RPCResult> invoke(Invocation invocation) throws Throwable {
    if (hasOldExtension) {
      com.taobao.hsf.Invocation oldInvocation = new com.taobao.hsf.Invocation(invocation);
      ListenableFuture<com.taobao.hsf.RPCResult>
          result = filterDelegate.invoke(oldInvocation);

      // Callers of this interceptor must still get a new-style `RPCResult`. `RPCResultAdapterFunc`
      // unwraps the legacy result with `getRpcResult` once the future completes.
      return Futures.map(result, new RPCResultAdapterFunc());
    } else {
      return this.delegate.invoke(invocation);
    }

  }

  @Override
  public void setServiceMetadata(ServiceMetadata serviceMetadata) {
    this.serviceMetadata = serviceMetadata;
  }

  public void start() {
    if (RPCFilterBuilder.hasOldExtension(serviceMetadata)) {
      hasOldExtension = true;
      InvocationHandlerAdapter invocationHandlerAdapter = new InvocationHandlerAdapter(delegate);
      filterDelegate =
          RPCFilterBuilder.buildInvokerChain(invocationHandlerAdapter, serviceMetadata);
    } else {
      // The flag is reset explicitly, so a restart whose metadata has no legacy filters falls back
      // to the direct path.
      hasOldExtension = false;
    }
  }

  public void stop() {

  }

  // Serves as the terminal handler of the legacy chain. It unwraps the legacy invocation, calls
  // the new handler, and wraps each new result back into the legacy type.
  public static class InvocationHandlerAdapter implements InvocationHandler {

    private final com.taobao.hsf.invocation.InvocationHandler delegate;

    public InvocationHandlerAdapter(
        com.taobao.hsf.invocation.InvocationHandler invocationHandler) {
      delegate = invocationHandler;
    }

    @Override
    public ListenableFuture<com.taobao.hsf.RPCResult> invoke(
        com.taobao.hsf.Invocation invocation) throws Throwable {
      com.taobao.hsf.invocation.Invocation nInvocation = invocation.getInvocation();
      ListenableFuture<com.taobao.hsf.invocation.RPCResult> newFuture = this.delegate
          .invoke(nInvocation);

      return Futures.map(newFuture, new OldRPCResultAdapterFunc());
    }
  }

  public static class RPCResultAdapterFunc implements
      Func1<com.taobao.hsf.RPCResult, com.taobao.hsf.invocation.RPCResult> {

    @Override
    public com.taobao.hsf.invocation.RPCResult call(com.taobao.hsf.RPCResult rpcResult) {
      return rpcResult.getRpcResult();
    }
  }

  // This is the reverse of `RPCResultAdapterFunc`: it turns a new result into a legacy one so the
  // legacy filters can see it.
  public static class OldRPCResultAdapterFunc implements
      Func1<com.taobao.hsf.invocation.RPCResult, com.taobao.hsf.RPCResult> {

    @Override
    public com.taobao.hsf.RPCResult call(com.taobao.hsf.invocation.RPCResult rpcResult) {
      return new com.taobao.hsf.RPCResult(rpcResult);
    }
  }
}
