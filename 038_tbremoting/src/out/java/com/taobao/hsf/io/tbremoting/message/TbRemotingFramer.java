/*
 * Splits incoming bytes into protocol-13 packets and writes outgoing packets back as raw bytes.
 * decode reads a header made of a flag, a protocol byte, two ignored bytes, an int connection
 * length, a byte class-name length and an int app length. It waits until the whole body has
 * arrived, deserializes the first conLength bytes into a connection request or response, and
 * leaves the rest as a stream inside the packet. A null return with the reader index rewound tells
 * the caller to try again once more bytes come in. encode copies a packet's pre-serialized slices
 * into the buffer.
 */
package com.taobao.hsf.io.tbremoting.message;

import com.taobao.hsf.io.ByteBufferWrapper;
import com.taobao.hsf.io.Framer;
import com.taobao.hsf.io.Packet;
import com.taobao.hsf.io.message.MessageType;
import com.taobao.hsf.io.serialize.UnsafeByteArrayInputStream;
import com.taobao.remoting.impl.ConnectionRequest;
import com.taobao.remoting.impl.ConnectionResponse;
import com.taobao.remoting.serialize.CustomSerialization;
import com.taobao.remoting.serialize.DefaultSerialization;
import com.taobao.remoting.serialize.impl.SliceOutputStream;

import java.util.List;

import org.apache.dubbo.common.extension.Activate;

@Activate
public class TbRemotingFramer implements Framer {

  /**
   * One serializer instance serves every decode; each call is given that frame's protocol byte.
   */
  private static final CustomSerialization<Object> defaultSerialize = (CustomSerialization) new DefaultSerialization();

  public byte protocolType() {
    return 13;
  }

  public Packet decode(ByteBufferWrapper buffer, int readerIndex) throws Exception {
    // Rewinding to the caller's readerIndex makes the next attempt re-read the header from the
    // start of the frame.
    if (buffer.readableBytes() < 14) {
      //rewind
      buffer.setReaderIndex(readerIndex);
      return null;
    }
    byte requestFlag = buffer.readByte();
    byte protocol = buffer.readByte();
    // 忽略
    buffer.readByte();
    // 忽略
    buffer.readByte();
    int conLength = buffer.readInt();
    // readByte is signed, so a length byte of 0x80 arrives here as -128 and is rejected by the
    // check below.
    int appClassNameLength = buffer.readByte();
    int appLength = buffer.readInt();

    if (conLength < 0 || appClassNameLength < 0 || appLength < 0) {
      throw new IllegalArgumentException("Invalid TbRemoting frame lengths: conLength=" + conLength
        + ", appClassNameLength=" + appClassNameLength + ", appLength=" + appLength);
    }
    // The sum is done in long so that large int lengths cannot wrap to a negative int before the
    // size check.
    long totalBodyLength = (long) conLength + appClassNameLength + appLength;
    if (totalBodyLength > Integer.MAX_VALUE) {
      throw new IllegalArgumentException("TbRemoting frame body too large: " + totalBodyLength);
    }

    int expectedBodyLength = (int) totalBodyLength;

    // The header was consumed but the body is incomplete, so the whole frame is rewound rather
    // than half-read.
    if (buffer.readableBytes() < expectedBodyLength) {
      //rewind
      buffer.setReaderIndex(readerIndex);
      return null;
    }

    byte[] body = new byte[expectedBodyLength];
    buffer.readBytes(body);
    // A flag of 0 means a request; every other value is decoded as a response.
    if (0 == requestFlag) {
      ConnectionRequest request = (ConnectionRequest) defaultSerialize
        .deserialize(new UnsafeByteArrayInputStream(body, 0, conLength), protocol);
      // The packet's stream starts after the connection part: with lengths 10, 5 and 20 the body
      // is 35 bytes and the stream covers bytes 10 to 34, the class name followed by the app data.
      return new TbRemotingRequestPacket(
        new UnsafeByteArrayInputStream(body, conLength, body.length - conLength)
        , protocol, request, appClassNameLength, expectedBodyLength
      );
    } else {
      ConnectionResponse response = (ConnectionResponse) defaultSerialize
        .deserialize(new UnsafeByteArrayInputStream(body, 0, conLength), protocol);
      return new TbRemotingResponsePacket(
        new UnsafeByteArrayInputStream(body, conLength, body.length - conLength)
        , protocol, response, appClassNameLength, expectedBodyLength
      );
    }
  }

/**
 * Packets that are neither Request nor Response, and decoded packets whose slice stream is null,
 * write nothing.
 */
public void encode(Packet packet, ByteBufferWrapper buffer) {
    MessageType messageType = packet.messageType();
    SliceOutputStream sliceOutputStream = null;
    switch (messageType) {
      case Request:
        final TbRemotingRequestPacket requestMessage = (TbRemotingRequestPacket) packet;
        sliceOutputStream = requestMessage.getSliceOS();
        break;
      case Response:
        final TbRemotingResponsePacket responseMessage = (TbRemotingResponsePacket) packet;
        sliceOutputStream = responseMessage.getSliceOs();
        break;
      default:
        break;
    }

    if (sliceOutputStream != null) {
        // Room for the stream's whole size is reserved before its slices are appended in order.
        buffer.ensureCapacity(sliceOutputStream.size());
      List<byte[]> list = sliceOutputStream.allSlices();
      for (byte[] bytes : list) {
          buffer.writeBytes(bytes);
      }
    }
  }
}
