/*
 * Bundles a byte buffer with a protocol name and a call id. The static of() factory only attaches
 * the buffer, so callers set the protocol and call id afterwards.
 */
package com.taobao.hsf.io;

public class Frame {

    /**
     * Holds -1 until setCallId is called, so a frame whose id was never set can be told apart.
     */
    private long callId = -1;

    private ByteBufferWrapper byteBufferWrapper;

    private String protocol;


    public long getCallId() {
        return callId;
    }

    public void setCallId(long callId) {
        this.callId = callId;
    }

    public ByteBufferWrapper getByteBufferWrapper() {
        return byteBufferWrapper;
    }

    public void setByteBufferWrapper(ByteBufferWrapper byteBufferWrapper) {
        this.byteBufferWrapper = byteBufferWrapper;
    }

    public static Frame of(ByteBufferWrapper byteBufferWrapper) {
        Frame frame = new Frame();
        frame.setByteBufferWrapper(byteBufferWrapper);
        return frame;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }
}
