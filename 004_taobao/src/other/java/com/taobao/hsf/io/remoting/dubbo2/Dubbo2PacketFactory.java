/*
 * Packet factory for the dubbo2 protocol that covers both directions of a call. On the client side
 * it turns an invocation into a request packet and a response packet back into a result. On the
 * server side it turns a request packet into an invocation and a result into a response packet. It
 * also makes heartbeat packets and reports a protocol tag. The constructor and every one of these
 * methods throw a RuntimeException naming the class loader, so no packet, invocation or result is
 * ever built.
 */
package com.taobao.hsf.io.remoting.dubbo2;

import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.io.PacketFactory;
import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.ResponsePacket;
import com.taobao.hsf.io.stream.ClientStream;
import com.taobao.hsf.io.stream.ServerStream;

public class Dubbo2PacketFactory
  implements PacketFactory
{
  /**
   * Construction always fails, so no factory instance can be obtained through new to be registered
   * or called.
   */
  public Dubbo2PacketFactory()
  {
    throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.remoting.dubbo2.Dubbo2PacketFactory was loaded by ").append(Dubbo2PacketFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.corp.example/pandora-boot/faq for the solution.").toString());
  }
  /**
   * The stream arguments are never read; a null stream gives the same exception as a valid one.
   */
  public RequestPacket clientCreate(Invocation invocation, ClientStream hsf2ClientStreamExt)
  {
    throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.remoting.dubbo2.Dubbo2PacketFactory was loaded by ").append(Dubbo2PacketFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.corp.example/pandora-boot/faq for the solution.").toString());
  }
  public Invocation serverGet(RequestPacket requestPacket, ServerStream serverStream)
  {
    throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.remoting.dubbo2.Dubbo2PacketFactory was loaded by ").append(Dubbo2PacketFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.corp.example/pandora-boot/faq for the solution.").toString());
  }
  public ResponsePacket serverCreate(RPCResult result, ServerStream serverStream)
  {
    throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.remoting.dubbo2.Dubbo2PacketFactory was loaded by ").append(Dubbo2PacketFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.corp.example/pandora-boot/faq for the solution.").toString());
  }
  public RPCResult clientGet(ResponsePacket responsePacket, ClientStream hsf2ClientStreamExt)
  {
    throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.remoting.dubbo2.Dubbo2PacketFactory was loaded by ").append(Dubbo2PacketFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.corp.example/pandora-boot/faq for the solution.").toString());
  }

  /**
   * The heartbeat builders take no payload, and the server-side builder ignores requestId rather
   * than echoing it into a response.
   */
  public RequestPacket clientCreateHeartbeatRequest() {
    throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.remoting.dubbo2.Dubbo2PacketFactory was loaded by ").append(Dubbo2PacketFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.corp.example/pandora-boot/faq for the solution.").toString());
  }

  public ResponsePacket serverCreateHeartbeatResponse(long requestId) {
    throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.remoting.dubbo2.Dubbo2PacketFactory was loaded by ").append(Dubbo2PacketFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.corp.example/pandora-boot/faq for the solution.").toString());
  }
  /**
   * Throws before returning any array, so no protocol bytes are ever exposed for matching packets
   * against this factory.
   */
  public byte[] servedForProtocol() {
    throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.io.remoting.dubbo2.Dubbo2PacketFactory was loaded by ").append(Dubbo2PacketFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.corp.example/pandora-boot/faq for the solution.").toString());
  }
}
