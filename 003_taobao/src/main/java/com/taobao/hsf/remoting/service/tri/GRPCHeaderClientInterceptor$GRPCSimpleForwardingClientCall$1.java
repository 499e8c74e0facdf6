/*
 * Wraps a delegate response listener; construction simply hands the delegate to the forwarding
 * base, but receiving headers throws a RuntimeException naming this class's loader.
 */
package com.taobao.hsf.remoting.service.tri;

import io.grpc.ClientCall;
import io.grpc.ForwardingClientCallListener;
import io.grpc.Metadata;

class GRPCHeaderClientInterceptor$GRPCSimpleForwardingClientCall$1 extends ForwardingClientCallListener.SimpleForwardingClientCallListener {
    GRPCHeaderClientInterceptor$GRPCSimpleForwardingClientCall$1(ClientCall.Listener delegate) {
        super(delegate);
    }

    @Override
    public void onHeaders(Metadata headers) {
        // The exception is thrown before anything is forwarded, so the delegate never receives
        // these headers.
        throw new RuntimeException("com.taobao.hsf.remoting.service.tri.GRPCHeaderClientInterceptor$GRPCSimpleForwardingClientCall$1 was loaded by " + GRPCHeaderClientInterceptor$GRPCSimpleForwardingClientCall$1.class.getClassLoader() + ", it should be loaded by Pandora Container." +
            " Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
