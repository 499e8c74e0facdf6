/*
 * Extends WriteQueue's AbstractQueuedCommand as a command for response headers and adds no state
 * of its own. The only members it declares are equals, toString and hashCode, and each throws a
 * RuntimeException naming the class loader that loaded the class. Comparing, hashing or printing
 * the command fails, while inherited members keep the base behaviour.
 */
package com.taobao.hsf.io.netty.h2;

final class SendResponseHeadersCommand extends WriteQueue.AbstractQueuedCommand {

  @Override
  public boolean equals(Object obj) {
    throw new RuntimeException("com.taobao.hsf.io.netty.h2.SendResponseHeadersCommand was loaded by " + SendResponseHeadersCommand.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  @Override
  public String toString() {
    throw new RuntimeException("com.taobao.hsf.io.netty.h2.SendResponseHeadersCommand was loaded by " + SendResponseHeadersCommand.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  @Override
  public int hashCode() {
    throw new RuntimeException("com.taobao.hsf.io.netty.h2.SendResponseHeadersCommand was loaded by " + SendResponseHeadersCommand.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }
}
