/*
 * Groups attribute keys for the security level, client attributes, socket addresses and the SSL
 * session.
 */
package com.taobao.hsf.io.netty.h2;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.SocketAddress;

import javax.net.ssl.SSLSession;

public final class GrpcAttributes {

  /**
   * These keys are non-final and never initialized here, so each one stays null until something
   * assigns it.
   */
  public static Attributes.Key<SecurityLevel> ATTR_SECURITY_LEVEL;

  public static Attributes.Key<Attributes> ATTR_CLIENT_EAG_ATTRS;

  public static Attributes.Key<SocketAddress> TRANSPORT_ATTR_REMOTE_ADDR;

  public static Attributes.Key<SocketAddress> TRANSPORT_ATTR_LOCAL_ADDR;

  public static Attributes.Key<SSLSession> TRANSPORT_ATTR_SSL_SESSION;

  /**
   * SOURCE retention means the annotation is not kept in class files, so reflection cannot see it.
   */
  @Retention(RetentionPolicy.SOURCE)
  @Documented
  public @interface TransportAttr {
  }
}
