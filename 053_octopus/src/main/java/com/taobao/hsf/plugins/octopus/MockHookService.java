/*
 * Extension point consulted before each call: the consumer filter calls beforeInvoke and the
 * provider filter calls beforeProcess, and either may return a mock result that replaces the real
 * invocation.
 */
package com.taobao.hsf.plugins.octopus;

import com.taobao.hsf.exception.HSFException;

import java.lang.reflect.Method;

import org.apache.dubbo.common.extension.SPI;

/**
 * Marked for Dubbo's ExtensionLoader, through which MockUtils.findMockHookService discovers
 * implementations.
 */
@SPI
public interface MockHookService {

    /**
     * 服务消费者调用远程方法之前触发该函数
     */
    HSFMockResult beforeInvoke(String octoUserId, Method method, String serviceUniqueName,
                                String methodName, String[] typeNames) throws HSFException;
    /**
     * 服务提供者被调用方法之前触发该函数
     */
    HSFMockResult beforeProcess(String octoUserId,Method method, String serviceUniqueName,
                                 String methodName, String[] typeNames) throws HSFException;
}
