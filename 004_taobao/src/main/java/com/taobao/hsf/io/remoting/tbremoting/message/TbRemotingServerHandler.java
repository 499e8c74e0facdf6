/*
 * TbRemotingServerHandler implements ServerHandler, but its constructor, protocolType and both
 * process overloads each throw a RuntimeException. The message names the class, its class loader,
 * and the container that must load it. The constructor throws after super(), so no handler
 * instance comes from ordinary construction, and no request is ever processed or answered on the
 * ServerStream.
 */
package com.taobao.hsf.io.remoting.tbremoting.message;

import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.server.ServerHandler;
import com.taobao.hsf.io.stream.ServerStream;

/**
 * 对TbRemotingRequest的特化处理
 */
public class TbRemotingServerHandler implements ServerHandler {
    public TbRemotingServerHandler() {
        super();
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.message.TbRemotingServerHandler"
                + " was loaded by "
                + TbRemotingServerHandler.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public byte protocolType() {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.message.TbRemotingServerHandler"
                + " was loaded by "
                + TbRemotingServerHandler.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This overload is chosen when the argument's static type is RequestPacket, even if the object
     * is a TbRemotingRequestPacket at run time; it throws without delegating.
     */
    @Override
    public void process(RequestPacket requestPacket, ServerStream serverStream) {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.message.TbRemotingServerHandler"
                + " was loaded by "
                + TbRemotingServerHandler.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This overload is chosen only when the caller's static type is TbRemotingRequestPacket; it
     * throws as well, so nothing is written to serverStream by either path.
     */
    public void process(final TbRemotingRequestPacket request,
            final ServerStream serverStream) {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.message.TbRemotingServerHandler"
                + " was loaded by "
                + TbRemotingServerHandler.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
