/*
 * Supplies ConnectionID values through two accessors, pollConnectionID and peekConnectionID.
 */
package com.taobao.hsf.protocol;

public interface ConnectionSupport {
    ConnectionID pollConnectionID();

    ConnectionID peekConnectionID();
}
