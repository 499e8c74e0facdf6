/*
 * Lets an implementer be handed a Protocol through setProtocol.
 */
package com.taobao.hsf.protocol;

public interface ProtocolAware {
    void setProtocol(Protocol protocol);
}
