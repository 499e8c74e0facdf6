/*
 * Helpers shared by both octopus filters: findMockHookService locates the hook once when a filter
 * is constructed, and buildRpcResult turns each hook answer into a Dubbo result, with null meaning
 * the real invocation should proceed.
 */
package com.taobao.hsf.plugins.octopus;

import com.taobao.hsf.rpc.HSFOutboundRpcResult;

import java.util.Set;

import org.apache.dubbo.common.extension.ExtensionLoader;
import org.apache.dubbo.rpc.AsyncRpcResult;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Result;

public class MockUtils {
    /**
     * Returns null when the hook gave no result or the result is not a valid mock, so callers fall
     * through to the real invoker.
     */
    static Result buildRpcResult(HSFMockResult result, Invocation invocation) {
        if (result != null && result.isValidMock()) {
            HSFOutboundRpcResult hsfOutboundRpcResult = new HSFOutboundRpcResult();
            // A Throwable mock value becomes the call's exception instead of its return value.
            if (result.getMockValue() instanceof Throwable) {
                hsfOutboundRpcResult.setException((Throwable) result.getMockValue());
            } else {
                hsfOutboundRpcResult.setValue(result.getMockValue());
            }
            return AsyncRpcResult.newDefaultAsyncResult(hsfOutboundRpcResult, invocation);
        }
        return null;
    }

    static MockHookService findMockHookService() {
        Set<String> mockNames = ExtensionLoader.getExtensionLoader(MockHookService.class).getSupportedExtensions();
        if (mockNames.size() > 0) {
            // With several extensions registered, the first name the set yields wins; with none,
            // null disables mocking.
            return ExtensionLoader.getExtensionLoader(MockHookService.class).getExtension((String) mockNames.toArray()[0]);
        }
        return null;
    }
}
