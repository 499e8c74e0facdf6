/*
 * A request that comes in one of two forms. The inbound form wraps an InputStream of received
 * bytes, with a codec type and a size given by the caller. The outbound form wraps an already
 * serialized SliceOutputStream, with an id and a timeout. encode copies the outbound slices into a
 * ByteBufferWrapper. createErrorResponse reads the inbound stream to build a serialized error
 * reply. Every instance shares one server handler, which is fetched from ProtocolFactory when the
 * class loads.
 */
package com.taobao.hsf.remoting;

import com.taobao.hsf.domain.HSFResponse;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.remoting.protocol.ByteBufferWrapper;
import com.taobao.hsf.remoting.protocol.TbRemotingProtocol;
import com.taobao.hsf.remoting.server.ServerHandler;
import com.taobao.remoting.impl.ConnectionRequest;
import com.taobao.remoting.impl.ConnectionResponse;
import com.taobao.remoting.serialize.impl.SliceOutputStream;
import com.taobao.remoting.util.BytesUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public class TbRemotingRequest extends BaseRequest {
    /**
     * Looked up once at class load with code 13, the same code every constructor passes to the
     * base class.
     */
    private static final ServerHandler<? extends BaseRequest> serverHandler = (ServerHandler<? extends BaseRequest>) ProtocolFactory.instance
            .getServerHandler((byte) 13);
    /**
     * Set only by the inbound constructor; the outbound constructor leaves it null, and sliceOS is
     * the reverse.
     */
    private final InputStream     inputStream;
    private final SliceOutputStream     sliceOS;
    private final byte            codecType;
    private final int size;

    /**
     * Given the two public constructors, exactly one of is and sliceOS is non-null.
     */
    private TbRemotingRequest(InputStream is, long id, byte codecType, int timeout, SliceOutputStream sliceOS,int size) {
        super(13, id, timeout);
        this.inputStream = is;
        this.sliceOS=sliceOS;
        this.codecType = codecType;
        this.size = size;
    }

    public TbRemotingRequest(InputStream is, byte codecType, int size) {
        // Inbound requests get id -1 and a 3000 timeout.
        this(is, -1, codecType, 3000,null,size);
    }

    public TbRemotingRequest(SliceOutputStream sliceOS, long id, byte codecType, int timeout) {
        // The size is taken from sliceOS here, so slices written later do not change size().
        this(null, id, codecType, timeout,sliceOS,sliceOS.size());
    }
    public InputStream getRequestInputStream() {
        if (inputStream == null) {
            throw new IllegalStateException("should never be here");
        }
        return inputStream;
    }
    public SliceOutputStream getSliceOs() {
        if (sliceOS == null) {
            throw new IllegalStateException("should never be here");
        }
        return sliceOS;
    }
    /**
     * This check is on inputStream, so only inbound requests pass it, even though outbound ones
     * also store a codecType.
     */
    public byte getCodecType() {
        if (inputStream == null) {
            throw new IllegalStateException("should never be here");
        }
        return codecType;
    }
    @Override
    public BaseResponse createErrorResponse(String responseInfo) {
        if (inputStream == null) {
            return new TbRemotingResponse(responseInfo);
        }

        ConnectionRequest request = null;

        try {
            byte[] headers = new byte[14];
            inputStream.read(headers);

            int connLength = BytesUtil.bytes2int(headers, 5);
            byte[] connData = new byte[connLength];
            inputStream.read(connData);

            request = (ConnectionRequest) TbRemotingProtocol.defaultSerialize.deserialize(new ByteArrayInputStream(connData),
                    codecType);

        } catch (IOException ioe) {
            LoggerInit.LOGGER.error("", ioe.getMessage(), ioe);
            return null;
        }

        // 封装响应
        ConnectionResponse errorResponse = ConnectionResponse.getResponse(request);

        HSFResponse response = new HSFResponse();
        response.setErrorMsg(responseInfo);
        errorResponse.setAppResponse(response);

        SliceOutputStream os = new SliceOutputStream();
        try {
            RemotingConstants.CONN_RESPONSE_SERIALIZER.serialize(errorResponse, codecType, os);

            return new TbRemotingResponse(os);
        } catch (IOException e1) {
            LoggerInit.LOGGER.error("", "[Remoting Error]", e1);
            // On a serialization failure, whatever bytes reached os are still wrapped and
            // returned.
            return new TbRemotingResponse(os);
        }

    }

    @Override
    public ServerHandler<? extends BaseRequest> getServerHandler() {
        return serverHandler;
    }

    @Override
    public void encode(ByteBufferWrapper bytebufferWrapper) throws Exception {
        // Works only on outbound requests, because getSliceOs throws otherwise. Capacity for the
        // total size is reserved once, before the slices are written.
        SliceOutputStream os = getSliceOs();
        bytebufferWrapper.ensureCapacity(os.size());
        for (byte[] slice : os.allSlices()) {
            bytebufferWrapper.writeBytes(slice);
        }
        
    }

    @Override
    public int size() {

        return this.size;
    }

}
