/*
 * Converts HSF requests and responses to and from bytes for protocol 14. encode picks
 * encodeRequest or encodeResponse from the packet's message type. Each of those sizes the buffer
 * first, then writes the fixed header fields, then every length field, then the variable bytes in
 * the same order. decode reads the version and type bytes and hands off to decodeRequest or
 * decodeRpcResponse. When a frame is not fully buffered, each decoder rewinds the reader to
 * originPos and returns null, so a later call re-reads the frame from its start; malformed values
 * throw IllegalArgumentException instead.
 */
package com.taobao.hsf.io.remoting.hsf.message;

import com.taobao.hsf.io.ByteBufferWrapper;
import com.taobao.hsf.io.Framer;
import com.taobao.hsf.io.Packet;
import com.taobao.hsf.io.message.MessageType;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.middleware.logger.Logger;

/**
 * Frames HSF2 requests and responses, protocol type 14 (see the layouts below).
 */
public class HSFFramer implements Framer {
    /**
     * Fixed request header: protocol type, version, type and serialize type (1 byte each), 3
     * extend bytes, an 8-byte request id, then four ints for timeout, service length, method
     * length and argument count: 4+3+8+16 = 31.
     */
    private static final int REQUEST_HEADER_LEN = 31;
    /**
     * Fixed response header: five single bytes (protocol type, type, version, status, serialize
     * type), 3 extend bytes, an 8-byte request id and the 4-byte length that follows: 5+3+8+4 =
     * 20.
     */
    private static final int RESPONSE_HEADER_LEN = 20;
    
    private static final byte VERSION = 0x01;
    private static final byte REQUEST = 0x00;
    private static final byte RESPONSE = 0x01;
    private static Logger LOGGER = LoggerInit.LOGGER_REMOTING;

    @Override
    public byte protocolType() {
        // Matches the first byte that both encodeRequest and encodeResponse write.
        return 14;
    }

    @Override
    public Packet decode(ByteBufferWrapper wrapper, int originPos) throws Exception {
        // Fewer than the two bytes for version and type means the frame is incomplete; rewinding
        // to originPos lets the next call start the frame over.
        if (wrapper.readableBytes() < 2) {
            wrapper.setReaderIndex(originPos);
            return null;
        }
        // The protocol-type byte that encode writes first is not read here, so the reader must
        // already sit on the version byte.
        byte version = wrapper.readByte();
        if (version == VERSION) {
            byte type = wrapper.readByte();
            if (type == REQUEST) {
                return decodeRequest(wrapper, originPos);
            } else if (type == RESPONSE) {
                return decodeRpcResponse(wrapper, originPos);
            } else {
                // Unknown types and versions are not waited on: they throw without rewinding the
                // reader.
                LOGGER.error("", "protocol type : " + type + " is not supported!");
                throw new IllegalArgumentException("protocol type : " + type + " is not supported!");
            }
        } else {
            LOGGER.error("", "protocol version :" + version + " is not supported!");
            throw new IllegalArgumentException("protocol version :" + version + " is not supported!");
        }

    }

    @Override
    public void encode(Packet packet, ByteBufferWrapper byteBufferWrapper) {
        MessageType messageType = packet.messageType();
        switch (messageType) {
            case Request:
                encodeRequest((HSFRequestPacket) packet, byteBufferWrapper);
                break;
            case Response:
                encodeResponse((HSFResponsePacket) packet, byteBufferWrapper);
                break;
            // Packets of any other message type write nothing.
            default:
        }
    }

    static void encodeRequest(HSFRequestPacket requestPacket, ByteBufferWrapper byteBufferWrapper) {//request packet buffer
        // Both sums are of byte-array lengths; a null args array adds zero here, and its length
        // fields and bytes are skipped below.
        int requestArgTypesLen = 0;
        int requestArgsLen = 0;

        for (byte[] argType : requestPacket.getArgTypes()) {
            requestArgTypesLen += argType.length;
        }
        if (requestPacket.getArgs() != null) {
            for (byte[] arg : requestPacket.getArgs()) {
                requestArgsLen += arg.length;
            }
        }
        int requestArgTypesCount = requestPacket.getArgTypes().length;
        int targetServiceLength = requestPacket.getTargetService().length;
        int targetMethodLength = requestPacket.getTargetMethod().length;
        int requestPropLength = requestPacket.getRequestProps() == null ?0:requestPacket.getRequestProps().length;
        // Example: one argument, a 10-byte service, an 8-byte method, a 16-byte type, a 20-byte
        // argument and no props give 31+8+4+10+8+16+20+0 = 97. This must stay in step with the
        // writes below.
        int capacity = REQUEST_HEADER_LEN//version type requestId serviceValue etc
                + requestArgTypesCount * 4 * 2//totally two lengths of args type
                + 4//totally one lengths of requestPropLength
                + targetServiceLength//fact targetService name length
                + targetMethodLength//fact targetMethod length
                + requestArgTypesLen//total request Arg types
                + requestArgsLen//total args length
                + requestPropLength;//total request prop length

        byteBufferWrapper.ensureCapacity(capacity);

        byteBufferWrapper.writeByte((byte) 14);//1 byte for protocol type
        byteBufferWrapper.writeByte(VERSION);//1 byte for protocol version
        byteBufferWrapper.writeByte(REQUEST);//1 byte for type（Request 0 or Response 1)


        byteBufferWrapper.writeByte(requestPacket.serializeType());//1 byte for Serialize type
        byteBufferWrapper.writeBytes(requestPacket.getExtendBytes());//get 3 bytes extend
        byteBufferWrapper.writeLong(requestPacket.requestId());//8 bytes for request id
        byteBufferWrapper.writeInt(requestPacket.timeout());//get 4 bytes for timeout

        // All length fields precede any variable bytes, so the decoder can check that the whole
        // body is buffered before reading it.
        byteBufferWrapper.writeInt(targetServiceLength);//4 bytes
        byteBufferWrapper.writeInt(targetMethodLength);//4 bytes for methodName total
        byteBufferWrapper.writeInt(requestArgTypesCount);//get 4 bytes for args' type number
        for (byte[] argType : requestPacket.getArgTypes()) {
            byteBufferWrapper.writeInt(argType.length);//4 bytes for each args type's length
        }

        if(requestPacket.getArgs()!= null) {

            for (byte[] arg : requestPacket.getArgs()) {
                byteBufferWrapper.writeInt(arg.length);//4 bytes for each args' length one by one
            }
        }
        // A null props array is written as length 0 with no bytes, which decodes as an empty
        // array.
        byteBufferWrapper.writeInt(requestPropLength);
        byteBufferWrapper.writeBytes(requestPacket.getTargetService());//serviceName
        byteBufferWrapper.writeBytes(requestPacket.getTargetMethod());//methodName
        for (byte[] argType : requestPacket.getArgTypes()) {
            byteBufferWrapper.writeBytes(argType);//arg type one by one
        }
        if(requestPacket.getArgs()!= null) {

            for (byte[] arg : requestPacket.getArgs()) {
                byteBufferWrapper.writeBytes(arg);//args one by one
            }
        }
        if(requestPacket.getRequestProps() != null) {

            byteBufferWrapper.writeBytes(requestPacket.getRequestProps());//request props
        }
    }

    static void encodeResponse(HSFResponsePacket responsePacket, ByteBufferWrapper byteBufferWrapper) {
        // With attachments, a total length (4 + body + 4 + map) precedes two length-prefixed
        // sections, so the decoder can wait for the whole remainder with one check. E.g. a
        // 100-byte body and a 12-byte map give a total of 120 and a capacity of 20+4+100+4+12 =
        // 140.
        if (responsePacket.isResponseAttachmentSupported()) {
            int capacity = RESPONSE_HEADER_LEN + 4 + responsePacket.getBody().length + 4 + responsePacket.getResponseMapBody().length;
            byteBufferWrapper.ensureCapacity(capacity);

            byteBufferWrapper.writeByte((byte) 14);//1 byte for protocol type
            byteBufferWrapper.writeByte(RESPONSE);//1 byte for type（Request 0 or Response 1)
            byteBufferWrapper.writeByte(VERSION);//1 byte for protocol version
            byteBufferWrapper.writeByte(responsePacket.status());//1 byte for status
            byteBufferWrapper.writeByte(responsePacket.serializeType());//1 byte for serialize type
            byteBufferWrapper.writeBytes(responsePacket.getExtendBytes());//get 3 bytes extend
            byteBufferWrapper.writeLong(responsePacket.requestId());//8 bytes for request id

            int responseBodyLength = 4 + responsePacket.getBody().length + 4 + responsePacket.getResponseMapBody().length;
            byteBufferWrapper.writeInt(responseBodyLength);
            byteBufferWrapper.writeInt(responsePacket.getBody().length);
            byteBufferWrapper.writeBytes(responsePacket.getBody());
            byteBufferWrapper.writeInt(responsePacket.getResponseMapBody().length);
            byteBufferWrapper.writeBytes(responsePacket.getResponseMapBody());

        } else {
            // Without attachments the frame is just the 16 fixed bytes, the body length and the
            // body.
            int capacity = RESPONSE_HEADER_LEN + responsePacket.getBody().length;
            byteBufferWrapper.ensureCapacity(capacity);

            byteBufferWrapper.writeByte((byte) 14);//1 byte for protocol type
            byteBufferWrapper.writeByte(RESPONSE);//1 byte for type（Request 0 or Response 1)
            byteBufferWrapper.writeByte(VERSION);//1 byte for protocol version
            byteBufferWrapper.writeByte(responsePacket.status());//1 byte for status
            byteBufferWrapper.writeByte(responsePacket.serializeType());//1 byte for serialize type
            byteBufferWrapper.writeBytes(responsePacket.getExtendBytes());//get 3 bytes extend
            byteBufferWrapper.writeLong(responsePacket.requestId());//8 bytes for request id

            byteBufferWrapper.writeInt(responsePacket.getBody().length);
            byteBufferWrapper.writeBytes(responsePacket.getBody());//body
        }
    }

    static Packet decodeRequest(ByteBufferWrapper wrapper, int originPos) {
        // Waits until the fixed fields read below, serialize type through argument count, are
        // buffered.
        if (wrapper.readableBytes() < REQUEST_HEADER_LEN - 2) {
            wrapper.setReaderIndex(originPos);
            return null;
        }

        byte codecType = wrapper.readByte();
        byte[] extendBytes = new byte[3];
        wrapper.readBytes(extendBytes);

        long requestId = wrapper.readLong();
        int timeout = wrapper.readInt();

        int targetInstanceLen = wrapper.readInt();
        int methodNameLen = wrapper.readInt();

        int argsCount = wrapper.readInt();
        // Negative lengths cannot come from encodeRequest and would fail the array allocations
        // below, so they are rejected as malformed.
        if (argsCount < 0 || targetInstanceLen < 0 || methodNameLen < 0) {
            throw new IllegalArgumentException("illegal request length field");
        }

        // long arithmetic keeps large counts from overflowing: 300,000,000 arguments need
        // 2,400,000,000 bytes of length fields, beyond int range.
        long argInfosLen = (long) argsCount * 4 * 2;
        // Bytes needed before any argument data: two length ints per argument, both names, and the
        // props length int.
        long expectedLenInfoLen = argInfosLen + targetInstanceLen + methodNameLen + 4;

        if (wrapper.readableBytes() < expectedLenInfoLen) {
            wrapper.setReaderIndex(originPos);
            return null;
        }
        // The cast cannot lose digits, because the value passed the readableBytes check and
        // readableBytes is an int. size counts only the variable part, not the fixed header; in
        // the encodeRequest example it starts at 8+10+8+4 = 30.
        int size = (int) expectedLenInfoLen;
        long expectedLen = 0;
        int argsTypeLen[] = new int[argsCount];
        for (int i = 0; i < argsCount; i++) {
            argsTypeLen[i] = checkLength(wrapper.readInt());
            expectedLen += argsTypeLen[i];
        }
        int argsLen[] = new int[argsCount];
        for (int i = 0; i < argsCount; i++) {
            argsLen[i] = checkLength(wrapper.readInt());
            expectedLen += argsLen[i];
        }
        int requestPropLength = checkLength(wrapper.readInt());
        expectedLen += requestPropLength;
        // The names are read now, so only argument types, arguments and props remain to be checked
        // against the buffer.
        byte targetInstanceByte[] = new byte[targetInstanceLen];
        wrapper.readBytes(targetInstanceByte);
        byte methodNameByte[] = new byte[methodNameLen];
        wrapper.readBytes(methodNameByte);

        // If the bodies are not all buffered, the rewind discards the lengths and names already
        // read, and the next call parses them again.
        if (wrapper.readableBytes() < expectedLen) {
            wrapper.setReaderIndex(originPos);
            return null;
        }
        // Continuing the example, a 16-byte type, a 20-byte argument and no props add 36, for a
        // size of 66.
        size += (int) expectedLen;
        byte argTypes[][] = new byte[argsCount][];
        for (int i = 0; i < argsCount; i++) {
            byte argTypeByte[] = new byte[argsTypeLen[i]];
            wrapper.readBytes(argTypeByte);
            argTypes[i] = argTypeByte;
        }
        byte args[][] = new byte[argsCount][];
        for (int i = 0; i < argsCount; i++) {
            byte argByte[] = new byte[argsLen[i]];
            wrapper.readBytes(argByte);
            args[i] = argByte;
        }
        byte requestPropBytes[] = new byte[requestPropLength];
        wrapper.readBytes(requestPropBytes);
        HSFRequestPacket requestPacket = new HSFRequestPacket(requestId, timeout, targetInstanceByte, methodNameByte, argTypes, args, requestPropBytes, codecType, size, extendBytes);
        return requestPacket;
    }

    static Packet decodeRpcResponse(ByteBufferWrapper wrapper, int originPos) {
        // After the protocol type, type and version, exactly 17 fixed bytes remain: status,
        // serialize type, 3 extend bytes, the request id and the first length int.
        if (wrapper.readableBytes() < RESPONSE_HEADER_LEN - 3) {
            wrapper.setReaderIndex(originPos);
            return null;
        }

        byte status = wrapper.readByte();
        byte codecType = wrapper.readByte();

        byte[] extendBytes = new byte[3];
        wrapper.readBytes(extendBytes);
        long requestId = wrapper.readLong();
        HSFResponsePacket responsePacket = new HSFResponsePacket(requestId, codecType, status, extendBytes);

        // The layout is chosen from the packet built from the header fields, matching the branch
        // in encodeResponse.
        if (responsePacket.isResponseAttachmentSupported()) {
            int totalLength = checkLength(wrapper.readInt());
            if (wrapper.readableBytes() < totalLength) {
                wrapper.setReaderIndex(originPos);
                return null;
            }

            // Once the total is buffered, an inner length beyond the readable bytes cannot be
            // cured by waiting, so it throws instead of returning null.
            int bodyLength = checkLength(wrapper.readInt());
            if (bodyLength > wrapper.readableBytes()) {
                throw new IllegalArgumentException("illegal response body length: " + bodyLength);
            }
            byte[] bodyBytes = new byte[bodyLength];
            wrapper.readBytes(bodyBytes);
            int responseMapBodyLength = checkLength(wrapper.readInt());
            if (responseMapBodyLength > wrapper.readableBytes()) {
                throw new IllegalArgumentException("illegal response map body length: " + responseMapBodyLength);
            }
            byte[] responseMapBodyBytes = new byte[responseMapBodyLength];
            wrapper.readBytes(responseMapBodyBytes);
            responsePacket.setBody(bodyBytes);
            responsePacket.setResponseMapBody(responseMapBodyBytes);
            return responsePacket;
        } else {
            int bodyLen = checkLength(wrapper.readInt());
            if (wrapper.readableBytes() < bodyLen) {
                wrapper.setReaderIndex(originPos);
                return null;
            }
            byte[] bodyBytes = new byte[bodyLen];
            wrapper.readBytes(bodyBytes);
            responsePacket.setBody(bodyBytes);
            return responsePacket;
        }
    }

    /**
     * Shared guard for length fields read from the wire: a negative value throws before it can
     * reach an array allocation.
     */
    private static int checkLength(int length) {
        if (length < 0) {
            throw new IllegalArgumentException("illegal length field: " + length);
        }
        return length;
    }
}
