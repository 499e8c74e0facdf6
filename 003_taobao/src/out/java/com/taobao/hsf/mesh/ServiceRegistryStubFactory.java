/*
 * Implements gRPC's stub-factory contract for asynchronous registry stubs, but newStub never
 * returns a stub and always throws a RuntimeException.
 */
package com.taobao.hsf.mesh;

final class ServiceRegistryStubFactory implements io.grpc.stub.AbstractStub.StubFactory<ServiceRegistryGrpc.ServiceRegistryStub> {
  @java.lang.Override
  public ServiceRegistryGrpc.ServiceRegistryStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
    // The loader is appended as an Object, so a null bootstrap loader prints as null; channel and
    // options go unused.
    throw new RuntimeException(new StringBuilder("com.taobao.hsf.mesh.ServiceRegistryGrpc$1 was loaded by ")
            .append(ServiceRegistryStubFactory.class.getClassLoader())
            .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
  }
}
