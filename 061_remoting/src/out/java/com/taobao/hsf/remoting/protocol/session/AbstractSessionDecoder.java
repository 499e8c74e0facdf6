/*
 * Reads a one-byte direction flag and hands the rest of the buffer to the request or response
 * decoder that a subclass supplies. When no byte is readable, it rewinds the reader to offset and
 * returns null so the frame can be read again once more data arrives. An unknown direction is
 * logged and also yields null.
 */
package com.taobao.hsf.remoting.protocol.session;

import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.remoting.protocol.ByteBufferWrapper;
import com.taobao.middleware.logger.Logger;

public abstract class AbstractSessionDecoder implements SessionDecoder {
    private static Logger log = LoggerInit.LOGGER;

    @Override
    public Object decode(ByteBufferWrapper bytes, int offset) throws Exception {
        if (bytes.readableBytes() < 1) {
            bytes.setReaderIndex(offset);
            return null;
        }
        byte direction = bytes.readByte();
        if (direction == SessionProtocol.SESSION_REQUEST) {
            return decodeRequest(bytes, offset);
        } else if (direction == SessionProtocol.SESSION_RESPONSE) {
            return decodeResponse(bytes, offset);
        } else {
            log.warn("UnSupport Session direction." + direction +
                    ".Maybe cause by some net problem." +
                    "You can restart you application and retry.");
            return null;
        }
    }

    /**
     * Receives the buffer positioned just past the direction byte, along with the original offset
     * for rewinding.
     */
    abstract Object decodeRequest(ByteBufferWrapper bytes, int offset);

    abstract Object decodeResponse(ByteBufferWrapper bytes, int offset);
}
