/*
 * Framer for the dubbo2 message path whose members all refuse to run: the constructor and each of
 * the three methods throw a RuntimeException naming the class loader that loaded this class and
 * the container expected to load it. Only the public constant is usable, because reading it needs
 * no instance.
 */
package com.taobao.hsf.io.remoting.dubbo2.message;

import com.taobao.hsf.io.ByteBufferWrapper;
import com.taobao.hsf.io.Framer;
import com.taobao.hsf.io.Packet;

public class Dubbo2Framer
  implements Framer
{
  /**
   * A compile-time constant, so callers get the value inlined and can read it even though
   * construction always fails.
   */
  public static final String DUBBO_VERSION = "HSF2.0";
  public Dubbo2Framer()
  {
    // getClassLoader can return null for the bootstrap loader, and append then writes the text
    // null into the message.
    throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.remoting.dubbo2.message.Dubbo2Framer was loaded by ").append(Dubbo2Framer.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.corp.example/pandora-boot/faq for the solution.").toString());
  }
  public byte protocolType()
  {
    throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.remoting.dubbo2.message.Dubbo2Framer was loaded by ").append(Dubbo2Framer.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.corp.example/pandora-boot/faq for the solution.").toString());
  }
  /**
   * This method declares Exception, but what leaves it is always the unchecked RuntimeException.
   */
  public Packet decode(ByteBufferWrapper byteBuffer, int currIndex)
    throws Exception
  {
    throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.remoting.dubbo2.message.Dubbo2Framer was loaded by ").append(Dubbo2Framer.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.corp.example/pandora-boot/faq for the solution.").toString());
  }
  public void encode(Packet packet, ByteBufferWrapper byteBufferWrapper)
  {
    throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.remoting.dubbo2.message.Dubbo2Framer was loaded by ").append(Dubbo2Framer.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.corp.example/pandora-boot/faq for the solution.").toString());
  }
}
