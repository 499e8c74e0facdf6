/*
 * Read accessors that ErrorInfo and its builder share: the code as a raw int or as an enum, and
 * the message as a String or as bytes.
 */
package com.taobao.hsf.mesh;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface ErrorInfoOrBuilder extends
    MessageOrBuilder {

  int getCodeValue();

  ErrorInfo.Code getCode();

  String getMessage();

  ByteString
  getMessageBytes();
}
