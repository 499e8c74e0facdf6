/*
 * Implements Runnable with a run() that always throws a RuntimeException naming its class loader.
 * A thread or executor that runs it therefore ends that task with the error.
 */
package com.taobao.hsf.loadbalancer;

class MeshHotSwitchRouterRunnable implements Runnable {

  @Override
  public void run() {
    throw new RuntimeException(
        "com.taobao.hsf.loadbalancer.MeshHotSwitchRouter$1 was loaded by " +
            MeshHotSwitchRouterRunnable.class.getClassLoader() + ", it should be loaded by " +
            "Pandora Container" +
            ". Can not load this fake sdk class. please refer to " +
            "http://docs.example/pandora-boot/wikis/faq" + " for the solution.");
  }
}
