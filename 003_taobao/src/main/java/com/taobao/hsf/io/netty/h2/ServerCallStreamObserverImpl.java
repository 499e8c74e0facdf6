/*
 * Concrete form of ServerCallStreamObserver covering the observer callbacks (next, error,
 * completion), readiness and flow-control requests, and cancellation. No state is kept and no
 * method returns normally: each builds a message from this class's name and the result of
 * getClassLoader() and throws a RuntimeException. Any construction first runs the superclass
 * constructor, which already throws, so a method here can only be reached on an instance made
 * without that constructor. Callers should expect an unchecked failure from every call rather than
 * a value.
 */
package com.taobao.hsf.io.netty.h2;

public class ServerCallStreamObserverImpl extends ServerCallStreamObserver {

	/**
	 * The result object is never inspected and the throw comes before any use, so a null argument
	 * fails the same way as any other.
	 */
	public void onNext(Object protoResult) {
		throw new RuntimeException("com.taobao.hsf.io.netty.h2.ServerCallStreamObserverImpl was loaded by "
                + ServerCallStreamObserverImpl.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");  	}

	/**
	 * The given error is not attached as the cause of the new exception, so its stack trace does
	 * not appear in what the caller sees.
	 */
	public void onError(Throwable err) {
		throw new RuntimeException("com.taobao.hsf.io.netty.h2.ServerCallStreamObserverImpl was loaded by "
                + ServerCallStreamObserverImpl.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");  	}

	public void onCompleted() {
		throw new RuntimeException("com.taobao.hsf.io.netty.h2.ServerCallStreamObserverImpl was loaded by "
                + ServerCallStreamObserverImpl.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");  	}

	/**
	 * Declared to return a boolean but never produces one; string concatenation renders a null
	 * class loader, as reported for the bootstrap loader, as the text null.
	 */
	@Override
	public boolean isReady() {
		throw new RuntimeException("com.taobao.hsf.io.netty.h2.ServerCallStreamObserverImpl was loaded by "
                + ServerCallStreamObserverImpl.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");  	}

	@Override
	public void setOnReadyHandler(Runnable callback) {
		throw new RuntimeException("com.taobao.hsf.io.netty.h2.ServerCallStreamObserverImpl was loaded by "
                + ServerCallStreamObserverImpl.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");  	}

	/**
	 * Throws instead of answering, so no caller can tell a cancelled call from a live one through
	 * this method.
	 */
	@Override
	public boolean isCancelled() {
		throw new RuntimeException("com.taobao.hsf.io.netty.h2.ServerCallStreamObserverImpl was loaded by "
                + ServerCallStreamObserverImpl.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");  	}

	/**
	 * The handler is neither stored nor run.
	 */
	@Override
	public void setOnCancelHandler(Runnable onCancelHandler) {
		throw new RuntimeException("com.taobao.hsf.io.netty.h2.ServerCallStreamObserverImpl was loaded by "
                + ServerCallStreamObserverImpl.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");  	}

	@Override
	public void disableAutoInboundFlowControl() {
		throw new RuntimeException("com.taobao.hsf.io.netty.h2.ServerCallStreamObserverImpl was loaded by "
                + ServerCallStreamObserverImpl.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");  	}

	/**
	 * There is no range check on count: zero, negative and very large values all reach the same
	 * throw.
	 */
	@Override
	public void request(int count) {
		throw new RuntimeException("com.taobao.hsf.io.netty.h2.ServerCallStreamObserverImpl was loaded by "
                + ServerCallStreamObserverImpl.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");  	}
}
