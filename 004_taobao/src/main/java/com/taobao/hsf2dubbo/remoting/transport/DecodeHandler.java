/*
 * Overrides only the receive callback of its delegate base class. Both that callback and the
 * constructor throw a RuntimeException that names the class and its class loader. The handler
 * passed in is never stored; the base class gets null instead.
 */
package com.taobao.hsf2dubbo.remoting.transport;

import com.taobao.hsf2dubbo.remoting.Channel;
import com.taobao.hsf2dubbo.remoting.ChannelHandler;
import com.taobao.hsf2dubbo.remoting.RemotingException;

/**
* Fake SDK stub: every member throws unless the class is loaded by the Pandora container.
*/
public class DecodeHandler extends AbstractChannelHandlerDelegate {

public DecodeHandler(final ChannelHandler handler) {
// A Java constructor must call super first, so the base class is initialised with a null delegate
// before the throw below can run.
super(null);
if (true) {
// The condition is the constant true, so this throw runs on every construction.
throw new RuntimeException(
                      new StringBuilder(DecodeHandler.class.getName()).append(" was loaded by ")
                              .append(DecodeHandler.class.getClassLoader())
                              .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.")
                              .toString());
}
}



@Override
public void received(final Channel channel, final Object message) throws RemotingException {
// Callbacks other than received come from the base class unchanged; only this one is replaced by a
// throw.
throw new RuntimeException(
                      new StringBuilder(DecodeHandler.class.getName()).append(" was loaded by ")
                              .append(DecodeHandler.class.getClassLoader())
                              .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.")
                              .toString());
}
}
