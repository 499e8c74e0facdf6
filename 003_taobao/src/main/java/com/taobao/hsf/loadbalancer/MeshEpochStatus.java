/*
 * Declares a shared static AtomicInteger epoch, but its constructor always throws a
 * RuntimeException, so no instance of this class can be created.
 */
package com.taobao.hsf.loadbalancer;

import java.util.concurrent.atomic.AtomicInteger;

public class MeshEpochStatus {
  /**
   * Nothing here initializes this field, so it stays null until some other code assigns it;
   * calling incrementAndGet before that throws a NullPointerException.
   */
  public static AtomicInteger epoch;

  public MeshEpochStatus() {
    throw new RuntimeException(
        "com.taobao.hsf.loadbalancer.MeshEpochStatus was loaded by " +
            MeshEpochStatus.class.getClassLoader() + ", it should be loaded by " +
            "Pandora Container" +
            ". Can not load this fake sdk class. please refer to " +
            "http://docs.example/pandora-boot/wikis/faq" + " for the solution.");
  }
}
