/*
 * A protobuf parser for ServiceUnregisterRequest. AbstractParser sends its parseFrom and
 * delimited-parse calls into parsePartialFrom, and that method throws a RuntimeException naming
 * this class and its loader, so every decode attempt fails.
 */
package com.taobao.hsf.mesh;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class ServiceUnregisterRequest$1 extends AbstractParser<ServiceUnregisterRequest>
  {
    /**
     * The argument streams are left unread, and no partial message is returned for callers to
     * inspect.
     */
    public ServiceUnregisterRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      throw new RuntimeException(new StringBuilder("com.taobao.hsf.mesh.ServiceUnregisterRequest$1 was loaded by ").append(ServiceUnregisterRequest$1.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
  }
