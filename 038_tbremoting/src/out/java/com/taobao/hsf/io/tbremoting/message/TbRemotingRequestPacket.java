/*
 * Carries a protocol-13 request in one of two forms. A packet built for sending holds a serialized
 * slice stream with a caller-chosen id, serialization type and timeout. A packet built by the
 * framer from a received frame holds the deserialized connection request and a stream over the
 * rest of the body. Each constructor sets only one of sliceOS and inputStream and leaves the other
 * null.
 */
package com.taobao.hsf.io.tbremoting.message;

import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.client.MessageAnswerHandler;
import com.taobao.hsf.io.message.MessageType;
import com.taobao.hsf.io.serialize.UnsafeByteArrayInputStream;
import com.taobao.remoting.impl.ConnectionRequest;
import com.taobao.remoting.serialize.impl.SliceOutputStream;

import java.io.InputStream;

public class TbRemotingRequestPacket implements RequestPacket {

  /**
   * Set only on received packets; it starts at the class name, which is followed by the app data.
   */
  private final InputStream inputStream;
  private final SliceOutputStream sliceOS;
  /**
   * Slice stream size for outgoing packets, frame body length for received ones.
   */
  private final int size;
  private final int timeout;
  private ConnectionRequest connectionRequest;
  private byte serializeType;
  private long requestId;
  private int appClassNameLength;
  /**
   * Never set by either constructor; it stays null until setMessageAnswerHandler is called.
   */
  private MessageAnswerHandler messageAnswerHandler;


  /**
   * The size is read from sliceOS once, here, and is not tracked afterwards.
   */
  public TbRemotingRequestPacket(SliceOutputStream sliceOS, long id, byte type, int timeout) {
    this.requestId = id;
    this.timeout = timeout;
    this.sliceOS = sliceOS;
    this.size = sliceOS.size();
    this.serializeType = type;
    this.inputStream = null;
  }

  /**
   * Received form: the timeout is fixed at 3000, and the request id comes from the connection
   * request, so request must not be null.
   */
  public TbRemotingRequestPacket(UnsafeByteArrayInputStream unsafeByteArrayInputStream, byte protocol,
    ConnectionRequest request, int appClassNameLength, int expectedBodyLength) {
    this.inputStream = unsafeByteArrayInputStream;
    this.serializeType = protocol;
    this.connectionRequest = request;
    this.appClassNameLength = appClassNameLength;
    this.size = expectedBodyLength;
    this.timeout = 3000;
    this.sliceOS = null;
    this.requestId = connectionRequest.getId();
  }

  public int getAppClassNameLength() {
    return appClassNameLength;
  }

  @Override
  public int timeout() {
    return this.timeout;
  }

  public MessageAnswerHandler getMessageAnswerHandler() {
    return messageAnswerHandler;
  }

  public void setMessageAnswerHandler(MessageAnswerHandler messageAnswerHandler) {
    this.messageAnswerHandler = messageAnswerHandler;
  }

  @Override
  public long requestId() {
    return requestId;
  }

  @Override
  public byte protocolType() {
    return 13;
  }

  @Override
  public byte serializeType() {
    return serializeType;
  }

  @Override
  public MessageType messageType() {
    return MessageType.Request;
  }

  public InputStream getInputStream() {
    return inputStream;
  }

  public void setSerializeType(byte serializeType) {
    this.serializeType = serializeType;
  }

  public void setRequestId(long requestId) {
    this.requestId = requestId;
  }

  public SliceOutputStream getSliceOS() {
    return sliceOS;
  }
}
