/*
 * Holds a Tb remoting protocol response in one of three forms. These are a received response with
 * its body stream and ConnectionResponse header, an outbound response already serialized into a
 * SliceOutputStream, or a client-side error message. getResponseObject turns the received form
 * into an HSFResponse and reports every failure as a client-error HSFResponse instead of throwing.
 * encode copies the slices of the outbound form into a buffer.
 */
package com.taobao.hsf.remoting;

import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.remoting.protocol.ByteBufferWrapper;
import com.taobao.remoting.Remoting;
import com.taobao.remoting.impl.ConnectionResponse;
import com.taobao.remoting.serialize.CustomSerialization;
import com.taobao.remoting.serialize.DefaultSerialization;
import com.taobao.remoting.serialize.SerializationUtil;
import com.taobao.remoting.serialize.impl.DeserializeException;
import com.taobao.remoting.serialize.impl.SliceOutputStream;

import java.io.IOException;
import java.io.InputStream;

public class TbRemotingResponse extends BaseResponse
{
  private static final String UNKNOWN_TB_REMOTING_RESPONSE = "unknown tb remoting response:";
  private static final String DESERIALIZATION_RESPOSNE_ERROR = "deserialization resposne error on client side:";
  private static final CustomSerialization<Object> defaultSerialize = (CustomSerialization)new DefaultSerialization();
  private final InputStream is;
  private final byte codecType;
  private final int appTypeLen;
  private final ConnectionResponse connectionResponse;
  private final SliceOutputStream sliceOs;
  private final String errorMsgOnClient;
  private final int size;

  public TbRemotingResponse(InputStream is, byte codecType, ConnectionResponse connectionResponse, int appTypeLen, int size)
  {
    super(13, connectionResponse.getRequestId());
    this.is = is;
    this.size = size;
    this.connectionResponse = connectionResponse;
    this.codecType = codecType;
    this.appTypeLen = appTypeLen;
    this.sliceOs = null;
    this.errorMsgOnClient = null;
  }

  public TbRemotingResponse(SliceOutputStream sliceOs)
  {
    super(13, 0L);
    this.is = null;
    this.connectionResponse = null;
    this.codecType = (byte)1;
    this.sliceOs = sliceOs;
    this.size = sliceOs.size();
    this.errorMsgOnClient = null;
    this.appTypeLen = 0;
  }

  public TbRemotingResponse(String errorMsg)
  {
    super(13, 0L);
    this.is = null;
    this.size = 0;
    this.connectionResponse = null;
    this.codecType = 1;
    this.appTypeLen = 0;
    this.sliceOs = null;
    this.errorMsgOnClient = errorMsg;
  }

  public SliceOutputStream getSliceOs()
  {
    if (this.sliceOs == null) {
      throw new IllegalStateException("should never come here");
    }
    return this.sliceOs;
  }

  public HSFResponse getResponseObject(BaseRequest request)
  {
    // An error message given at construction wins over everything else, so the error form never
    // touches the null stream.
    if (this.errorMsgOnClient != null) {
      return createClientErrorHSFResponse(this.errorMsgOnClient);
    }
    Object appResponse = null;
    try {
      // A zero type length is treated as malformed; the outbound form also carries zero, so it
      // ends here rather than reading a null stream.
      if (0 == this.appTypeLen) {
        return createClientErrorHSFResponse("deserialization resposne error on client side: " + "appTypeLen error");
      }

      // The body starts with the serializer type name, appTypeLen bytes long. For example, a
      // length of 4 reads four bytes as the name, and the rest of the stream is the serialized
      // response.
      byte[] tmp = new byte[this.appTypeLen];
      this.is.read(tmp);
      String appType = new String(tmp);

      ClassLoader old = Thread.currentThread().getContextClassLoader();
      appResponse = getSerial(appType).deserialize(this.is, this.codecType);
      Thread.currentThread().setContextClassLoader(old);
    } catch (DeserializeException ioe) {
      // A DeserializeException that carries a ConnectionResponse is reported as a deserialization
      // error; one without it is reported as an unknown response.
      ConnectionResponse response = ioe.getResponse();
      if (response != null) {
        return createClientErrorHSFResponse("deserialization resposne error on client side:" + ioe.getMessage());
      }

      return createClientErrorHSFResponse("unknown tb remoting response:" + ioe.getMessage());
    } catch (IOException e) {
      return createClientErrorHSFResponse("deserialization resposne error on client side:" + e.getMessage());
    }

    int errorCode = this.connectionResponse.getResult();
    // Result 0 means success, but the payload must still be an HSFResponse; any other result is
    // reported with the header's own error message.
    if (0 == errorCode) {
      if ((appResponse instanceof HSFResponse)) {
        return (HSFResponse)appResponse;
      }
      return createClientErrorHSFResponse("unknown tb remoting response:");
    }

    return createClientErrorHSFResponse(this.connectionResponse.getErrorMsg());
  }

  private HSFResponse createClientErrorHSFResponse(String msg)
  {
    HSFResponse hsfReponse = new HSFResponse();
    hsfReponse.setClientErrorMsg(msg);
    return hsfReponse;
  }

  private CustomSerialization<Object> getSerial(String type)
  {
    Remoting.serialUtil();
    // Falls back to the default serialization when no custom one is registered under the type
    // name, so an unrecognized name does not fail the lookup.
    CustomSerialization result = SerializationUtil.getCustom(type);
    if (null == result) {
      result = defaultSerialize;
    }
    return result;
  }

  public void encode(ByteBufferWrapper bytebufferWrapper) throws Exception
  {
    SliceOutputStream os = getSliceOs();
    bytebufferWrapper.ensureCapacity(os.size());
    for (byte[] slice : os.allSlices())
      bytebufferWrapper.writeBytes(slice);
  }

  public int size()
  {
    return this.size;
  }
}
