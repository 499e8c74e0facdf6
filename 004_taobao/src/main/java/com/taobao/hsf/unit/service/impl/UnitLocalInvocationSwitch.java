/*
 * Declares a local-invocation switch in prototype scope. Its constructor and its one query both
 * throw a RuntimeException naming the class and its class loader, so no allow-or-deny answer is
 * ever returned.
 */
package com.taobao.hsf.unit.service.impl;

import com.taobao.hsf.annotation.Scope;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.LocalInvocationSwitch;

@Scope(Scope.Option.PROTOTYPE)
public class UnitLocalInvocationSwitch
  implements LocalInvocationSwitch
{
	public UnitLocalInvocationSwitch()  {
		 throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.unit.service.impl.UnitLocalInvocationSwitch was loaded by ").append(UnitLocalInvocationSwitch.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
	 }
  /**
   * No boolean result is produced for any invocation, including null; the call always ends in the
   * RuntimeException.
   */
  public boolean isLocalInvocationAllowed(Invocation invocation) {
	    throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.unit.service.impl.UnitLocalInvocationSwitch was loaded by ").append(UnitLocalInvocationSwitch.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
  }
}
