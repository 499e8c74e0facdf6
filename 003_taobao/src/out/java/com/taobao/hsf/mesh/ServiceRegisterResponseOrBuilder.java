/*
 * A register response exposes an optional ErrorInfo, tested by hasError, and a url.
 */
package com.taobao.hsf.mesh;

public interface ServiceRegisterResponseOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

    boolean hasError();

    ErrorInfo getError();

    ErrorInfoOrBuilder getErrorOrBuilder();

    java.lang.String getUrl();

    com.google.protobuf.ByteString
    getUrlBytes();
}
