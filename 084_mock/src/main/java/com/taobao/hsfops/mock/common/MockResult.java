package com.taobao.hsfops.mock.common;

import java.io.Serializable;

/**
 * The mock server's answer to one call: a value as JSON text (STATIC_MOCK) or the class name of an
 * exception to throw (EXCEPTION_MOCK).
 */
public class MockResult implements Serializable {

    private MockType mockType;

    private String mockResult;

    public MockType getMockType() {
        return mockType;
    }

    public void setMockType(MockType mockType) {
        this.mockType = mockType;
    }

    public String getMockResult() {
        return mockResult;
    }

    public void setMockResult(String mockResult) {
        this.mockResult = mockResult;
    }
}
