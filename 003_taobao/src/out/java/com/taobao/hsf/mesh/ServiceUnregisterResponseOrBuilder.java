/*
 * Read-only accessors for an unregister response that carries only an optional ErrorInfo, with
 * hasError as its presence check.
 */
package com.taobao.hsf.mesh;

import com.google.protobuf.MessageOrBuilder;

public abstract interface ServiceUnregisterResponseOrBuilder
  extends MessageOrBuilder
{
  public abstract boolean hasError();
  
  public abstract ErrorInfo getError();
  
  public abstract ErrorInfoOrBuilder getErrorOrBuilder();
}
