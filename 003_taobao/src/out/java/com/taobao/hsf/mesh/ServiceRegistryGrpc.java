/*
 * Mirrors the shape of a gRPC service class for a registry with register, unregister and subscribe
 * calls: method-descriptor getters, stub factories, a server base class, three client stub kinds,
 * descriptor suppliers and a handler dispatcher. Apart from the SERVICE_NAME constant, every
 * method and the server base constructor throws a RuntimeException whose message is fixed text
 * plus the defining class loader of the class it sits in. Stubs cannot be obtained, because the
 * static factories and every build override throw, and server subclasses fail during construction,
 * so the first use on any path fails before a channel is touched.
 */
package com.taobao.hsf.mesh;

/**
 * Placeholder SDK class: every member fails unless the class is loaded by the Pandora container.
 */
public final class ServiceRegistryGrpc {

  /**
   * A compile-time constant, so other classes compile its value inline; reading it neither loads
   * nor initializes this class, and it is the one public member usable without an exception.
   */
  public static final String SERVICE_NAME = "service.registry.v1alpha.ServiceRegistry";

  /**
   * The blocking stub pairs this request type with a single response, so register is a unary call;
   * code that builds calls or a server definition from this getter fails at the lookup.
   */
  public static io.grpc.MethodDescriptor<ServiceRegisterRequest,
      ServiceRegisterResponse> getRegisterMethod() {
    throw new RuntimeException("com.taobao.hsf.mesh.ServiceRegistryGrpc was loaded by " + ServiceRegistryGrpc.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * Behaves like getRegisterMethod for the unregister call, which is also unary judging by its
   * blocking form.
   */
  public static io.grpc.MethodDescriptor<ServiceUnregisterRequest,
      ServiceUnregisterResponse> getUnregisterMethod() {
    throw new RuntimeException("com.taobao.hsf.mesh.ServiceRegistryGrpc was loaded by " + ServiceRegistryGrpc.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * The request and response types match the streaming signatures below, where the caller gets
   * back a StreamObserver for requests; this getter throws like the other two.
   */
  public static io.grpc.MethodDescriptor<ServiceSubscribeRequest,
      ServiceSubscribeResponse> getSubscribeMethod() {
    throw new RuntimeException("com.taobao.hsf.mesh.ServiceRegistryGrpc was loaded by " + ServiceRegistryGrpc.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * Throws before any stub is created and never reads the channel; the stub constructors are
   * private, so outside callers cannot build one directly either.
   */
  public static ServiceRegistryStub newStub(io.grpc.Channel channel) {
    throw new RuntimeException("com.taobao.hsf.mesh.ServiceRegistryGrpc was loaded by " + ServiceRegistryGrpc.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * The blocking stub offers only register and unregister; subscribe needs a request stream and
   * has no blocking form here.
   */
  public static ServiceRegistryBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    throw new RuntimeException("com.taobao.hsf.mesh.ServiceRegistryGrpc was loaded by " + ServiceRegistryGrpc.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * Like the blocking stub, the future stub offers only the two single-request calls, each typed
   * to return a ListenableFuture.
   */
  public static ServiceRegistryFutureStub newFutureStub(
      io.grpc.Channel channel) {
    throw new RuntimeException("com.taobao.hsf.mesh.ServiceRegistryGrpc was loaded by " + ServiceRegistryGrpc.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * Both supplier interfaces are satisfied by methods that throw, so every subclass inherits
   * failing file and service descriptor getters.
   */
  private static abstract class ServiceRegistryBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {

    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
        throw new RuntimeException("com.taobao.hsf.mesh.ServiceRegistryGrpc$ServiceRegistryBaseDescriptorSupplier was loaded by " + ServiceRegistryBaseDescriptorSupplier.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
      }

    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
        throw new RuntimeException("com.taobao.hsf.mesh.ServiceRegistryGrpc$ServiceRegistryBaseDescriptorSupplier was loaded by " + ServiceRegistryBaseDescriptorSupplier.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
      }
  }

  /**
   * Adds nothing to its base, so its file and service descriptor getters are the inherited
   * throwing ones.
   */
  private static final class ServiceRegistryFileDescriptorSupplier
      extends ServiceRegistryBaseDescriptorSupplier {
  }

  /**
   * Adds the per-method descriptor getter to the inherited file and service getters; all three
   * throw.
   */
  private static final class ServiceRegistryMethodDescriptorSupplier
      extends ServiceRegistryBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {

    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
        throw new RuntimeException("com.taobao.hsf.mesh.ServiceRegistryGrpc$ServiceRegistryMethodDescriptorSupplier was loaded by " + ServiceRegistryMethodDescriptorSupplier.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
      }
  }

  /**
   * Any caller needing the whole-service descriptor gets the exception instead of a descriptor.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    throw new RuntimeException("com.taobao.hsf.mesh.ServiceRegistryGrpc was loaded by " + ServiceRegistryGrpc.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * Server-side base meant to be subclassed with handlers for the three calls, but a subclass
   * cannot even be constructed, because this constructor throws.
   */
  public static abstract class ServiceRegistryImplBase implements io.grpc.BindableService {

    /**
     * Runs before any subclass constructor body, so new on a subclass fails and no instance ever
     * reaches bindService or the handler methods.
     */
    public ServiceRegistryImplBase() {
        throw new RuntimeException("com.taobao.hsf.mesh.ServiceRegistryGrpc$ServiceRegistryImplBase was loaded by " + ServiceRegistryImplBase.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
      }

    public void register(ServiceRegisterRequest request,
        io.grpc.stub.StreamObserver<ServiceRegisterResponse> responseObserver) {
            throw new RuntimeException("com.taobao.hsf.mesh.ServiceRegistryGrpc$ServiceRegistryImplBase was loaded by " + ServiceRegistryImplBase.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
          }

    public void unregister(ServiceUnregisterRequest request,
        io.grpc.stub.StreamObserver<ServiceUnregisterResponse> responseObserver) {
            throw new RuntimeException("com.taobao.hsf.mesh.ServiceRegistryGrpc$ServiceRegistryImplBase was loaded by " + ServiceRegistryImplBase.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
          }

    /**
     * Client-streaming or bidirectional shape: the server would return the observer that receives
     * incoming requests and answer through the given observer; here it throws instead of returning
     * one.
     */
    public io.grpc.stub.StreamObserver<ServiceSubscribeRequest> subscribe(
        io.grpc.stub.StreamObserver<ServiceSubscribeResponse> responseObserver) {
            throw new RuntimeException("com.taobao.hsf.mesh.ServiceRegistryGrpc$ServiceRegistryImplBase was loaded by " + ServiceRegistryImplBase.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
          }

    /**
     * Final, so a subclass cannot replace this throwing binding.
     */
    public final io.grpc.ServerServiceDefinition bindService() {
        throw new RuntimeException("com.taobao.hsf.mesh.ServiceRegistryGrpc$ServiceRegistryImplBase was loaded by " + ServiceRegistryImplBase.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
      }
  }

  /**
   * Asynchronous stub with all three calls; its constructor only hands channel and options to
   * AbstractStub, so construction itself would succeed.
   */
  public static final class ServiceRegistryStub extends io.grpc.stub.AbstractAsyncStub<ServiceRegistryStub> {
    private ServiceRegistryStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub's with... methods make configured copies through build, so setting a deadline,
     * executor or other call option on this stub throws here.
     */
    @Override
    protected ServiceRegistryStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            throw new RuntimeException("com.taobao.hsf.mesh.ServiceRegistryGrpc$ServiceRegistryStub was loaded by " + ServiceRegistryStub.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
          }

    /**
     * Results would arrive through the observer; instead the exception reaches the caller
     * synchronously and the observer is never called.
     */
    public void register(ServiceRegisterRequest request,
        io.grpc.stub.StreamObserver<ServiceRegisterResponse> responseObserver) {
            throw new RuntimeException("com.taobao.hsf.mesh.ServiceRegistryGrpc$ServiceRegistryStub was loaded by " + ServiceRegistryStub.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
          }

    public void unregister(ServiceUnregisterRequest request,
        io.grpc.stub.StreamObserver<ServiceUnregisterResponse> responseObserver) {
            throw new RuntimeException("com.taobao.hsf.mesh.ServiceRegistryGrpc$ServiceRegistryStub was loaded by " + ServiceRegistryStub.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
          }

    public io.grpc.stub.StreamObserver<ServiceSubscribeRequest> subscribe(
        io.grpc.stub.StreamObserver<ServiceSubscribeResponse> responseObserver) {
            throw new RuntimeException("com.taobao.hsf.mesh.ServiceRegistryGrpc$ServiceRegistryStub was loaded by " + ServiceRegistryStub.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
          }
  }

  /**
   * Synchronous stub whose register and unregister would block and return the response directly.
   */
  public static final class ServiceRegistryBlockingStub extends io.grpc.stub.AbstractBlockingStub<ServiceRegistryBlockingStub> {
    private ServiceRegistryBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * The same copy-on-configure path as the asynchronous stub's build, so every with... call on
     * this stub throws.
     */
    @Override
    protected ServiceRegistryBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            throw new RuntimeException("com.taobao.hsf.mesh.ServiceRegistryGrpc$ServiceRegistryBlockingStub was loaded by " + ServiceRegistryBlockingStub.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
          }

    /**
     * Throws before any network call, so no response object is ever produced.
     */
    public ServiceRegisterResponse register(ServiceRegisterRequest request) {
        throw new RuntimeException("com.taobao.hsf.mesh.ServiceRegistryGrpc$ServiceRegistryBlockingStub was loaded by " + ServiceRegistryBlockingStub.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
      }

    public ServiceUnregisterResponse unregister(ServiceUnregisterRequest request) {
        throw new RuntimeException("com.taobao.hsf.mesh.ServiceRegistryGrpc$ServiceRegistryBlockingStub was loaded by " + ServiceRegistryBlockingStub.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
      }
  }

  public static final class ServiceRegistryFutureStub extends io.grpc.stub.AbstractFutureStub<ServiceRegistryFutureStub> {
    private ServiceRegistryFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * As with the other stubs, any with... configuration call ends here and throws.
     */
    @Override
    protected ServiceRegistryFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            throw new RuntimeException("com.taobao.hsf.mesh.ServiceRegistryGrpc$ServiceRegistryFutureStub was loaded by " + ServiceRegistryFutureStub.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
          }

    /**
     * Throws instead of returning a future, so the failure surfaces at call time rather than when
     * a future completes.
     */
    public com.google.common.util.concurrent.ListenableFuture<ServiceRegisterResponse> register(
        ServiceRegisterRequest request) {
            throw new RuntimeException("com.taobao.hsf.mesh.ServiceRegistryGrpc$ServiceRegistryFutureStub was loaded by " + ServiceRegistryFutureStub.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
          }

    public com.google.common.util.concurrent.ListenableFuture<ServiceUnregisterResponse> unregister(
        ServiceUnregisterRequest request) {
            throw new RuntimeException("com.taobao.hsf.mesh.ServiceRegistryGrpc$ServiceRegistryFutureStub was loaded by " + ServiceRegistryFutureStub.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
          }
  }

  /**
   * One dispatcher type implementing all four gRPC server handler shapes: unary and
   * server-streaming use invoke(request, observer), while client-streaming and bidirectional use
   * invoke(observer); both overloads throw.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {

    /**
     * Unary and server-streaming entry point; it throws before touching the response observer.
     */
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
            throw new RuntimeException("com.taobao.hsf.mesh.ServiceRegistryGrpc$MethodHandlers was loaded by " + MethodHandlers.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
          }

    /**
     * Client-streaming and bidirectional entry point; no request observer is returned because it
     * throws first.
     */
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
            throw new RuntimeException("com.taobao.hsf.mesh.ServiceRegistryGrpc$MethodHandlers was loaded by " + MethodHandlers.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
          }
  }

}
