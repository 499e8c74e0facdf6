package com.taobao.hsf.model.metadata;

/**
 * Settings of one method that differ from its service's: the client timeout and the retries.
 * In a service URL a method special is written as {@code methodName#clientTimeout:millis}.
 */
public class MethodSpecial {

    private static final String TIMEOUT_KEY = "clientTimeout";

    private String methodName;
    private long clientTimeout;
    private int retries;

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public long getClientTimeout() {
        return clientTimeout;
    }

    public void setClientTimeout(long clientTimeout) {
        this.clientTimeout = clientTimeout;
    }

    public int getRetries() {
        return retries;
    }

    public void setRetries(int retries) {
        this.retries = retries;
    }

    /**
     * The URL form read back by {@link #parseMethodSpecial(String)}.
     */
    @Override
    public String toString() {
        return methodName + "#" + TIMEOUT_KEY + ":" + clientTimeout;
    }

    /**
     * Reads the URL form written by {@link #toString()}; anything else (a plain URL parameter)
     * gives null. Whatever follows the timeout digits is ignored.
     */
    public static MethodSpecial parseMethodSpecial(String str) {
        String prefix = "#" + TIMEOUT_KEY + ":";
        int index = str.indexOf(prefix);
        if (index <= 0) {
            return null;
        }
        int start = index + prefix.length();
        int end = start;
        while (end < str.length() && Character.isDigit(str.charAt(end))) {
            end++;
        }
        if (end == start) {
            return null;
        }
        MethodSpecial special = new MethodSpecial();
        special.setMethodName(str.substring(0, index));
        special.setClientTimeout(Long.parseLong(str.substring(start, end)));
        return special;
    }
}
