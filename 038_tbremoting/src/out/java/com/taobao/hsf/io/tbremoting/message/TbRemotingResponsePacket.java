/*
 * Carries a protocol-13 response in one of two forms. The outgoing form wraps a serialized slice
 * stream, with codec type 1 and request id 0. The incoming form is built by the framer from the
 * decoded connection response, a stream over the remaining body and the app type length. Every
 * field is final, so a packet never changes after construction.
 */
package com.taobao.hsf.io.tbremoting.message;

import com.taobao.hsf.io.ResponsePacket;
import com.taobao.hsf.io.message.MessageType;
import com.taobao.remoting.impl.ConnectionResponse;
import com.taobao.remoting.serialize.impl.SliceOutputStream;

import java.io.InputStream;

public class TbRemotingResponsePacket implements ResponsePacket {

  private final SliceOutputStream sliceOs;
  private final int size;
  private final long requestId;
  private final String errorMsgOnClient;
  private final ConnectionResponse connectionResponse;
  private final InputStream is;
  private final byte codecType;
  private final int appTypeLen;

  /**
   * Outgoing form: requestId() returns 0 and serializeType() returns 1 for packets built this way.
   */
  public TbRemotingResponsePacket(SliceOutputStream sliceOs) {
    this.is = null;
    this.connectionResponse = null;
    this.codecType = 1;
    this.sliceOs = sliceOs;
    this.size = sliceOs.size();
    this.requestId = 0;
    this.errorMsgOnClient = null;
    this.appTypeLen = 0;
  }

  public TbRemotingResponsePacket(InputStream is,
    byte codecType, ConnectionResponse connectionResponse,
    int appTypeLen, int size) {
    this.is = is;
    // The connection response must not be null, since its request id is read here.
    this.requestId = connectionResponse.getRequestId();
    this.size = size;
    this.connectionResponse = connectionResponse;
    this.codecType = codecType;
    this.appTypeLen = appTypeLen;
    this.sliceOs = null;
    this.errorMsgOnClient = null;
  }

  public String getErrorMsgOnClient() {
    return errorMsgOnClient;
  }

  public int getAppTypeLen() {
    return appTypeLen;
  }

  public InputStream getIs() {
    return is;
  }

  public byte getCodecType() {
    return codecType;
  }

  /**
   * Protocol-13 responses carry no status code, so callers must not ask for one; this method
   * always throws.
   */
  public byte status() {
    throw new IllegalArgumentException("TbRemoting doesn't have status code.");
  }

  public long requestId() {
    return requestId;
  }

  public byte protocolType() {
    return 13;
  }

  public byte serializeType() {
    return codecType;
  }

  @Override
  public MessageType messageType() {
    return MessageType.Response;
  }

  public SliceOutputStream getSliceOs() {
    return sliceOs;
  }
}
