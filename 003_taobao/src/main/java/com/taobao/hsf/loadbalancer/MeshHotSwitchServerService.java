/*
 * Meant to supply a server-side service through ServerServiceSupplierInterface, with a service
 * name, a target object and two epoch-advance calls. The constructor and every method throw a
 * RuntimeException. Its message includes the loader that loaded this class and says a different
 * container should load it. Construction fails at once, so no instance exists and none of the
 * methods below can run on one.
 */
package com.taobao.hsf.loadbalancer;

import com.taobao.hsf.model.ServerServiceSupplierInterface;

public class MeshHotSwitchServerService implements ServerServiceSupplierInterface {

  /**
   * The message is built by joining getClassLoader() into the text, so the error names the loader
   * that loaded this class. A subclass cannot avoid the throw, because its constructor must call
   * this one.
   */
  public MeshHotSwitchServerService() {
    throw new RuntimeException(
        "com.taobao.hsf.loadbalancer.MeshHotSwitchServerService was loaded by " +
            MeshHotSwitchServerService.class.getClassLoader() + ", it should be loaded by " +
            "Pandora Container" +
            ". Can not load this fake sdk class. please refer to " +
            "http://docs.example/pandora-boot/wikis/faq" + " for the solution.");
  }

  public String getServiceName() {
    throw new RuntimeException(
        "com.taobao.hsf.loadbalancer.MeshHotSwitchServerService was loaded by " +
            MeshHotSwitchServerService.class.getClassLoader() + ", it should be loaded by " +
            "Pandora Container" +
            ". Can not load this fake sdk class. please refer to " +
            "http://docs.example/pandora-boot/wikis/faq" + " for the solution.");
  }

  public Object getTarget() {
    throw new RuntimeException(
        "com.taobao.hsf.loadbalancer.MeshHotSwitchServerService was loaded by " +
            MeshHotSwitchServerService.class.getClassLoader() + ", it should be loaded by " +
            "Pandora Container" +
            ". Can not load this fake sdk class. please refer to " +
            "http://docs.example/pandora-boot/wikis/faq" + " for the solution.");
  }

  /**
   * Both overloads declare a boxed Boolean result. Each throws the same loader error instead of
   * returning, so no epoch is ever advanced and neither true, false nor null comes back.
   */
  public Boolean moveToNextEpoch(int shouldBe) {
    throw new RuntimeException(
        "com.taobao.hsf.loadbalancer.MeshHotSwitchServerService was loaded by " +
            MeshHotSwitchServerService.class.getClassLoader() + ", it should be loaded by " +
            "Pandora Container" +
            ". Can not load this fake sdk class. please refer to " +
            "http://docs.example/pandora-boot/wikis/faq" + " for the solution.");
  }

  public Boolean moveToNextEpoch() {
    throw new RuntimeException(
        "com.taobao.hsf.loadbalancer.MeshHotSwitchServerService was loaded by " +
            MeshHotSwitchServerService.class.getClassLoader() + ", it should be loaded by " +
            "Pandora Container" +
            ". Can not load this fake sdk class. please refer to " +
            "http://docs.example/pandora-boot/wikis/faq" + " for the solution.");
  }
}
