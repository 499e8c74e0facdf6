/*
 * Declares one call that answers a service method invocation under a given mock rule, plus a
 * prefix constant for dynamic exceptions.
 */
package com.taobao.hsfops.mock.service;

import com.taobao.hsfops.mock.common.MockResult;

public interface MockService {
  public static final String DYNAMIC_EXCPETION_PREFIX = "@exception:";

  public MockResult mockInvoke(String serviceName, String methodName, String mockRule,
                               Object[] args);
}
