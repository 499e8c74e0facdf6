package com.taobao.hsf.plugins.octopus;

import java.lang.reflect.Method;

/**
 * Test hook: mocks every consumer call whose octopus user is "mock"; the provider side never mocks.
 */
public class UserMockHookService implements MockHookService {

    public HSFMockResult beforeInvoke(String octoUserId, Method method, String serviceUniqueName,
                                      String methodName, String[] typeNames) {
        return "mock".equals(octoUserId) ? new HSFMockResult(true, "mocked " + method.getName()) : null;
    }

    public HSFMockResult beforeProcess(String octoUserId, Method method, String serviceUniqueName,
                                       String methodName, String[] typeNames) {
        return new HSFMockResult(false, null);
    }
}
