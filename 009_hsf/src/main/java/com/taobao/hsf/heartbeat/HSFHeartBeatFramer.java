/*
 * Encodes heartbeat request and response packets into a fixed 18-byte frame under protocol type
 * 12, and decodes them back. The frame holds the protocol type, message type, version, three zero
 * reserved bytes, the 8-byte request id and a 4-byte timeout. decode starts after the protocol
 * type byte and consumes the remaining 17 bytes. If the frame is incomplete it rewinds and returns
 * null, and it throws on an unknown version or message type.
 */
package com.taobao.hsf.heartbeat;

import com.taobao.hsf.io.ByteBufferWrapper;
import com.taobao.hsf.io.Framer;
import com.taobao.hsf.io.Packet;
import com.taobao.hsf.io.message.MessageType;

import org.apache.dubbo.common.extension.Activate;

/**
 * Frames heart beat requests and responses.
 * |protocol type (1)|type (1)|version (1)|reserved (3)|request id (8)|timeout (4)|
 *
 * the frame length is 18 bytes, 17 bytes after the protocol type
 */
@Activate
public class HSFHeartBeatFramer implements Framer {
	/**
	 * VERSION is the only version accepted. REQUEST and RESPONSE are the values of the
	 * message-type byte that follows the protocol type.
	 */
	private static final byte VERSION = 0x01;
	private static final byte REQUEST = 0x00;
    private static final byte RESPONSE = 0x01;
    /**
     * Total frame size, counting the protocol type byte; decode waits for one byte less because
     * its buffer is already past that byte.
     */
    private static final int CUSTOM_PROTOCOL_HEADER_LEN = 18;

    @Override
    public byte protocolType() {
        return 12;
    }

    @Override
    public Packet decode(ByteBufferWrapper byteBufferWrapper, int originPos) {
        // With fewer than 17 readable bytes, the reader index goes back to originPos and null
        // signals that more data is needed, so nothing is consumed.
        if (byteBufferWrapper.readableBytes() < CUSTOM_PROTOCOL_HEADER_LEN-1) {
            byteBufferWrapper.setReaderIndex(originPos);
            return null;
        }
        // Type is read before version, in the same order encode writes them.
        byte type = byteBufferWrapper.readByte();
        byte version = byteBufferWrapper.readByte();
        if (version == VERSION) {
            if (type == REQUEST) {
                //reserved bytes (type and version not included here)
                byteBufferWrapper.readByte();
                byteBufferWrapper.readByte();
                byteBufferWrapper.readByte();
                long requestId = byteBufferWrapper.readLong();
                // The timeout is read and discarded; a decoded request reports the fixed 3000 ms
                // of HSFHeartBeatRequestPacket instead.
                byteBufferWrapper.readInt();
                Packet heartBeatRequestPacket = new HSFHeartBeatRequestPacket(requestId);
                return heartBeatRequestPacket;
            } else if (type == RESPONSE) {
                //reserved bytes (type and version not included here)
                byteBufferWrapper.readByte();
                byteBufferWrapper.readByte();
                byteBufferWrapper.readByte();
                long requestId = byteBufferWrapper.readLong();
                // Read only to consume the whole 17-byte body, so the next frame starts at the
                // right position.
                byteBufferWrapper.readInt();
                Packet heartBeatResponsePacket = new HSFHeartBeatResponsePacket(requestId);
                return heartBeatResponsePacket;
            } else {
                throw new IllegalArgumentException("protocol type : " + type + " is not supported!");
            }
        } else {
            throw new IllegalArgumentException("protocol version :" + version + " is not supported!");
        }
    }

    @Override
    public void encode(Packet packet, ByteBufferWrapper byteBufferWrapper) {
        MessageType messageType = packet.messageType();
        switch (messageType) {
            case HeartBeatRequest:
                HSFHeartBeatRequestPacket heartBeatRequestPacket = (HSFHeartBeatRequestPacket) packet;
                // Reserves all 18 bytes up front, since the writes below add 1+1+1+3+8+4 = 18.
                byteBufferWrapper.ensureCapacity(CUSTOM_PROTOCOL_HEADER_LEN);
                byteBufferWrapper.writeByte((byte) 12);
                byteBufferWrapper.writeByte(REQUEST);
                byteBufferWrapper.writeByte(VERSION);
                byteBufferWrapper.writeByte((byte) 0);
                byteBufferWrapper.writeByte((byte) 0);
                byteBufferWrapper.writeByte((byte) 0); //reserved 3 bytes
                byteBufferWrapper.writeLong(heartBeatRequestPacket.requestId());
                byteBufferWrapper.writeInt(heartBeatRequestPacket.timeout());
                break;
            case HeartBeatResponse:
                HSFHeartBeatResponsePacket heartBeatResponsePacket = (HSFHeartBeatResponsePacket) packet;
                byteBufferWrapper.ensureCapacity(CUSTOM_PROTOCOL_HEADER_LEN);
                byteBufferWrapper.writeByte((byte) 12);
                byteBufferWrapper.writeByte(RESPONSE);
                byteBufferWrapper.writeByte(VERSION);
                byteBufferWrapper.writeByte((byte) 0);
                byteBufferWrapper.writeByte((byte) 0);
                byteBufferWrapper.writeByte((byte) 0); //reserved 3 bytes
                byteBufferWrapper.writeLong(heartBeatResponsePacket.requestId());
                // Responses carry zero in the timeout slot so that both frame kinds keep the same
                // length.
                byteBufferWrapper.writeInt(0);//for response timeout invalid
                break;
            // Packets of any other message type write nothing.
            default:
        }

    }
}
