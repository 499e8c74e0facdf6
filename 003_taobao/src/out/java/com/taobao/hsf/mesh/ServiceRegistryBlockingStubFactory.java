/*
 * Implements gRPC's stub-factory contract for blocking registry stubs, yet newStub never returns a
 * stub; every call throws a RuntimeException instead.
 */
package com.taobao.hsf.mesh;

final class ServiceRegistryBlockingStubFactory implements io.grpc.stub.AbstractStub.StubFactory<ServiceRegistryGrpc.ServiceRegistryBlockingStub> {
  @java.lang.Override
  public ServiceRegistryGrpc.ServiceRegistryBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
    // StringBuilder.append(Object) writes the loader's toString, or null for the bootstrap loader;
    // the channel and options are never read.
    throw new RuntimeException(new StringBuilder("com.taobao.hsf.mesh.ServiceRegistryGrpc$2 was loaded by ")
            .append(ServiceRegistryBlockingStubFactory.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
  }
}
