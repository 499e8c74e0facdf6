/*
 * Defines a WriteQueue command that carries a Status; both its constructor and its getter throw a
 * RuntimeException naming the loading ClassLoader.
 */
package com.taobao.hsf.io.netty.h2;

class ForcefulCloseCommand extends WriteQueue.AbstractQueuedCommand {

  /**
   * stopDelivery is not stored, so getStatus has no value it could return even if it were reached.
   */
  public ForcefulCloseCommand(Status stopDelivery) {

    throw new RuntimeException("com.taobao.hsf.io.netty.h2.ForcefulCloseCommand was loaded by "
            + ForcefulCloseCommand.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
  }

  public Status getStatus() {
    throw new RuntimeException("com.taobao.hsf.io.netty.h2.ForcefulCloseCommand was loaded by "
            + ForcefulCloseCommand.class.getClassLoader()
            + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
  }
}
