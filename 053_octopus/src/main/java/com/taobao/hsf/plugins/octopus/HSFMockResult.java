/*
 * Pairs a flag marking whether a mock result applies with the value it supplies; both stay
 * changeable after construction.
 */
package com.taobao.hsf.plugins.octopus;

public class HSFMockResult{
    /**
     * Set independently of mockValue, so a false flag can still carry a non-null value.
     */
    private boolean validMock;
    private Object mockValue;

    public HSFMockResult(boolean validMock, Object mockValue) {
        this.validMock = validMock;
        this.mockValue = mockValue;
    }

    public boolean isValidMock() {
        return this.validMock;
    }

    public Object getMockValue() {
        return this.mockValue;
    }

    public void setValidMock(boolean validMock) {
        this.validMock = validMock;
    }

    public void setMockValue(Object mockValue) {
        this.mockValue = mockValue;
    }
}
