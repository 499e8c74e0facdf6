/*
 * A protobuf parser for ServiceSubscribeResponse. Its parsePartialFrom always throws a
 * RuntimeException, and AbstractParser's full and delimited parse methods both go through it, so
 * no response can be decoded with this parser.
 */
package com.taobao.hsf.mesh;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class ServiceSubscribeResponse$1 extends AbstractParser<ServiceSubscribeResponse>
  {
    /**
     * The method throws before it consumes any bytes, so a caller that catches the exception finds
     * the stream where it left it.
     */
    public ServiceSubscribeResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      throw new RuntimeException(new StringBuilder("com.taobao.hsf.mesh.ServiceSubscribeResponse$1 was loaded by ").append(ServiceSubscribeResponse$1.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
  }
