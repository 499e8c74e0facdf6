/*
 * Every constructor and method throws a RuntimeException. Its message names this class and its
 * class loader, and states that the class should be loaded by the container named in the message.
 * Both constructors throw, so no handler can be created, and the answer, serialize-phase and
 * result calls are never reached on a constructed object. The message text is built anew with a
 * StringBuilder at each throw.
 */
package com.taobao.hsf.io.client;

import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.io.ResponsePacket;
import com.taobao.hsf.io.stream.ClientStream;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.util.concurrent.SettableFuture;

/**
 * Holds no fields; none of the constructor arguments are stored.
 */
public class ResponseMessageAnswerHandler implements MessageAnswerHandler {

    public ResponseMessageAnswerHandler(ApplicationModel belongsTo, SerializePhase serializePhase, SettableFuture<ResponsePacket> future, ClientStream clientStream) {
        // Fails before any argument is looked at, so null arguments give the same exception.
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.client.ResponseMessageAnswerHandler").append(" was loaded by ").append(ResponseMessageAnswerHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public ResponseMessageAnswerHandler(SerializePhase serializePhase, SettableFuture future, ClientStream clientStream) {
        // This shorter form does not delegate to the four-argument constructor; it throws on its
        // own with the same message.
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.client.ResponseMessageAnswerHandler").append(" was loaded by ").append(ResponseMessageAnswerHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public void setAnswer(ResponsePacket answer) {
        // Throws and completes no future, so nothing waiting on the answer is set from this call.
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.client.ResponseMessageAnswerHandler").append(" was loaded by ").append(ResponseMessageAnswerHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setSerializePhase(SerializePhase serializePhase) {
        // Throws, so the phase cannot be changed.
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.client.ResponseMessageAnswerHandler").append(" was loaded by ").append(ResponseMessageAnswerHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public SerializePhase getSerializePhase() {
        // Throws rather than returning a phase such as IO, or null.
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.client.ResponseMessageAnswerHandler").append(" was loaded by ").append(ResponseMessageAnswerHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public ApplicationModel belongsTo() {
        // Throws rather than returning an application model or null.
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.client.ResponseMessageAnswerHandler").append(" was loaded by ").append(ResponseMessageAnswerHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public RPCResult call(ResponsePacket source) {
        // Throws without inspecting the packet, so no RPCResult is produced for any packet type.
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.client.ResponseMessageAnswerHandler").append(" was loaded by ").append(ResponseMessageAnswerHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public Object call(Object source) {
        // The Object overload throws on its own instead of casting and delegating, so a non-packet
        // argument gives the same RuntimeException rather than a ClassCastException.
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.client.ResponseMessageAnswerHandler").append(" was loaded by ").append(ResponseMessageAnswerHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
