/*
 * Receives gRPC stream callbacks as a StreamObserver, yet each of onNext, onError and onCompleted
 * throws a RuntimeException naming the class and its loader. No constructor is declared, so the
 * default one builds an instance without error, and the failure comes on the first callback.
 */
package com.taobao.hsf.remoting.service;

import io.grpc.stub.StreamObserver;

class GRPCInvoker$1 implements StreamObserver<Object> {
    @Override
    public void onNext(Object value) {
        throw new RuntimeException(new StringBuilder().append(GRPCInvoker$1.class.getName()).append(" was loaded by ").append(GRPCInvoker$1.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.").toString()); 
    }

    /**
     * Callers see the loader message here even when the stream delivered an error in t.
     */
    @Override
    public void onError(Throwable t) {
        throw new RuntimeException(new StringBuilder().append(GRPCInvoker$1.class.getName()).append(" was loaded by ").append(GRPCInvoker$1.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.").toString()); 
    }

    @Override
    public void onCompleted() {
        throw new RuntimeException(new StringBuilder().append(GRPCInvoker$1.class.getName()).append(" was loaded by ").append(GRPCInvoker$1.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.").toString()); 
    }
}
