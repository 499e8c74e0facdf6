/*
 * Stands in name for the client-side handler of HSF request packets, but does none of that work.
 * The constructor, protocolType and both process overloads each throw a RuntimeException naming
 * the class, the loader that actually loaded it, and the container meant to load it. No state is
 * kept and nothing is processed.
 */
package com.taobao.hsf.io.remoting.hsf.message;

import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.server.ClientServiceHandler;
import com.taobao.hsf.io.stream.ClientStream;

public class HSFClientHandler implements ClientServiceHandler {

    public HSFClientHandler() {
        throw new RuntimeException(HSFClientHandler.class.getName() + " was loaded by " + HSFClientHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A call whose argument has the static type HSFRequestPacket picks this overload over the
     * interface one below; both throw the same way.
     */
    public void process(final HSFRequestPacket request, final ClientStream stream) {
        throw new RuntimeException(HSFClientHandler.class.getName() + " was loaded by " + HSFClientHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public byte protocolType() {
        throw new RuntimeException(HSFClientHandler.class.getName() + " was loaded by " + HSFClientHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void process(RequestPacket requestPacket, ClientStream clientStream) {
        throw new RuntimeException(HSFClientHandler.class.getName() + " was loaded by " + HSFClientHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
