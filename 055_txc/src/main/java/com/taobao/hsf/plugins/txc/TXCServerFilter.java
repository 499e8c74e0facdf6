/*
 * Before each call goes down the handler chain, sets the EagleEye "EnableTXC" flag when the
 * service metadata enables TXC, and otherwise clears that flag and "TXC_XID".
 */
package com.taobao.hsf.plugins.txc;

import com.taobao.eagleeye.EagleEye;
import com.taobao.hsf.ServiceMetadataAware;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.invocation.filter.ServerFilter;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.concurrent.ListenableFuture;

@Order(350)
public class TXCServerFilter implements ServerFilter, ServiceMetadataAware {

  /**
   * Set through setServiceMetadata; invoke reads it on every call, so it must be set first.
   */
  private ServiceMetadata serviceMetadata;

  @Override
  public ListenableFuture<RPCResult> invoke(InvocationHandler invocationHandler,
      Invocation invocation) throws Throwable {
    if (serviceMetadata.isEnableTXC()) {
      EagleEye.putUserData("EnableTXC", "true");
    } else {
      // Both keys are removed so neither reaches the handler of a service with TXC disabled.
      EagleEye.removeUserData("EnableTXC");
      EagleEye.removeUserData("TXC_XID");
    }
    return invocationHandler.invoke(invocation);
  }

  /**
   * Leaves in place any EagleEye keys that invoke set.
   */
  @Override
  public void onResponse(Invocation invocation, RPCResult rpcResult) {

  }

  @Override
  public void setServiceMetadata(ServiceMetadata serviceMetadata) {
    this.serviceMetadata = serviceMetadata;

  }
}
