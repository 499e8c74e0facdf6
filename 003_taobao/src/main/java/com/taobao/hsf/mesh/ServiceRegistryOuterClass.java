/*
 * Every method here throws a RuntimeException, so this class neither registers protobuf extensions
 * nor supplies a file descriptor for the mesh messages. The message is built from this class's
 * name and the class loader that loaded it, and it says which container should load the class
 * instead.
 */
package com.taobao.hsf.mesh;

public final class ServiceRegistryOuterClass {
  /**
   * This overload takes the full ExtensionRegistry, and it throws before it reads the registry, so
   * nothing is added to it.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    throw new RuntimeException(new StringBuilder("com.taobao.hsf.mesh.ServiceRegistryOuterClass was loaded by ").append(ServiceRegistryOuterClass.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
  }
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
    throw new RuntimeException(new StringBuilder("com.taobao.hsf.mesh.ServiceRegistryOuterClass was loaded by ").append(ServiceRegistryOuterClass.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
  }

  /**
   * No descriptor is ever returned, so any caller that builds messages from it gets the exception
   * instead.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    throw new RuntimeException(new StringBuilder("com.taobao.hsf.mesh.ServiceRegistryOuterClass was loaded by ").append(ServiceRegistryOuterClass.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
  }
}
