/*
 * Serializes session messages in the full-header handshake layout, where a request carries its
 * interface name, method name and argument types as bytes rather than as a header hash. The
 * request encoder first converts each string to bytes and sums the lengths so the buffer is sized
 * once. It then writes a fixed header, a table of lengths and finally the payload pieces in the
 * same order as that table. The response encoder writes a fixed header that includes the header
 * hash value, followed by the body.
 */
package com.taobao.hsf.remoting.session;

import com.taobao.hsf.remoting.protocol.ByteBufferWrapper;
import com.taobao.hsf.remoting.util.ThreadLocalCache;

public class SessionHeaderHandShakeEncoder implements SessionEncoder {

    @Override
    public void encode(ByteBufferWrapper bytebufferWrapper, SessionRequest sessionRequest) {
        //prepare
        int requestArgTypesLen = 0;
        int requestArgsLen = 0;

        //request arg types
        String[] argTypes = sessionRequest.argTypes();
        // argTypes must be non-null; an empty array produces no type length entries and no type
        // bytes.
        byte[][] requestArgTypes = new byte[argTypes.length][];
        for (int i = 0; i < argTypes.length; i++) {
            requestArgTypes[i] = ThreadLocalCache.getBytes(argTypes[i]);
        }
        for (byte[] requestArgType : requestArgTypes) {
            requestArgTypesLen += requestArgType.length;
        }

        //request args
        byte[][] requestObjects = sessionRequest.requestObjects();
        // A null argument array is treated as having no arguments: no length entries and no bytes
        // are written for it.
        if (requestObjects != null) {
            for (byte[] requestArg : requestObjects) {
                requestArgsLen += requestArg.length;
            }
        }

        //other data
        byte[] targetInstanceNameBytes = ThreadLocalCache.getBytes(sessionRequest.targetInstanceName());
        byte[] methodNameBytes = ThreadLocalCache.getBytes(sessionRequest.methodName());
        long id = sessionRequest.getRequestID();
        int timeout = sessionRequest.getTimeout();
        int requestArgTypesCount = requestArgTypes.length;
        int requestPropLength = sessionRequest.requestProps() == null ? 0 : sessionRequest.requestProps().length;

        //calculate length
        int capacity = 28 //fixed header bytes
                + requestArgTypesCount * 4 * 3   //arg and arg props offset
                + targetInstanceNameBytes.length //target Interface name
                + methodNameBytes.length         //target Method name
                + requestArgTypesLen             //args type of target method
                + requestArgsLen                 //args of target method
                + requestPropLength;            //requestProps

        // 28 covers the four marker bytes, the 8-byte id and four ints (timeout, name length,
        // method length and type count), and each argument type reserves 12 more bytes. For
        // example, a 10-byte name, a 4-byte method, one 3-byte type, one 5-byte argument and no
        // props give 28+12+10+4+3+5 = 62, which is exactly what gets written.
        bytebufferWrapper.ensureCapacity(capacity);

        //protocol type
        bytebufferWrapper.writeByte((byte) 17);
        //Session Protocol Version
        bytebufferWrapper.writeByte((byte) 1);
        //Request / Reponse
        bytebufferWrapper.writeByte((byte) 0);
        //codec type
        bytebufferWrapper.writeByte(sessionRequest.codecType());
        //request id
        bytebufferWrapper.writeLong(id);
        //timeout
        bytebufferWrapper.writeInt(timeout);
        // length offset //Interface
        bytebufferWrapper.writeInt(targetInstanceNameBytes.length);
        // length offset //method
        bytebufferWrapper.writeInt(methodNameBytes.length);
        //arg's type
        bytebufferWrapper.writeInt(requestArgTypesCount);
        //offset map for argType[]
        for (byte[] requestArgType : requestArgTypes) {
            // Type lengths come in the same order as the type bytes appended later, so the nth
            // entry gives the size of the nth type.
            bytebufferWrapper.writeInt(requestArgType.length);
        }
        //offset map for request args
        if (requestObjects != null) {
            for (byte[] requestArg : requestObjects) {
                // One length per argument, in payload order; when requestObjects is null this part
                // of the table is empty.
                bytebufferWrapper.writeInt(requestArg.length);
            }
        }
        //request Props offset
        bytebufferWrapper.writeInt(requestPropLength);

        //real request
        //Interface
        bytebufferWrapper.writeBytes(targetInstanceNameBytes);
        //Method
        bytebufferWrapper.writeBytes(methodNameBytes);
        //argtypes
        for (byte[] requestArgType : requestArgTypes) {
            // The payload order is interface name, method name, each type, each argument, then
            // props.
            bytebufferWrapper.writeBytes(requestArgType);
        }
        //real request
        if (requestObjects != null) {
            for (byte[] requestArg : requestObjects) {
                bytebufferWrapper.writeBytes(requestArg);
            }
        }
        //request props
        if (sessionRequest.requestProps() != null) {
            bytebufferWrapper.writeBytes(sessionRequest.requestProps());
        }
    }

    @Override
    public void encode(ByteBufferWrapper wrapper, SessionResponse sessionResponse) {
        byte[] bodyBytes = sessionResponse.getResponse();
        byte codecType = sessionResponse.getCodecType();
        long requestId = sessionResponse.getRequestID();
        int headerHashValue = sessionResponse.headerHashValue();
        // 21 is five single bytes (17, version 1, response flag 1, status code and codec type),
        // plus the 8-byte id, the 4-byte hash value and the 4-byte body length; a 10-byte body
        // therefore needs 31.
        int capacity = 21 + bodyBytes.length;  //header bytes + codecType + requestID + hashValue + body.length

        wrapper.ensureCapacity(capacity);

        wrapper.writeByte((byte) 17);
        wrapper.writeByte((byte) 1);
        wrapper.writeByte((byte) 1);
        wrapper.writeByte(sessionResponse.responseStatus().getCode());
        wrapper.writeByte(codecType);
        wrapper.writeLong(requestId);
        wrapper.writeInt(headerHashValue);
        wrapper.writeInt(bodyBytes.length);
        wrapper.writeBytes(bodyBytes);
    }
}
