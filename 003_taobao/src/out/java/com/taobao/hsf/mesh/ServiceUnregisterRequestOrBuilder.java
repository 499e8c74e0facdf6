/*
 * Read-only accessors for an unregister request that holds one optional ServiceEntry; hasService
 * tells whether that entry was set.
 */
package com.taobao.hsf.mesh;

import com.google.protobuf.MessageOrBuilder;

public abstract interface ServiceUnregisterRequestOrBuilder
  extends MessageOrBuilder
{
  public abstract boolean hasService();
  
  public abstract ServiceEntry getService();
  
  public abstract ServiceEntryOrBuilder getServiceOrBuilder();
}
