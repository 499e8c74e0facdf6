/*
 * Contract for writing a session request or response into a buffer, with one encoder for each
 * session status.
 */
package com.taobao.hsf.remoting.session;

import com.taobao.hsf.remoting.protocol.ByteBufferWrapper;

public interface SessionEncoder {
    void encode(ByteBufferWrapper wrapper, SessionRequest sessionRequest);

    void encode(ByteBufferWrapper wrapper, SessionResponse sessionResponse);
}
