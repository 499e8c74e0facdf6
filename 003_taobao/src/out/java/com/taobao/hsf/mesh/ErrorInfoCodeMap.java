/*
 * Implements protobuf's Internal.EnumLiteMap for ErrorInfo.Code. Protobuf uses this lookup to turn
 * a number read from the wire into an enum constant. Here findValueByNumber throws for every
 * number, so no code is ever resolved.
 */
package com.taobao.hsf.mesh;

import com.google.protobuf.Internal;

final class ErrorInfoCodeMap implements Internal.EnumLiteMap<ErrorInfo.Code> {
  @Override
  public ErrorInfo.Code findValueByNumber(int number) {
    throw new RuntimeException(
        "com.taobao.hsf.mesh.ErrorInfo$Code$1 was loaded by " +
            ErrorInfoCodeMap.class.getClassLoader() + ", it should be loaded by " +
            "Pandora Container" +
            ". Can not load this fake sdk class. please refer to " +
            "http://docs.example/pandora-boot/wikis/faq" + " for the solution.");
  }
}
