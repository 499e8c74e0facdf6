/*
 * Declares an abstract client stream message listener whose constructor and four callbacks for
 * writes, write outcomes and received responses each throw a RuntimeException naming the class and
 * its class loader. Since subclass construction always runs this constructor, no listener built on
 * this class can be created, and the callbacks are never reached through a normal instance.
 */
package com.taobao.hsf.io.stream.support;

import com.taobao.hsf.io.RequestPacket;
import com.taobao.hsf.io.ResponsePacket;
import com.taobao.hsf.io.client.Client;
import com.taobao.hsf.io.stream.ClientStream;
import com.taobao.hsf.io.stream.ClientStreamMessageListener;

public abstract class ClientStreamMessageListenerAdapter implements ClientStreamMessageListener {
    /**
     * Any subclass constructor chains here, so instantiation fails before the subclass body runs.
     */
    public ClientStreamMessageListenerAdapter() {
        throw new RuntimeException(ClientStreamMessageListenerAdapter.class.getName() + " was loaded by " + ClientStreamMessageListenerAdapter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Throws before the request packet is read.
     */
    @Override
	public void write(Client client, ClientStream clientStream, RequestPacket requestPacket) {
        throw new RuntimeException(ClientStreamMessageListenerAdapter.class.getName() + " was loaded by " + ClientStreamMessageListenerAdapter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Throws on write success as well, so a successful send is never handled quietly.
     */
    @Override
	public void writeSuccess(Client client, ClientStream clientStream, RequestPacket requestPacket) {
        throw new RuntimeException(ClientStreamMessageListenerAdapter.class.getName() + " was loaded by " + ClientStreamMessageListenerAdapter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Throws a new RuntimeException; the write-failure cause is neither attached to it nor
     * rethrown.
     */
    @Override
	public void writeFailed(Client client, ClientStream clientStream, RequestPacket requestPacket,
                            Throwable cause) {
        throw new RuntimeException(ClientStreamMessageListenerAdapter.class.getName() + " was loaded by " + ClientStreamMessageListenerAdapter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Throws before the received response is read.
     */
    @Override
	public void received(Client client, ClientStream clientStream, ResponsePacket resp) {
        throw new RuntimeException(ClientStreamMessageListenerAdapter.class.getName() + " was loaded by " + ClientStreamMessageListenerAdapter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
