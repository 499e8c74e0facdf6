/*
 * A protobuf parser for ServiceUnregisterResponse. Its one override throws a RuntimeException
 * built from this class's name and class loader, and because AbstractParser routes its full and
 * delimited parse methods through that override, none of them returns a message.
 */
package com.taobao.hsf.mesh;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class ServiceUnregisterResponse$1 extends AbstractParser<ServiceUnregisterResponse>
  {
    /**
     * The method throws before reading input, so both the input stream and extensionRegistry are
     * left exactly as passed.
     */
    public ServiceUnregisterResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      throw new RuntimeException(new StringBuilder("com.taobao.hsf.mesh.ServiceUnregisterResponse$1 was loaded by ").append(ServiceUnregisterResponse$1.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
  }
