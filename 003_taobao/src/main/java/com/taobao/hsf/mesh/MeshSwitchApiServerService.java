/*
 * Meant to supply a server-side service through ServerServiceSupplierInterface. Besides a name and
 * a target, it offers a static hook for registering a MeshSwitchModeProtocolInterceptor, a
 * mesh-mode query, and two mode-switch calls that return a boolean. The constructor and every
 * method throw a RuntimeException naming this class's loader, so the class can neither be built
 * nor used.
 */
package com.taobao.hsf.mesh;

import com.taobao.hsf.model.ServerServiceSupplierInterface;

public class MeshSwitchApiServerService implements ServerServiceSupplierInterface {

  /**
   * Because the constructor always throws, none of the instance methods below can be reached on a
   * real instance.
   */
  public MeshSwitchApiServerService() {
    throw new RuntimeException(
        "com.taobao.hsf.mesh.MeshSwitchApiServerService was loaded by " +
            MeshSwitchApiServerService.class.getClassLoader() + ", it should be loaded by " +
            "Pandora Container" +
            ". Can not load this fake sdk class. please refer to " +
            "http://docs.example/pandora-boot/wikis/faq" + " for the solution.");
  }

  public String getServiceName() {
    throw new RuntimeException(
        "com.taobao.hsf.mesh.MeshSwitchApiServerService was loaded by " +
            MeshSwitchApiServerService.class.getClassLoader() + ", it should be loaded by " +
            "Pandora Container" +
            ". Can not load this fake sdk class. please refer to " +
            "http://docs.example/pandora-boot/wikis/faq" + " for the solution.");
  }

  public Object getTarget() {
    throw new RuntimeException(
        "com.taobao.hsf.mesh.MeshSwitchApiServerService was loaded by " +
            MeshSwitchApiServerService.class.getClassLoader() + ", it should be loaded by " +
            "Pandora Container" +
            ". Can not load this fake sdk class. please refer to " +
            "http://docs.example/pandora-boot/wikis/faq" + " for the solution.");
  }

  /**
   * Being static, this can be called without an instance. It still throws the same loader error,
   * so the interceptor passed in is never registered with anything.
   */
  public static void addListener(MeshSwitchModeProtocolInterceptor mesh) {
    throw new RuntimeException(
        "com.taobao.hsf.mesh.MeshSwitchApiServerService was loaded by " +
            MeshSwitchApiServerService.class.getClassLoader() + ", it should be loaded by " +
            "Pandora Container" +
            ". Can not load this fake sdk class. please refer to " +
            "http://docs.example/pandora-boot/wikis/faq" + " for the solution.");
  }

  /**
   * This returns a primitive boolean but throws rather than return false. A caller that checks the
   * mode sees an exception, not a mode value.
   */
  public boolean inMeshMode() {
    throw new RuntimeException(
        "com.taobao.hsf.mesh.MeshSwitchApiServerService was loaded by " +
            MeshSwitchApiServerService.class.getClassLoader() + ", it should be loaded by " +
            "Pandora Container" +
            ". Can not load this fake sdk class. please refer to " +
            "http://docs.example/pandora-boot/wikis/faq" + " for the solution.");
  }

  /**
   * Both switch methods declare a boolean result and both throw, so neither mode is ever entered.
   */
  public boolean switchToNormalMode() {
    throw new RuntimeException(
        "com.taobao.hsf.mesh.MeshSwitchApiServerService was loaded by " +
            MeshSwitchApiServerService.class.getClassLoader() + ", it should be loaded by " +
            "Pandora Container" +
            ". Can not load this fake sdk class. please refer to " +
            "http://docs.example/pandora-boot/wikis/faq" + " for the solution.");
  }

  public boolean switchToMeshMode() {
    throw new RuntimeException(
        "com.taobao.hsf.mesh.MeshSwitchApiServerService was loaded by " +
            MeshSwitchApiServerService.class.getClassLoader() + ", it should be loaded by " +
            "Pandora Container" +
            ". Can not load this fake sdk class. please refer to " +
            "http://docs.example/pandora-boot/wikis/faq" + " for the solution.");
  }
}
