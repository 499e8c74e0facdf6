/*
 * Represents a Tb remoting protocol request in one of two forms: an inbound request read from an
 * InputStream, or an outbound request already serialized into a SliceOutputStream. The getters
 * enforce the form and throw IllegalStateException when asked for a part that form lacks. encode
 * writes the serialized slices into the buffer, so it only works on the outbound form.
 */
package com.taobao.hsf.remoting;

import com.taobao.hsf.remoting.protocol.ByteBufferWrapper;
import com.taobao.hsf.remoting.server.ServerHandler;
import com.taobao.remoting.serialize.impl.SliceOutputStream;

import java.io.InputStream;

public class TbRemotingRequest extends BaseRequest
{
  /**
   * Looked up once for the class, with the same protocol code that is passed to the superclass,
   * and shared by every instance.
   */
  private static final ServerHandler<? extends BaseRequest> serverHandler = (ServerHandler<? extends BaseRequest>)ProtocolFactory.instance.getServerHandler((byte)13);

  private final InputStream inputStream;
  private final SliceOutputStream sliceOS;
  private final byte codecType;
  private final int size;

  private TbRemotingRequest(InputStream is, long id, byte codecType, int timeout, SliceOutputStream sliceOS, int size)
  {
    super(13, id, timeout);
    this.inputStream = is;
    this.sliceOS = sliceOS;
    this.codecType = codecType;
    this.size = size;
  }

  public TbRemotingRequest(InputStream is, byte codecType, int size)
  {
    // Inbound form: no id (-1), a fixed 3000 timeout and no slice stream.
    this(is, -1L, codecType, 3000, null, size);
  }

  public TbRemotingRequest(SliceOutputStream sliceOS, long id, byte codecType, int timeout)
  {
    // Outbound form: the size is taken from the slice stream at construction, so bytes written to
    // it later are not counted.
    this(null, id, codecType, timeout, sliceOS, sliceOS.size());
  }

  public InputStream getRequestInputStream()
  {
    if (this.inputStream == null) {
      throw new IllegalStateException("should never be here");
    }
    return this.inputStream;
  }

  public SliceOutputStream getSliceOs()
  {
    if (this.sliceOS == null) {
      throw new IllegalStateException("should never be here");
    }
    return this.sliceOS;
  }

  public byte getCodecType()
  {
    if (this.inputStream == null) {
      throw new IllegalStateException("should never be here");
    }
    return this.codecType;
  }

  @Override
  public BaseResponse createErrorResponse(String responseInfo)
  {
    return new TbRemotingResponse(responseInfo);
  }

  @Override
  public ServerHandler<? extends BaseRequest> getServerHandler()
  {
    return serverHandler;
  }

  @Override
  public void encode(ByteBufferWrapper bytebufferWrapper) throws Exception
  {
    SliceOutputStream os = getSliceOs();
    bytebufferWrapper.ensureCapacity(os.size());
    for (byte[] slice : os.allSlices()) {
      bytebufferWrapper.writeBytes(slice);
    }
  }

  public int size()
  {
    return this.size;
  }
}
