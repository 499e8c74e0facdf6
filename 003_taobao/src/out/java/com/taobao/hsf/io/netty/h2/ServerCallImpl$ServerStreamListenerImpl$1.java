/*
 * Cancellation listener whose single callback, cancelled, throws a RuntimeException naming this
 * class and its loader, so any context cancellation delivered to it ends in an unchecked failure.
 */
package com.taobao.hsf.io.netty.h2;

class ServerCallImpl$ServerStreamListenerImpl$1 implements Context.CancellationListener{

    @Override
    public void cancelled(Context context) {
        throw new RuntimeException("com.taobao.hsf.io.netty.h2.ServerCallImpl$ServerStreamListenerImpl$1 was loaded by "
                + ServerCallImpl$ServerStreamListenerImpl$1.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");  
    }

}
