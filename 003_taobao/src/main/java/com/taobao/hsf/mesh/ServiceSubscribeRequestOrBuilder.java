/*
 * Read-only accessors for a subscribe request, in protobuf's generated-accessor form. Interface,
 * version and group each have a String getter and a ByteString twin, protocol is given as both an
 * int and an enum, and clusters is a repeated string field.
 */
package com.taobao.hsf.mesh;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public abstract interface ServiceSubscribeRequestOrBuilder
  extends MessageOrBuilder
{
  public abstract String getInterface();
  
  public abstract ByteString getInterfaceBytes();
  
  public abstract String getVersion();
  
  public abstract ByteString getVersionBytes();
  
  public abstract String getGroup();
  
  public abstract ByteString getGroupBytes();
  
  public abstract int getProtocolValue();
  
  public abstract Protocol getProtocol();
  
  public abstract List<String> getClustersList();
  
  public abstract int getClustersCount();
  
  public abstract String getClusters(int index);
  
  public abstract ByteString getClustersBytes(int index);
}
