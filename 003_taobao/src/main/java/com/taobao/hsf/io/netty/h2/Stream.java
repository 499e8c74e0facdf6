/*
 * Declares a message stream that can request messages, write and flush them, and report readiness.
 */
package com.taobao.hsf.io.netty.h2;

import java.io.InputStream;

public interface Stream {
    void request(int numMessages);

    void writeMessage(InputStream message);

    void flush();

    boolean isReady();
}
