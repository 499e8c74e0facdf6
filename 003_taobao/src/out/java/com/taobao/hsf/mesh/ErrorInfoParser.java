/*
 * Extends protobuf's AbstractParser for ErrorInfo. AbstractParser's parseFrom variants call
 * parsePartialFrom, and here that method always throws a RuntimeException naming its class loader.
 * So every parse of ErrorInfo bytes through this parser fails.
 */
package com.taobao.hsf.mesh;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class ErrorInfoParser extends AbstractParser<ErrorInfo> {
  @Override
  public ErrorInfo parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // The thrown exception is an unchecked RuntimeException, not InvalidProtocolBufferException.
    // Callers that catch only the protobuf exception will not catch this one.
    throw new RuntimeException(
        "com.taobao.hsf.mesh.ErrorInfo$1 was loaded by " +
            ErrorInfoParser.class.getClassLoader() + ", it should be loaded by " +
            "Pandora Container" +
            ". Can not load this fake sdk class. please refer to " +
            "http://docs.example/pandora-boot/wikis/faq" + " for the solution.");
  }
}
