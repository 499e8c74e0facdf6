/*
 * Wraps a Netty ByteBuf as a command for WriteQueue. Only construction and the members inherited
 * from DefaultByteBufHolder, such as content(), refCnt() and release(), run as in Netty. Every
 * method this class overrides throws a RuntimeException whose message names the class loader that
 * loaded the class and the container expected to load it instead. A caller can therefore build the
 * command around a buffer, but copying, retaining, comparing, printing, attaching a promise or
 * running it fails at that call.
 */
package com.taobao.hsf.io.netty.h2;

final class SendGrpcFrameCommand extends io.netty.buffer.DefaultByteBufHolder implements WriteQueue.QueuedCommand {

  /**
   * Hands the buffer to DefaultByteBufHolder, which returns it from content(). This is the only
   * member declared here that completes, so code that just constructs the command sees no error
   * until it uses one of the overridden methods.
   */
  SendGrpcFrameCommand(io.netty.buffer.ByteBuf content) {
    super(content);
  }

  @Override
  public io.netty.buffer.ByteBufHolder copy() {
    throw new RuntimeException("com.taobao.hsf.io.netty.h2.SendGrpcFrameCommand was loaded by " + SendGrpcFrameCommand.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  @Override
  public io.netty.buffer.ByteBufHolder duplicate() {
    throw new RuntimeException("com.taobao.hsf.io.netty.h2.SendGrpcFrameCommand was loaded by " + SendGrpcFrameCommand.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  @Override
  public SendGrpcFrameCommand retain() {
    throw new RuntimeException("com.taobao.hsf.io.netty.h2.SendGrpcFrameCommand was loaded by " + SendGrpcFrameCommand.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  @Override
  public SendGrpcFrameCommand retain(int increment) {
    throw new RuntimeException("com.taobao.hsf.io.netty.h2.SendGrpcFrameCommand was loaded by " + SendGrpcFrameCommand.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  @Override
  public SendGrpcFrameCommand touch() {
    throw new RuntimeException("com.taobao.hsf.io.netty.h2.SendGrpcFrameCommand was loaded by " + SendGrpcFrameCommand.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  @Override
  public SendGrpcFrameCommand touch(Object hint) {
    throw new RuntimeException("com.taobao.hsf.io.netty.h2.SendGrpcFrameCommand was loaded by " + SendGrpcFrameCommand.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  @Override
  public boolean equals(Object obj) {
    throw new RuntimeException("com.taobao.hsf.io.netty.h2.SendGrpcFrameCommand was loaded by " + SendGrpcFrameCommand.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  @Override
  public String toString() {
    throw new RuntimeException("com.taobao.hsf.io.netty.h2.SendGrpcFrameCommand was loaded by " + SendGrpcFrameCommand.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  @Override
  public int hashCode() {
    throw new RuntimeException("com.taobao.hsf.io.netty.h2.SendGrpcFrameCommand was loaded by " + SendGrpcFrameCommand.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  @Override
  public io.netty.channel.ChannelPromise promise() {
    throw new RuntimeException("com.taobao.hsf.io.netty.h2.SendGrpcFrameCommand was loaded by " + SendGrpcFrameCommand.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  @Override
  public void promise(io.netty.channel.ChannelPromise promise) {
    throw new RuntimeException("com.taobao.hsf.io.netty.h2.SendGrpcFrameCommand was loaded by " + SendGrpcFrameCommand.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  @Override
  public final void run(io.netty.channel.Channel channel) {
    throw new RuntimeException("com.taobao.hsf.io.netty.h2.SendGrpcFrameCommand was loaded by " + SendGrpcFrameCommand.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }
}
