/*
 * Extends Func1 so a handler can receive a ResponsePacket answer, report its SerializePhase and
 * name the ApplicationModel it belongs to.
 */
package com.taobao.hsf.io.client;

import com.taobao.hsf.io.ResponsePacket;
import com.taobao.hsf.util.concurrent.Func1;

import com.taobao.hsf.model.ApplicationModel;

public interface MessageAnswerHandler extends Func1 {

    SerializePhase getSerializePhase();

    void setAnswer(ResponsePacket result);

    ApplicationModel belongsTo();
}
