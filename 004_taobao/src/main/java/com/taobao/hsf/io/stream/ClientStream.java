package com.taobao.hsf.io.stream;

import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.io.client.MessageAnswerHandler;
import com.taobao.hsf.protocol.ConnectionID;
import com.taobao.hsf.util.concurrent.ListenableFuture;

/**
 * The Hb and Hb-failed counts each come as a get, add and clear triple. Answer handlers are keyed
 * by requestID.
 */
public interface ClientStream extends Stream {
	ListenableFuture<RPCResult> write(Invocation invocation);
	int getContinuousHbTimes();
	void clearContinuousHbTimes();
	void addContinuousHbTimes();
	int getContinuousHbFailedTimes();
	void addContinuousHbFailedTimes();
	void clearContinuousHbFailedTimes();
	ConnectionID connectionID();
	MessageAnswerHandler removeAnswerHandler(long requestID);
	void putAnswerHandler(long requestID, MessageAnswerHandler answerHandler, int timeout);
	void removeAnswerHandlers();
}
