/*
 * Meant to supply a client-side service through ClientServiceSupplierInterface, with a service
 * name, a target object and two epoch-advance calls. The constructor and every method throw a
 * RuntimeException. Its message includes the class loader that loaded this class and says the
 * class should be loaded by a different container. Any attempt to construct or call it therefore
 * fails at once, with the loader that picked it up named in the error.
 */
package com.taobao.hsf.loadbalancer;

import com.taobao.hsf.model.ClientServiceSupplierInterface;

public class MeshHotSwitchClientService implements ClientServiceSupplierInterface {
  /**
   * Construction always throws, so no instance can ever exist and none of the instance methods
   * below can actually run. A subclass would fail the same way, because its constructor must call
   * this one.
   */
  public MeshHotSwitchClientService() {
    throw new RuntimeException(
        "com.taobao.hsf.loadbalancer.MeshHotSwitchClientService was loaded by " +
            MeshHotSwitchClientService.class.getClassLoader() + ", it should be loaded by " +
            "Pandora Container" +
            ". Can not load this fake sdk class. please refer to " +
            "http://docs.example/pandora-boot/wikis/faq" + " for the solution.");
  }

  public String getServiceName() {
    throw new RuntimeException(
        "com.taobao.hsf.loadbalancer.MeshHotSwitchClientService was loaded by " +
            MeshHotSwitchClientService.class.getClassLoader() + ", it should be loaded by " +
            "Pandora Container" +
            ". Can not load this fake sdk class. please refer to " +
            "http://docs.example/pandora-boot/wikis/faq" + " for the solution.");
  }

  public Object getTarget() {
    throw new RuntimeException(
        "com.taobao.hsf.loadbalancer.MeshHotSwitchClientService was loaded by " +
            MeshHotSwitchClientService.class.getClassLoader() + ", it should be loaded by " +
            "Pandora Container" +
            ". Can not load this fake sdk class. please refer to " +
            "http://docs.example/pandora-boot/wikis/faq" + " for the solution.");
  }

  /**
   * The int overload and the no-argument overload below both declare a boxed Boolean result. Both
   * throw the same loader error instead of returning, so neither one advances any epoch or returns
   * null or false.
   */
  public Boolean moveToNextEpoch(int shouldBe) {
    throw new RuntimeException(
        "com.taobao.hsf.loadbalancer.MeshHotSwitchClientService was loaded by " +
            MeshHotSwitchClientService.class.getClassLoader() + ", it should be loaded by " +
            "Pandora Container" +
            ". Can not load this fake sdk class. please refer to " +
            "http://docs.example/pandora-boot/wikis/faq" + " for the solution.");
  }

  public Boolean moveToNextEpoch() {
    throw new RuntimeException(
        "com.taobao.hsf.loadbalancer.MeshHotSwitchClientService was loaded by " +
            MeshHotSwitchClientService.class.getClassLoader() + ", it should be loaded by " +
            "Pandora Container" +
            ". Can not load this fake sdk class. please refer to " +
            "http://docs.example/pandora-boot/wikis/faq" + " for the solution.");
  }
}
