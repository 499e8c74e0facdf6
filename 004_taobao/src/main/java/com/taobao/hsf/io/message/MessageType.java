package com.taobao.hsf.io.message;

/**
 * Kind of a packet on the wire.
 */
public enum MessageType {
	Request,
	Response,
	HeartBeatRequest,
	HeartBeatResponse;
}
