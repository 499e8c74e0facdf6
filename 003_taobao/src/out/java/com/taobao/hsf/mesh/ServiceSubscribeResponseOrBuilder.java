/*
 * Read-only accessors for a subscribe response in protobuf form. It has an optional ErrorInfo with
 * a presence check and a builder-or-message view, and a repeated url string field read as a list,
 * by count, or by index as a String or ByteString.
 */
package com.taobao.hsf.mesh;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public abstract interface ServiceSubscribeResponseOrBuilder
  extends MessageOrBuilder
{
  public abstract boolean hasError();
  
  public abstract ErrorInfo getError();
  
  public abstract ErrorInfoOrBuilder getErrorOrBuilder();
  
  public abstract List<String> getUrlList();
  
  public abstract int getUrlCount();
  
  public abstract String getUrl(int index);
  
  public abstract ByteString getUrlBytes(int index);
}
