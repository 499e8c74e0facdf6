/*
 * Request packet for the dubbo2 path whose constructors and accessors all throw a RuntimeException
 * built from the class name, the loader that loaded the class and the container expected to load
 * it. Both constructors throw, so new yields no instance and the instance methods cannot be
 * reached that way. The static heartbeatBody field can be reached without an object. No field
 * holds request state, so nothing passed to a constructor is kept.
 */
package com.taobao.hsf.io.remoting.dubbo2.message;

import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.client.MessageAnswerHandler;
import com.taobao.hsf.io.message.MessageType;

public class Dubbo2RequestPacket
  implements RequestPacket
{
  /**
   * Public, static and not final, with no initializer, so it holds null until other code assigns
   * it. Any assignment is shared by every user of the class within its loader.
   */
  public static byte[] heartbeatBody;
  /**
   * No argument is checked before the throw: a null id or a null body gives the same
   * RuntimeException, and the timeout value is discarded.
   */
  public Dubbo2RequestPacket(Long id, String version, byte[] hessianBody, byte serializeType, int timeout)
  {
    throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.remoting.dubbo2.message.Dubbo2RequestPacket was loaded by ").append(Dubbo2RequestPacket.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.corp.example/pandora-boot/faq for the solution.").toString());
  }
  /**
   * Overload without a timeout; it throws just as the five-argument form does, so neither one can
   * serve as a fallback for the other.
   */
  public Dubbo2RequestPacket(Long id, String version, byte[] hessianBody, byte serializeType)
  {
    throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.remoting.dubbo2.message.Dubbo2RequestPacket was loaded by ").append(Dubbo2RequestPacket.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.corp.example/pandora-boot/faq for the solution.").toString());
  }
  /**
   * timeout and the getters below declare return values but never return one; each call ends in
   * the RuntimeException.
   */
  public int timeout()
  {
    throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.remoting.dubbo2.message.Dubbo2RequestPacket was loaded by ").append(Dubbo2RequestPacket.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.corp.example/pandora-boot/faq for the solution.").toString());
  }
  public MessageAnswerHandler getMessageAnswerHandler()
  {
    throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.remoting.dubbo2.message.Dubbo2RequestPacket was loaded by ").append(Dubbo2RequestPacket.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.corp.example/pandora-boot/faq for the solution.").toString());
  }
  /**
   * The answer-handler setter stores nothing, and there is no field to hold a handler, so
   * getMessageAnswerHandler has nothing it could give back.
   */
  public void setMessageAnswerHandler(MessageAnswerHandler messageAnswerHandler)
  {
    throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.remoting.dubbo2.message.Dubbo2RequestPacket was loaded by ").append(Dubbo2RequestPacket.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.corp.example/pandora-boot/faq for the solution.").toString());
  }
  /**
   * requestId returns a primitive long while the constructors take a boxed Long; no unboxing ever
   * happens because the throw comes first.
   */
  public long requestId()
  {
    throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.remoting.dubbo2.message.Dubbo2RequestPacket was loaded by ").append(Dubbo2RequestPacket.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.corp.example/pandora-boot/faq for the solution.").toString());
  }
  public byte protocolType()
  {
    throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.remoting.dubbo2.message.Dubbo2RequestPacket was loaded by ").append(Dubbo2RequestPacket.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.corp.example/pandora-boot/faq for the solution.").toString());
  }
  public byte serializeType()
  {
    throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.remoting.dubbo2.message.Dubbo2RequestPacket was loaded by ").append(Dubbo2RequestPacket.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.corp.example/pandora-boot/faq for the solution.").toString());
  }
  public MessageType messageType()
  {
    throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.remoting.dubbo2.message.Dubbo2RequestPacket was loaded by ").append(Dubbo2RequestPacket.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.corp.example/pandora-boot/faq for the solution.").toString());
  }
  /**
   * isHeartbeat and heartbeat touch neither heartbeatBody nor any other state; both only throw.
   */
  public boolean isHeartbeat()
  {
    throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.remoting.dubbo2.message.Dubbo2RequestPacket was loaded by ").append(Dubbo2RequestPacket.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.corp.example/pandora-boot/faq for the solution.").toString());
  }
  public void heartbeat()
  {
    throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.remoting.dubbo2.message.Dubbo2RequestPacket was loaded by ").append(Dubbo2RequestPacket.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.corp.example/pandora-boot/faq for the solution.").toString());
  }
  /**
   * The two-way flag has a getter and a setter but no backing field, so setTwoWay(true) followed
   * by isTwoWay() throws twice and never reports true.
   */
  public boolean isTwoWay()
  {
    throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.remoting.dubbo2.message.Dubbo2RequestPacket was loaded by ").append(Dubbo2RequestPacket.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.corp.example/pandora-boot/faq for the solution.").toString());
  }
  public void setTwoWay(boolean twoWay)
  {
    throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.remoting.dubbo2.message.Dubbo2RequestPacket was loaded by ").append(Dubbo2RequestPacket.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.corp.example/pandora-boot/faq for the solution.").toString());
  }
  public String version()
  {
    throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.remoting.dubbo2.message.Dubbo2RequestPacket was loaded by ").append(Dubbo2RequestPacket.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.corp.example/pandora-boot/faq for the solution.").toString());
  }
  public boolean isEvent()
  {
    throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.remoting.dubbo2.message.Dubbo2RequestPacket was loaded by ").append(Dubbo2RequestPacket.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.corp.example/pandora-boot/faq for the solution.").toString());
  }
  /**
   * The three setEvent overloads take String, byte[] and boolean and are chosen at compile time. A
   * bare null argument does not compile, because it is ambiguous between the String and byte[]
   * forms.
   */
  public void setEvent(String event)
  {
    throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.remoting.dubbo2.message.Dubbo2RequestPacket was loaded by ").append(Dubbo2RequestPacket.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.corp.example/pandora-boot/faq for the solution.").toString());
  }
  public void setEvent(byte[] eventStr)
  {
    throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.remoting.dubbo2.message.Dubbo2RequestPacket was loaded by ").append(Dubbo2RequestPacket.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.corp.example/pandora-boot/faq for the solution.").toString());
  }
  public void setEvent(boolean readonly)
  {
    throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.remoting.dubbo2.message.Dubbo2RequestPacket was loaded by ").append(Dubbo2RequestPacket.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.corp.example/pandora-boot/faq for the solution.").toString());
  }
  /**
   * getBody throws like every other member and does not read heartbeatBody, even for a heartbeat
   * request.
   */
  public byte[] getBody() {
    throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.remoting.dubbo2.message.Dubbo2RequestPacket was loaded by ").append(Dubbo2RequestPacket.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.corp.example/pandora-boot/faq for the solution.").toString());
  }
}
