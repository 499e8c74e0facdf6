/*
 * Serializes session messages in the header-hash layout. A request sends an int hash value in
 * place of the interface, method and argument type names, followed by argument lengths, the props
 * length and the payload. A response writes five marker bytes, the id, the body length and the
 * body, with no hash value.
 */
package com.taobao.hsf.remoting.session;

import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.remoting.protocol.ByteBufferWrapper;
import com.taobao.middleware.logger.Logger;

public class SessionHeaderHashEncoder implements SessionEncoder {
    private static Logger log = LoggerInit.LOGGER;

    @Override
    public void encode(ByteBufferWrapper wrapper, SessionRequest sessionRequest) {
        // The hash value stands in for the whole header, so a request without one cannot be
        // encoded; it is logged and rejected with IllegalStateException before anything is
        // written.
        if (null == sessionRequest.headerHashValue()) {
            String errorMsg = "This session has shaken hands." + //
                    "So HSF send SessionHeaderHashRequest with hash value . But IO Worker cannot get hash value." +//
                    "Maybe something wrong with convert a request.";
            log.error(errorMsg, "!");
            throw new IllegalStateException(errorMsg);
        }

        //prepare
        int argsCount = 0;
        int requestArgsLen = 0;

        //request args
        byte[][] requestObjects = sessionRequest.requestObjects();
        argsCount = requestObjects == null ? 0 : requestObjects.length;
        if (requestObjects != null) {
            for (byte[] requestArg : requestObjects) {
                requestArgsLen += requestArg.length;
            }
        }

        //other data
        int requestPropLength = sessionRequest.requestProps() == null ? 0 : sessionRequest.requestProps().length;
        // 24 counts the four marker bytes, the 8-byte id and three ints for timeout, hash value
        // and type count; each argument then adds 4 bytes, plus the argument bytes and the props
        // bytes.
        int capacity = 24 + //fixed header bytes
                4 * argsCount    //arg offset
                + requestArgsLen                 //args of target method
                + requestPropLength;             //requestProps

        wrapper.ensureCapacity(capacity);

        wrapper.writeByte((byte) 17);
        // The second byte is 2 here, whereas the handshake encoder writes 1.
        wrapper.writeByte((byte) 2);
        wrapper.writeByte((byte) 0);
        wrapper.writeByte(sessionRequest.codecType());
        wrapper.writeLong(sessionRequest.getRequestID());
        wrapper.writeInt(sessionRequest.getTimeout());
        wrapper.writeInt(sessionRequest.headerHashValue());
        // This count comes from argTypes, which must be non-null, while the length entries below
        // come from requestObjects.
        wrapper.writeInt(sessionRequest.argTypes().length);
        if (requestObjects != null) {
            for (byte[] requestArg : requestObjects) {
                wrapper.writeInt(requestArg.length);
            }
        }
        wrapper.writeInt(requestPropLength);
        //real request
        if (requestObjects != null) {
            for (byte[] requestArg : requestObjects) {
                wrapper.writeBytes(requestArg);
            }
        }
        //request props
        if (sessionRequest.requestProps() != null) {
            wrapper.writeBytes(sessionRequest.requestProps());
        }
    }

    @Override
    public void encode(ByteBufferWrapper wrapper, SessionResponse sessionResponse) {
        byte[] body = sessionResponse.getResponse();
        long id = sessionResponse.getRequestID();
        int capacity = 20 + body.length;
        wrapper.ensureCapacity(capacity);

        wrapper.writeByte((byte) 17);
        wrapper.writeByte((byte) 2);
        wrapper.writeByte((byte) 1);
        // The status byte comes from getStatus() of the base response, not from the responseStatus
        // field.
        wrapper.writeByte(sessionResponse.getStatus().getCode());
        wrapper.writeByte(sessionResponse.getCodecType());
        wrapper.writeLong(id);
        wrapper.writeInt(body.length);
        wrapper.writeBytes(body);
    }
}
