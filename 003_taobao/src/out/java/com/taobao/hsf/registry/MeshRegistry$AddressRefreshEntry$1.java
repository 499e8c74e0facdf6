/*
 * A gRPC StreamObserver for ServiceSubscribeResponse messages. Each of its three callbacks throws
 * a RuntimeException naming this class and its class loader.
 */
package com.taobao.hsf.registry;

import com.taobao.hsf.mesh.ServiceSubscribeResponse;

import io.grpc.stub.StreamObserver;

class MeshRegistry$AddressRefreshEntry$1 implements StreamObserver<ServiceSubscribeResponse> {
    /**
     * gRPC calls onNext once for each received message. Here the first response already throws, so
     * no response content is read.
     */
    public void onNext(ServiceSubscribeResponse serviceSubscribeResponse) {
        throw new RuntimeException(new StringBuilder().append(MeshRegistry$AddressRefreshEntry$1.class.getName()).append(" was " +
                "loaded by ").append(MeshRegistry$AddressRefreshEntry$1.class.getClassLoader()).append(", it should be loaded by " +
                "Pandora Container. Can not load this fake sdk class. please refer to " +
                "http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    /**
     * Throws in place of handling the stream's error. The incoming throwable is neither logged nor
     * attached as the cause of the new exception.
     */
    public void onError(Throwable throwable) {
        throw new RuntimeException(new StringBuilder().append(MeshRegistry$AddressRefreshEntry$1.class.getName()).append(" was " +
                "loaded by ").append(MeshRegistry$AddressRefreshEntry$1.class.getClassLoader()).append(", it should be loaded by " +
                "Pandora Container. Can not load this fake sdk class. please refer to " +
                "http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    /**
     * Throws on normal completion too, so onError and onCompleted, the two ways a gRPC stream
     * ends, behave the same here.
     */
    public void onCompleted() {
        throw new RuntimeException(new StringBuilder().append(MeshRegistry$AddressRefreshEntry$1.class.getName()).append(" was " +
                "loaded by ").append(MeshRegistry$AddressRefreshEntry$1.class.getClassLoader()).append(", it should be loaded by " +
                "Pandora Container. Can not load this fake sdk class. please refer to " +
                "http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }
}
