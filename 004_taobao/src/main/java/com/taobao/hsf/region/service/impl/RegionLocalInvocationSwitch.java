/*
 * The constructor and isLocalInvocationAllowed of this local-invocation switch both throw a
 * RuntimeException carrying the class name and its actual class loader, so the switch never
 * answers true or false.
 */
package com.taobao.hsf.region.service.impl;

import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.LocalInvocationSwitch;

public class RegionLocalInvocationSwitch implements LocalInvocationSwitch {

  public RegionLocalInvocationSwitch() {
    throw new RuntimeException("com.taobao.hsf.region.service.impl.RegionLocalInvocationSwitch was loaded by " + RegionLocalInvocationSwitch.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }

  /**
   * No boolean is ever returned, whatever the invocation holds, null included. The exception
   * escapes to the caller.
   */
  public boolean isLocalInvocationAllowed(Invocation invocation) {
    throw new RuntimeException("com.taobao.hsf.region.service.impl.RegionLocalInvocationSwitch was loaded by " + RegionLocalInvocationSwitch.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
  }
}
