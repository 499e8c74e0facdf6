/*
 * Declares the selector API, but every member throws a RuntimeException whose message names this
 * class and the class loader that loaded it. Loading the class works, but getInstance fails on its
 * first call.
 */
package com.taobao.hsf.io.server;

public class ServerHandlerSelector {
	public static ServerHandlerSelector getInstance() {
		// never reach here.
		throw new RuntimeException(ServerHandlerSelector.class.getName() + " was loaded by " + ServerHandlerSelector.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

	/**
	 * Throws for every argument, including protocol types with no handler, so it never returns
	 * null here.
	 */
	public ServerHandler select(byte serialize) {
		// never reach here.
		throw new RuntimeException(ServerHandlerSelector.class.getName() + " was loaded by " + ServerHandlerSelector.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

	@Override
    public String toString() {
		// never reach here.
        throw new RuntimeException(ServerHandlerSelector.class.getName() + " was loaded by " + ServerHandlerSelector.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
	}
}
