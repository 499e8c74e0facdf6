/*
 * Decodes one frame of a protocol whose 14-byte header is counted from originPos. The fields read
 * are a flag byte, a serialization byte, two skipped bytes, then the connection, class-name and
 * app lengths. A short header or body rewinds to originPos and returns null. Requests keep the
 * header and body together as one stream, while responses deserialize the connection part and pass
 * the rest on.
 */
package com.taobao.hsf.remoting.protocol;

import com.alibaba.dubbo.common.io.UnsafeByteArrayInputStream;
import com.taobao.hsf.remoting.TbRemotingRequest;
import com.taobao.hsf.remoting.TbRemotingResponse;
import com.taobao.remoting.impl.ConnectionResponse;
import com.taobao.remoting.serialize.CustomSerialization;
import com.taobao.remoting.serialize.DefaultSerialization;

public class TbRemotingProtocol implements Protocol {
	/**
	 * Shared serializer that turns the connection part of a response into a ConnectionResponse.
	 */
	public static final CustomSerialization<Object> defaultSerialize= 
			new DefaultSerialization();
    
    private static final int HEADER_LENGTH = 14;

	@Override
	public Object decode(ByteBufferWrapper wrapper, int originPos)
			throws Exception {
		if(wrapper.readableBytes() < HEADER_LENGTH){
			wrapper.setReaderIndex(originPos);
			return null;
		}
        byte requestFlag = wrapper.readByte(); // (1) 请求类型
        byte protocol = wrapper.readByte(); // (2) 协议 序列化类型  

        // 跳过两个字节
        wrapper.readByte();
        wrapper.readByte();

        int conLength = wrapper.readInt(); //int 32

        // The class-name length comes from a single signed byte.
        int appClassNameLength = wrapper.readByte();

        int appLength = wrapper.readInt();
        
        
        // The expected body length is the sum of the three lengths; for example, 20 + 5 + 30
        // requires 55 readable bytes.
        int expectedBodyLength = conLength + appClassNameLength + appLength;
        
		if(wrapper.readableBytes() < expectedBodyLength){
			wrapper.setReaderIndex(originPos);
			return null;
		}
		
        // Flag 0 marks a request: the reader rewinds to originPos so that the array holds the
        // header and the body, HEADER_LENGTH + expectedBodyLength bytes in all.
        if (0 == requestFlag) { // request
            byte[] body = new byte[HEADER_LENGTH + expectedBodyLength];
            wrapper.setReaderIndex(originPos);
            wrapper.readBytes(body);
            return new TbRemotingRequest(
            		new UnsafeByteArrayInputStream(body), protocol, expectedBodyLength);
        } else { // response
            // Responses read only the body. Its first conLength bytes deserialize to the
            // connection response, and the bytes from offset conLength to the end go to
            // TbRemotingResponse.
            byte[] body = new byte[expectedBodyLength];
            wrapper.readBytes(body);
            ConnectionResponse response =
            		(ConnectionResponse)defaultSerialize.deserialize(
            				new UnsafeByteArrayInputStream(body, 0, conLength),
            				protocol);
            return new TbRemotingResponse(
            		new UnsafeByteArrayInputStream(body, conLength, body.length - conLength),
            		protocol, response, appClassNameLength, 
            		expectedBodyLength);
        }
	}
}
