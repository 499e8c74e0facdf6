/*
 * Makes a TCP client type that cannot be used: its constructor and its connect override both throw
 * a RuntimeException whose message names the class loader that loaded the class, so the failure
 * shows which loader picked up this copy.
 */
package com.taobao.hsf.io.netty.tcp;

import com.taobao.hsf.io.client.AbstractClient;
import com.taobao.hsf.io.stream.ClientStream;

// Placeholder class; the real implementation is supplied by the Pandora Container.
public class NettyClient extends AbstractClient {
	
	public NettyClient(){
		throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyClient was loaded by " + NettyClient.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
	}
	
    @Override
    public ClientStream connect(long timeout, int transportFlag) {
    	throw new RuntimeException("com.taobao.hsf.io.netty.tcp.NettyClient was loaded by " + NettyClient.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/wikis/faq for the solution.");
    }
}
