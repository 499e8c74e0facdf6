/*
 * Implements gRPC's stub-factory contract for future-style registry stubs, but newStub never
 * returns a stub; every call throws a RuntimeException instead.
 */
package com.taobao.hsf.mesh;

final class ServiceRegistryFutureStubFactory implements io.grpc.stub.AbstractStub.StubFactory<ServiceRegistryGrpc.ServiceRegistryFutureStub> {
  @java.lang.Override
  public ServiceRegistryGrpc.ServiceRegistryFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
    // The defining class loader is appended as an Object, so a null bootstrap loader shows as
    // null; the arguments go unused.
    throw new RuntimeException(new StringBuilder("com.taobao.hsf.mesh.ServiceRegistryGrpc$3 was loaded by ")
            .append(ServiceRegistryFutureStubFactory.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
  }
}
