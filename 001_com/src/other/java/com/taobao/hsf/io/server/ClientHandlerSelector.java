/*
 * By its signatures, picks a ClientServiceHandler for a packet type byte. As shown, getInstance,
 * select and toString each throw a RuntimeException whose message gives the class name, its class
 * loader and the container expected to load it, so none of them returns.
 */
package com.taobao.hsf.io.server;

public class ClientHandlerSelector {

    /**
     * Throws before any object exists, so the implicit public constructor is the only way to
     * obtain an instance.
     */
    public static ClientHandlerSelector getInstance() {
        throw new RuntimeException(ClientHandlerSelector.class.getName() + " was loaded by "
                                   + ClientHandlerSelector.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container."
                                   + " Can not load this fake sdk class. "
                                   + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public ClientServiceHandler select(byte packetType) {
        throw new RuntimeException(ClientHandlerSelector.class.getName() + " was loaded by "
                                   + ClientHandlerSelector.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container."
                                   + " Can not load this fake sdk class. "
                                   + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Logging or concatenating an instance calls this and so throws as well.
     */
    @Override
    public String toString() {
        throw new RuntimeException(ClientHandlerSelector.class.getName() + " was loaded by "
                                   + ClientHandlerSelector.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container."
                                   + " Can not load this fake sdk class. "
                                   + "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
