/*
 * Dispatches session frames by their first byte, a version, to the SessionDecoder registered for
 * that version: 1 goes to the handshake decoder and 2 to the hash decoder. That decoder then reads
 * the direction byte and the rest of the frame. The decoders map is static and is filled by every
 * constructor call, so a later instance replaces the same two entries.
 */
package com.taobao.hsf.remoting.protocol.session;

import com.ali.com.google.common.collect.Maps;
import com.taobao.hsf.remoting.protocol.ByteBufferWrapper;
import com.taobao.hsf.remoting.protocol.Protocol;

import java.util.Map;

public class SessionProtocol implements Protocol {

    public static final byte SESSION_REQUEST = 0;
    public static final byte SESSION_RESPONSE = 1;
    public static final byte HEADER_HANDSHAKE_VERSION = 1;

    public static final int HEADER_HANDSHAKE_REQUEST_HEADER_LEN = 28;
    public static final int HEADER_HANDSHAKE_RESPONSE_HEADER_LEN = 21;

    public static final byte HEADER_HASH_VERSION = 2;

    public static final int HEADER_HASH_REQUEST_HEADER_LEN = 24;

    public static final int HEADER_HASH_RESPONSE_HEADER_LEN = 17;
    
    /**
     * Shared by all instances and empty until a SessionProtocol is constructed; decoding a frame
     * before that throws IllegalStateException.
     */
    public  static  Map<Byte,SessionDecoder> decoders = Maps.newHashMap();
    
    public SessionProtocol() {
        decoders.put(HEADER_HANDSHAKE_VERSION,new SessionHeaderHandShakeDecoder());
        decoders.put(HEADER_HASH_VERSION,new SessionHeaderHashDecoder());
    }

    @Override
    public Object decode(ByteBufferWrapper bytes, int offset) throws Exception {
        // Without a version byte, the reader goes back to offset and null is returned so the frame
        // is retried with more data.
        if (bytes.readableBytes() < 1) {
            bytes.setReaderIndex(offset);
            return null;
        }
        // 查看协议版本
        byte sessionVersion = bytes.readByte();
        return getDecoder(sessionVersion).decode(bytes, offset);
    }

    /**
     * An unregistered version, such as 3, throws instead of returning null, and the message
     * includes the version.
     */
    private SessionDecoder getDecoder(byte sessionVersion) {
        SessionDecoder decoder = decoders.get(sessionVersion);
        if(decoder == null) {
            throw new IllegalStateException("Cannot get decoder for this session version." +
                    "Maybe cause by some net problem." +
                    "Version is : " + sessionVersion);
        }
        return decoder;
    }
}
