/*
 * A Protocol that can itself be given another Protocol instance.
 */
package com.taobao.hsf.protocol;

public interface ProtocolInterceptor extends Protocol{
    void setProtocol(Protocol protocol);
}
