/*
 * Declares an abstract StreamObserver whose subclasses add a readiness check, a ready callback,
 * manual inbound flow control and request(count). Its only constructor throws, so constructing any
 * subclass fails at the implicit super() call.
 */
package com.taobao.hsf.io.netty.h2;

import io.grpc.stub.StreamObserver;

/**
 * An extension of {@link StreamObserver} to support flow-control.
 */
public abstract class CallStreamObserver implements StreamObserver {

	public CallStreamObserver() {
	    throw new RuntimeException("com.taobao.hsf.io.netty.h2.CallStreamObserver was loaded by "
                + CallStreamObserver.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://docs.example/faq "
                + "for the solution.");
	}

    public abstract  boolean isReady();

    public abstract  void setOnReadyHandler(Runnable onReadyHandler);

    public abstract  void disableAutoInboundFlowControl() ;

    public abstract void request(int count);
}
