package com.taobao.hsf.io.remoting.hsf.heartbeat;

import com.taobao.hsf.io.ResponsePacket;
import com.taobao.hsf.io.message.MessageType;

public class HSFHeartBeatResponsePacket implements ResponsePacket {
	
	private long requestId;
	
	public HSFHeartBeatResponsePacket(long requestId) {
    	this.requestId = requestId;
    }
	
	@Override
	public byte serializeType() {
    	return -1;
    }
    

    @Override
	public long requestId() {
        return requestId;
    }
    
	@Override
    public byte status() {
        // Heartbeat frames have no status field, so callers must check messageType() before asking
        // for status.
        throw new IllegalArgumentException("Heartbeat protocol doesn't have status.");
    }

    @Override
    public byte protocolType() {
        // Must match the heartbeat framer's protocol type 12.
        return 12;
    }

	@Override
	public MessageType messageType() {
		return MessageType.HeartBeatResponse;
	}
}
