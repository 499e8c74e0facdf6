/*
 * Contract for decoding a session frame from a buffer, given the offset to rewind to when the
 * frame is incomplete.
 */
package com.taobao.hsf.remoting.protocol.session;

import com.taobao.hsf.remoting.protocol.ByteBufferWrapper;

public interface SessionDecoder {

    Object decode(ByteBufferWrapper bytes, int offset) throws Exception;
}
