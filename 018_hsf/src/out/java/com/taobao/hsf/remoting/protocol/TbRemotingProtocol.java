/*
 * Decodes one frame from a ByteBufferWrapper into a TbRemotingRequest or a TbRemotingResponse,
 * following the 14-byte header in the class comment. When the header or body is not fully
 * buffered, it moves the reader index back to readPositionOriginRequest and returns null, so the
 * caller can try again once more data arrives. Requests keep the raw header plus body for later
 * parsing, while responses have their connection-layer object deserialized here.
 */
package com.taobao.hsf.remoting.protocol;

import com.taobao.hsf.remoting.TbRemotingRequest;
import com.taobao.hsf.remoting.TbRemotingResponse;
import com.taobao.hsf.remoting.serialize.UnsafeByteArrayInputStream;
import com.taobao.remoting.impl.ConnectionResponse;
import com.taobao.remoting.serialize.CustomSerialization;
import com.taobao.remoting.serialize.DefaultSerialization;

/**
 * @description
 * Header read by decode:
 * +-----------------+--------------------+----------+----------+----------------------+----------------------+------------------+
 * | Request/Resp  1 |  protocolVersion 1 |  ...   1 |  ...   1 | ConnectRequestSize 4 | AppClassNameSize 1   | AppRequestSize 4 |
 * +-----------------+--------------------+----------+----------+----------------------+----------------------+------------------+
 */
public class TbRemotingProtocol implements Protocol {
	
	private static final CustomSerialization<Object> defaultSerialize = (CustomSerialization) new DefaultSerialization();
	
	/*
	 * @description 当这里接到的数据不够时，会出现半包现象，
     *              所以将读位置还原进buffer并返回null，等待更多数据。
	 */
	@Override
	public Object decode(ByteBufferWrapper in, int readPositionOriginRequest) throws Exception {
		// 14 is the header size: 1+1+1+1+4+1+4 bytes.
		if (in.readableBytes() < 14) {
            in.setReaderIndex(readPositionOriginRequest);
            return null;
        }
		byte requestFlag = in.readByte();
		byte protocol = in.readByte();
        in.readByte(); 
        in.readByte();
        //连接层请求体大小
        int conLength = in.readInt();
        // readByte is signed, so a class-name length byte of 0x80 or above becomes negative and is
        // rejected below.
        int appClassNameLength = in.readByte();
        //应用层请求体大小
        int appLength = in.readInt();
        
        if (conLength < 0 || appClassNameLength < 0 || appLength < 0) {
            throw new IllegalArgumentException("Invalid body length in header: conLength=" + conLength
                    + ", appClassNameLength=" + appClassNameLength + ", appLength=" + appLength);
        }
        // Summed as a long so three large ints cannot wrap; the limit keeps 14 plus the body
        // within an int for the request array.
        long totalBodyLength = (long) conLength + appClassNameLength + appLength;
        if (totalBodyLength > Integer.MAX_VALUE - 14) {
            throw new IllegalArgumentException("Body length in header too large: " + totalBodyLength);
        }
        int expectedBodyLength = (int) totalBodyLength;
        // The header is already consumed, so only the body length is compared. Example: lengths
        // 20, 10 and 100 need 130 more readable bytes.
        if(in.readableBytes() < expectedBodyLength) {
        	in.setReaderIndex(readPositionOriginRequest);
        	return null;
        }
        
        // Flag 0 is a request: the reader index is rewound, so the array holds header and body, 14
        // + expectedBodyLength bytes.
        if(0 == requestFlag){
	        byte[] body = new byte[14 + expectedBodyLength];
	        in.setReaderIndex(readPositionOriginRequest);
	        in.readBytes(body);
	        return new TbRemotingRequest(new UnsafeByteArrayInputStream(body), protocol, expectedBodyLength);
        }else{
	        // For any other flag the reader sits after the header, so the array holds only the
	        // body. With lengths 20/10/100, bytes 0–19 become the ConnectionResponse and a
	        // 110-byte stream from offset 20 is passed on.
	        byte[] body = new byte[expectedBodyLength];
	        in.readBytes(body);
	        //在这里直接反序列化连接层的对象提供给上层使用
	        ConnectionResponse response = (ConnectionResponse)defaultSerialize.deserialize(new UnsafeByteArrayInputStream(body, 0, conLength), protocol);
        	return new TbRemotingResponse(new UnsafeByteArrayInputStream(body, conLength, (body.length-conLength)), protocol,response, appClassNameLength, expectedBodyLength);
        }
	}
}
