/*
 * Decodes one frame of a protocol with a 16-byte header into a response, a request or null. It
 * reads only HEADER_LENGTH - 1 header bytes, so the offsets below are relative to those bytes:
 * flag at 1, status at 2, id at 3 and body length at 11. If the header or body is incomplete, the
 * reader index returns to originPos so the frame can be decoded again once more bytes arrive.
 */
package com.taobao.hsf.remoting.protocol;

import com.taobao.hsf.remoting.Dubbo2Request;
import com.taobao.hsf.remoting.Dubbo2Response;
import com.taobao.hsf.remoting.RemotingConstants;
import com.taobao.hsf.remoting.util.BytesUtil;

public class DubboProtocol implements Protocol {
	public static final int HEADER_LENGTH = 16;
	public static final short MAGIC = (short) 0xdabb;
	public static final byte MAGIC_HIGH = BytesUtil.short2bytes(MAGIC)[0];
	public static final byte MAGIC_LOW = BytesUtil.short2bytes(MAGIC)[1];
	public static final byte FLAG_REQUEST = (byte) 0x80;
	public static final byte FLAG_TWOWAY = (byte) 0x40;
	public static final byte FLAG_EVENT = (byte) 0x20;
	public static final int SERIALIZATION_MASK = 0x1f;
	public static final String DUBBO_VERSION = "HSF2.0";
	
	@Override
	public Object decode(ByteBufferWrapper wrapper, int originPos) throws Exception {
		if(wrapper.readableBytes() < (HEADER_LENGTH - 1)){
			wrapper.setReaderIndex(originPos);
			return null;
		}
		byte[] header = new byte[HEADER_LENGTH - 1];
		wrapper.readBytes(header);

		// Body length is a 4-byte int; for example, len 100 needs 100 more readable bytes, or the
		// whole frame is rewound.
		int len = BytesUtil.bytes2int(header, 11);

		if(wrapper.readableBytes() < len){
			wrapper.setReaderIndex(originPos);
			return null;
		}
		
		byte[] body = new byte[len];
		wrapper.readBytes(body);
		
		byte flag = header[1];
        // The low five bits pick the serialization. For example, flag 0xC2 has the request and
        // two-way bits set, no event bit, and codec 2.
        byte codecType = (byte) (flag & SERIALIZATION_MASK);

        long id = BytesUtil.bytes2long(header, 3);
        
        // When the request bit is clear the frame is a response, and its status byte is header[2].
        if ((flag & FLAG_REQUEST) == 0) {
            // decode response.
            byte status = header[2];
            Dubbo2Response response = new Dubbo2Response(id,
            		DUBBO_VERSION, body, codecType);
            response.setStatus(status);
            return response;
        } else {
            // decode request.
            if ((flag & FLAG_EVENT) != 0) {
                // decode heartbeat request.
            	Dubbo2Response res = new Dubbo2Response(id,
                		DUBBO_VERSION, null, (byte) 2);
                res.setEvent(RemotingConstants.DUBBO2_HEARTBEAT_BODY);
                //心跳请求的回复
                wrapper.send(res);
                return null;
            } else {
                // decode rpc request.
            	Dubbo2Request request = new Dubbo2Request(id,
            			DUBBO_VERSION, body, codecType);
                request.setTwoway((flag & FLAG_TWOWAY) != 0);
                return request;
            }
        }
	}

}
