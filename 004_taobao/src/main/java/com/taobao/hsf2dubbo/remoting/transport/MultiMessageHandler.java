/*
 * Overrides only the receive callback of its delegate base class. The constructor and that
 * callback both throw a RuntimeException whose text names this class and the loader that loaded
 * it. The wrapped handler argument is ignored, and the base class is given null.
 */
package com.taobao.hsf2dubbo.remoting.transport;

import com.taobao.hsf2dubbo.remoting.Channel;
import com.taobao.hsf2dubbo.remoting.ChannelHandler;
import com.taobao.hsf2dubbo.remoting.RemotingException;

/**
* Fake SDK stub: every member throws unless the class is loaded by the Pandora container.
*/
public class MultiMessageHandler extends AbstractChannelHandlerDelegate {

public MultiMessageHandler(final ChannelHandler handler) {
// Java requires super to be called first, so the base class is set up with a null delegate before
// the throw.
super(null);
if (true) {
// The if is on the constant true, so construction always ends here with the exception.
throw new RuntimeException(
                      new StringBuilder(MultiMessageHandler.class.getName()).append(" was loaded by ")
                              .append(MultiMessageHandler.class.getClassLoader())
                              .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.")
                              .toString());
}
}



@Override
public void received(final Channel channel, final Object message) throws RemotingException {
// A message of any shape, single or batched, and null too, reaches no handler; the method throws
// before reading it.
throw new RuntimeException(
                      new StringBuilder(MultiMessageHandler.class.getName()).append(" was loaded by ")
                              .append(MultiMessageHandler.class.getClassLoader())
                              .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.")
                              .toString());
}
}
