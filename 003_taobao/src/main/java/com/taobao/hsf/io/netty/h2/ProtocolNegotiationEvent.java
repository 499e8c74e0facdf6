package com.taobao.hsf.io.netty.h2;

/**
 * A class that represents the completion of a protocol negotiation.
 *
 * <p>This event notifies listeners of successful protocols negotiation for newly established
 * connections. Negotiation may start during handler installation or protocol upgrade and completes
 * when either of them actually complete.</p>
 *
 * <p>On client-side this event most commonly suggests completion of TLS handshake with
 * application-layer protocol negotiation (ALPN). On server-side it notifies that a plain-text
 * "Upgrade" request has been initiated to starting gRPC connection. In this case
 * negotiation doesn't imply actual completion and client may abandon upgrade request. On
 * completion gRPC connection continues over HTTP/2.</p>
 */
public final class ProtocolNegotiationEvent {
  /**
   * The class can be constructed, but toString, hashCode and equals all throw. An instance
   * therefore cannot be logged or compared, even with itself.
   */
  @Override
  public String toString() {
    throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtocolNegotiationEvent was loaded by " + ProtocolNegotiationEvent.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.");
  }

  /**
   * Since hashCode throws, adding an instance to a HashMap or HashSet fails at insertion.
   */
  @Override
  public int hashCode() {
    throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtocolNegotiationEvent was loaded by " + ProtocolNegotiationEvent.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.");
  }

  @Override
  public boolean equals(Object other) {
    throw new RuntimeException("com.taobao.hsf.io.netty.h2.ProtocolNegotiationEvent was loaded by " + ProtocolNegotiationEvent.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.");
  }


}
