package com.taobao.hsf.io.client;

import com.taobao.hsf.io.ResponsePacket;
import com.taobao.hsf.util.concurrent.Func1;

import org.apache.dubbo.rpc.AppResponse;

/**
 * call() turns a received packet into an AppResponse, and setAnswer() completes the caller's
 * pending future.
 */
public interface MessageAnswerHandler extends Func1<ResponsePacket, AppResponse> {

    SerializePhase getSerializePhase();

    void setAnswer(ResponsePacket result);
}
