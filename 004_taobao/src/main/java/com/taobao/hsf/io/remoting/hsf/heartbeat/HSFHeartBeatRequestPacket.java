package com.taobao.hsf.io.remoting.hsf.heartbeat;

import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.client.MessageAnswerHandler;
import com.taobao.hsf.io.message.MessageType;

public class HSFHeartBeatRequestPacket implements RequestPacket {

	private long requestId;
    private MessageAnswerHandler messageAnswerHandler;
    
    public HSFHeartBeatRequestPacket(long requestId) {
    	this.requestId = requestId;
	}
    
	@Override
	public byte serializeType() {
    	// Heartbeats carry no serialized body. The server handler copies this -1 into the response
    	// context.
    	return -1;
    }

    @Override
    public int timeout() {
        // Fixed value encoded into every outgoing heartbeat request, whatever timeout a decoded
        // frame carried.
        return 3000;
    }

    @Override
    public MessageAnswerHandler getMessageAnswerHandler() {
        return messageAnswerHandler;
    }

    @Override
    public void setMessageAnswerHandler(MessageAnswerHandler messageAnswerHandler) {
        this.messageAnswerHandler = messageAnswerHandler;
    }

    @Override
    public long requestId() {
        return requestId;
    }

    @Override
    public byte protocolType() {
    	return 12;
    }

	@Override
	public MessageType messageType() {
		return MessageType.HeartBeatRequest;
	}
}
