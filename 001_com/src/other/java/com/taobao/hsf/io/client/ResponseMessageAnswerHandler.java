/*
 * Implements MessageAnswerHandler, yet both constructors and every method only throw a
 * RuntimeException. The message names this class and the loader that loaded it and says another
 * container loader should load it. Since both constructors throw, no instance can be made with
 * new, so none of the getters, setters or call methods can be reached that way.
 */
package com.taobao.hsf.io.client;

import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.io.ResponsePacket;
import com.taobao.hsf.io.stream.ClientStream;
import com.taobao.hsf.io.stream.Stream;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.util.concurrent.SettableFuture;

public class ResponseMessageAnswerHandler implements MessageAnswerHandler {

    /**
     * Always throws; none of the model, phase, future or stream arguments are kept.
     */
    public ResponseMessageAnswerHandler(ApplicationModel applicationModel, SerializePhase phase, SettableFuture<ResponsePacket> future, Stream stream) {
        throw new RuntimeException(ResponseMessageAnswerHandler.class.getName() + " was loaded by "
                + ResponseMessageAnswerHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Takes a raw SettableFuture and a ClientStream, and throws just like the other constructor.
     */
    public ResponseMessageAnswerHandler(SerializePhase phase, SettableFuture future, ClientStream cs) {
        throw new RuntimeException(ResponseMessageAnswerHandler.class.getName() + " was loaded by "
                + ResponseMessageAnswerHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void setAnswer(ResponsePacket message) {
        throw new RuntimeException(ResponseMessageAnswerHandler.class.getName() + " was loaded by "
                + ResponseMessageAnswerHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public SerializePhase getSerializePhase() {
        throw new RuntimeException(ResponseMessageAnswerHandler.class.getName() + " was loaded by "
                + ResponseMessageAnswerHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Not an override; throws without storing the phase.
     */
    public void setSerializePhase(SerializePhase serializePhase) {
        throw new RuntimeException(ResponseMessageAnswerHandler.class.getName() + " was loaded by "
                + ResponseMessageAnswerHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public ApplicationModel belongsTo() {
        throw new RuntimeException(ResponseMessageAnswerHandler.class.getName() + " was loaded by "
                + ResponseMessageAnswerHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Overloads call rather than overriding it: Java picks this one at compile time when the
     * argument's static type is ResponsePacket, for example call(packet) with a ResponsePacket
     * variable. Either overload throws the same kind of exception.
     */
    public RPCResult call(ResponsePacket message) {
        throw new RuntimeException(ResponseMessageAnswerHandler.class.getName() + " was loaded by "
                + ResponseMessageAnswerHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public Object call(Object arg) {
        throw new RuntimeException(ResponseMessageAnswerHandler.class.getName() + " was loaded by "
                + ResponseMessageAnswerHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
