/*
 * A protobuf parser for ServiceSubscribeRequest whose single override throws a RuntimeException
 * naming this class and its class loader. AbstractParser routes its parseFrom and
 * parseDelimitedFrom variants through parsePartialFrom, so every parse made with this parser
 * fails.
 */
package com.taobao.hsf.mesh;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class ServiceSubscribeRequest$1 extends AbstractParser<ServiceSubscribeRequest>
  {
    /**
     * The method reads neither input nor extensionRegistry, so the stream position is unchanged
     * when the exception propagates.
     */
    public ServiceSubscribeRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      throw new RuntimeException(new StringBuilder("com.taobao.hsf.mesh.ServiceSubscribeRequest$1 was loaded by ").append(ServiceSubscribeRequest$1.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
  }
