/*
 * Offers static entry points that open a Client for a URL, given as a String or a URL object, with
 * any number of ChannelHandlers, and that obtain the Transporter. Each method throws a
 * RuntimeException naming the class loader of Transporters, so no Client or Transporter is ever
 * returned.
 */
package com.taobao.hsf2dubbo.remoting;

import com.alibaba.dubbo.common.URL;

public class Transporters {

    /**
     * The declared RemotingException is never thrown here; the unchecked RuntimeException bypasses
     * catch blocks written for it.
     */
    public static Client connect(String url, ChannelHandler... handlers) throws RemotingException {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.Transporters was loaded by " + Transporters.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    public static Client connect(URL url, ChannelHandler... handlers) throws RemotingException {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.Transporters was loaded by " + Transporters.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static Transporter getTransporter() {
        throw new RuntimeException("com.taobao.hsf2dubbo.remoting.Transporters was loaded by " + Transporters.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
