/*
 * Session encoder for the body hash status; both encode overloads leave the buffer untouched.
 */
package com.taobao.hsf.remoting.session;

import com.taobao.hsf.remoting.protocol.ByteBufferWrapper;

public class SessionBodyHashEncoder implements SessionEncoder {
    @Override
    public void encode(ByteBufferWrapper wrapper, SessionRequest sessionRequest) {

    }

    @Override
    public void encode(ByteBufferWrapper wrapper, SessionResponse sessionResponse) {

    }
}
