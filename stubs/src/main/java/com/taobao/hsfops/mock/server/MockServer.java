/*
 * Stand-in for the mock server (the ops service that answers mocked calls): publishes
 * com.taobao.hsfops.mock.service.MockService (version hsf.mock.version, else 1.0.0.daily; group HSF)
 * and answers from the mock results a run sets with setResult.
 *
 * mockInvoke's four parameters have one meaning here, the one its caller (042's MockServiceImpl)
 * gives them: the consumer's ip, the service's unique name, the method signature as the mock rule
 * writes it, and the call's arguments. (084's interface names them serviceName, methodName,
 * mockRule, args.) The results are the same for every ip.
 */
package com.taobao.hsfops.mock.server;

import com.taobao.hsf.app.api.util.HSFApiProviderBean;
import com.taobao.hsfops.mock.common.MockResult;
import com.taobao.hsfops.mock.common.MockType;
import com.taobao.hsfops.mock.service.MockService;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class MockServer implements MockService {

    private final ConcurrentMap<String, MockResult> results = new ConcurrentHashMap<String, MockResult>();

    /**
     * What calls of the method answer: for STATIC_MOCK the value as JSON text (or plain text for a
     * String), for EXCEPTION_MOCK the exception's class name.
     */
    public void setResult(String serviceUniqueName, String methodSignature, MockType type, String result) {
        MockResult mockResult = new MockResult();
        mockResult.setMockType(type);
        mockResult.setMockResult(result);
        results.put(serviceUniqueName + "|" + methodSignature, mockResult);
    }

    public MockResult mockInvoke(String ip, String serviceUniqueName, String methodSignature, Object[] args) {
        MockResult result = results.get(serviceUniqueName + "|" + methodSignature);
        if (result == null) {
            throw new IllegalStateException("no mock result for " + serviceUniqueName + "|" + methodSignature);
        }
        return result;
    }

    public void publish() throws Exception {
        HSFApiProviderBean provider = new HSFApiProviderBean();
        provider.setServiceInterface(MockService.class.getName());
        provider.setServiceVersion(System.getProperty("hsf.mock.version", "1.0.0.daily"));
        provider.setServiceGroup("HSF");
        provider.setTarget(this);
        provider.init();
    }
}
