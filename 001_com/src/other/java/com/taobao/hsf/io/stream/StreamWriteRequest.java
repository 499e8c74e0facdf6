/*
 * StreamWriteRequest offers four constructors and a set of getters, and each one throws a
 * RuntimeException as soon as it runs. Two constructors take the request side: an Invocation or a
 * RequestPacket, each with a MessageAnswerHandler. The other two take the response side: an
 * RPCResult or a ResponsePacket. The getters match those inputs, but nothing is ever stored or
 * returned. The exception text names the class loader that loaded this class and says a separate
 * container loader was expected, so callers compile and link against these signatures but fail on
 * the first call.
 */
package com.taobao.hsf.io.stream;

import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.ResponsePacket;
import com.taobao.hsf.io.client.MessageAnswerHandler;

/**
 * The class declares no fields, so even the getters for request and response parts have nothing to
 * read, and every member ends in the same exception.
 */
public class StreamWriteRequest {

  /**
   * The message is built by string concatenation, so if getClassLoader() returns null (the
   * bootstrap loader) the text shows "null" instead of failing. The invocation and handler
   * arguments are never read, so null arguments change nothing.
   */
  public StreamWriteRequest(Invocation invocation, MessageAnswerHandler handler) {
    throw new RuntimeException(
        "com.taobao.hsf.io.stream.StreamWriteRequest was loaded by "
            + StreamWriteRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
    );
  }

  public StreamWriteRequest(RequestPacket packet, MessageAnswerHandler handler) {
    throw new RuntimeException(
        "com.taobao.hsf.io.stream.StreamWriteRequest was loaded by "
            + StreamWriteRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
    );
  }

  /**
   * Each constructor throws before it returns, so no StreamWriteRequest object can be created, and
   * the instance getters below cannot be reached through normal construction.
   */
  public StreamWriteRequest(RPCResult result) {
    throw new RuntimeException(
        "com.taobao.hsf.io.stream.StreamWriteRequest was loaded by "
            + StreamWriteRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
    );
  }

  public StreamWriteRequest(ResponsePacket packet) {
    throw new RuntimeException(
        "com.taobao.hsf.io.stream.StreamWriteRequest was loaded by "
            + StreamWriteRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
    );
  }

  /**
   * The return type promises an Invocation, but the method exits only by throwing, so a caller's
   * null check on the result never runs.
   */
  public Invocation getInvocation() {
    throw new RuntimeException(
        "com.taobao.hsf.io.stream.StreamWriteRequest was loaded by "
            + StreamWriteRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
    );
  }

  public MessageAnswerHandler getMessageAnswerHandler() {
    throw new RuntimeException(
        "com.taobao.hsf.io.stream.StreamWriteRequest was loaded by "
            + StreamWriteRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
    );
  }

  public RequestPacket getRequestPacket() {
    throw new RuntimeException(
        "com.taobao.hsf.io.stream.StreamWriteRequest was loaded by "
            + StreamWriteRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
    );
  }

  public RPCResult getRpcResult() {
    throw new RuntimeException(
        "com.taobao.hsf.io.stream.StreamWriteRequest was loaded by "
            + StreamWriteRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
    );
  }

  public ResponsePacket getResponsePacket() {
    throw new RuntimeException(
        "com.taobao.hsf.io.stream.StreamWriteRequest was loaded by "
            + StreamWriteRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
    );
  }

  /**
   * The method is spelled isReqeust. The JVM links a method by its exact name and descriptor, so
   * renaming it would break code compiled against this signature with NoSuchMethodError.
   */
  public boolean isReqeust() {
    throw new RuntimeException(
        "com.taobao.hsf.io.stream.StreamWriteRequest was loaded by "
            + StreamWriteRequest.class.getClassLoader() + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. "
            + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
    );
  }
}
