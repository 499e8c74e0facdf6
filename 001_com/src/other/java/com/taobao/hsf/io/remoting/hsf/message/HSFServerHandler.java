/*
 * Implements the server handler interface with a constructor, a static helper and three instance
 * methods, and all of them throw a RuntimeException. The message names this class and the loader
 * that actually loaded it. Because construction fails, no handler instance exists to receive
 * requests.
 */
package com.taobao.hsf.io.remoting.hsf.message;

import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.server.ServerHandler;
import com.taobao.hsf.io.stream.ServerStream;

/**
 * Fake class
 *
 */
public class HSFServerHandler implements ServerHandler
{

    public HSFServerHandler()
    {
        throw new RuntimeException(HSFServerHandler.class.getName() + " was loaded by " + HSFServerHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Being static, this method throws even without an instance, so code that only wants a method
     * identifier fails as well.
     */
    public static String getMethodIdentifier(String methodName, String argTypes[])
    {
        throw new RuntimeException(HSFServerHandler.class.getName() + " was loaded by " + HSFServerHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The compiler picks this overload when the argument's static type is HSFRequestPacket and the
     * RequestPacket overload below otherwise. Both throw, and neither dispatches to the other.
     */
    public void process(HSFRequestPacket packet, ServerStream stream)
    {
        throw new RuntimeException(HSFServerHandler.class.getName() + " was loaded by " + HSFServerHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public byte protocolType()
    {
        throw new RuntimeException(HSFServerHandler.class.getName() + " was loaded by " + HSFServerHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This is the interface form of process; the stream is never written to before the exception.
     */
    public void process(RequestPacket packet, ServerStream stream)
    {
        throw new RuntimeException(HSFServerHandler.class.getName() + " was loaded by " + HSFServerHandler.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
