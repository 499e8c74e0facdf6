/*
 * Package-private Runnable whose run always throws a RuntimeException naming the class loader that
 * loaded it; creating an instance succeeds, and only running it fails.
 */
package com.taobao.hsf.cluster;

class QosRouter$1 implements Runnable {
   public void run() {
      throw new RuntimeException("com.taobao.hsf.cluster.QosRouter$1 was loaded by " + QosRouter$1.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
   }
}
