/*
 * Declares a gRPC client interceptor, the metadata keys it works with, and a nested forwarding
 * call type. The constructor, the static helper that applies response headers to an RPC result,
 * interceptCall, and every member of the nested call class throw a RuntimeException. That
 * exception names the class loader in use and the container expected to load the class. Because
 * the constructor throws, no interceptor instance can be created; only the static fields and the
 * string constant stay usable.
 */
package com.taobao.hsf.remoting.service.tri;

import com.taobao.hsf.invocation.RPCResult;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.ForwardingClientCall;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;

public class GRPCHeaderClientInterceptor implements ClientInterceptor {

    /**
     * A compile-time constant, so its value is inlined into callers and readable even though no
     * instance can be built.
     */
    public static final String CONSUMER_APP_NAME_STR = "tri-consumer-appname";

    /**
     * These key fields are public, static and non-final, and nothing shown initializes them, so
     * each reads as null until other code assigns it.
     */
    public static Metadata.Key<String> APP_NAME_KEY;

    public static Metadata.Key<String> RPC_TYPE_KEY;

    public static Metadata.Key<String> RPC_ID;

    public static Metadata.Key<String> SERVICE_GROUP_KEY;

    public static Metadata.Key<String> SERVICE_VERSION_KEY;

    public static Metadata.Key<String> UNIT_INFO_KEY;

    /**
     * Typed as byte[] unlike the String keys around it, so any key assigned here needs a binary
     * marshaller, and gRPC requires binary header names to end in "-bin".
     */
    public static Metadata.Key<byte[]> EAGLE_USER_DATA;



    public static Metadata.Key<String> RESPONSE_STATUS_KEY;

    public static Metadata.Key<String> TRACE_ID_KEY;

    public GRPCHeaderClientInterceptor() {
        throw new RuntimeException("com.taobao.hsf.remoting.service.tri.GRPCHeaderClientInterceptor was loaded by " + GRPCHeaderClientInterceptor.class.getClassLoader() + ", it should be loaded by Pandora Container." +
            " Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws before touching result or metadata, so null arguments make no difference to the
     * outcome.
     */
    public static void updateRPCResultWithResponseHeaders(RPCResult result, Metadata metadata) {
        throw new RuntimeException("com.taobao.hsf.remoting.service.tri.GRPCHeaderClientInterceptor was loaded by " + GRPCHeaderClientInterceptor.class.getClassLoader() + ", it should be loaded by Pandora Container." +
            " Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws on entry, before next is asked for a call, so no ClientCall is ever returned.
     */
    public <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(
        MethodDescriptor<ReqT, RespT> method,
        CallOptions callOptions,
        Channel next) {
        throw new RuntimeException("com.taobao.hsf.remoting.service.tri.GRPCHeaderClientInterceptor was loaded by " + GRPCHeaderClientInterceptor.class.getClassLoader() + ", it should be loaded by Pandora Container." +
            " Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }



    static class GRPCSimpleForwardingClientCall<ReqT, RespT>
        extends ForwardingClientCall.SimpleForwardingClientCall<ReqT,RespT> {


        /**
         * super(delegate) must come first in a Java constructor, so the forwarding base is set up
         * and the exception then discards it.
         */
        protected GRPCSimpleForwardingClientCall(ClientCall<ReqT, RespT> delegate) {
            super(delegate);
            throw new RuntimeException("com.taobao.hsf.remoting.service.tri.GRPCHeaderClientInterceptor$GRPCSimpleForwardingClientCall was loaded by " + GRPCSimpleForwardingClientCall.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        /**
         * Takes a raw ClientCall and never reads callOptions; like the other constructor it
         * completes super and then throws.
         */
        public GRPCSimpleForwardingClientCall(ClientCall clientCall,
                                              CallOptions callOptions) {
            super(clientCall);
            throw new RuntimeException("com.taobao.hsf.remoting.service.tri.GRPCHeaderClientInterceptor$GRPCSimpleForwardingClientCall was loaded by " + GRPCSimpleForwardingClientCall.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }


        @Override
        public void start(Listener<RespT> responseListener, Metadata headers) {
            throw new RuntimeException("com.taobao.hsf.remoting.service.tri.GRPCHeaderClientInterceptor$GRPCSimpleForwardingClientCall was loaded by " + GRPCSimpleForwardingClientCall.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }
}
