/*
 * Holds one static method that maps a Context to a Status; as written, the method always throws.
 */
package com.taobao.hsf.io.netty.h2;

public final class Contexts {

  /**
   * The context argument is never inspected, so a null context gets the same exception.
   */
  public static Status statusFromCancelled(Context context) {
    throw new RuntimeException("com.taobao.hsf.io.netty.h2.Contexts was loaded by "
            + Contexts.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
  }
}
