/*
 * Decides whether a service method signature is mocked and supplies its substitute result or
 * exception.
 */
package com.taobao.hsf.mock;

public interface MockService {

    boolean mockEnabled(String serviceUniqueName, String methodName, String[] argTypeNames);

    Object mockInvoke(String serviceUniqueName, String methodName, String[] argTypeNames, Object[] args,
                      Class<?> targetClass) throws Throwable;
}
