/*
 * Sentinel ServiceURL whose getters return null, zero or false. HSFProtocol stores it in its URL
 * cache for rejected strings, because the cache cannot hold null, and compares results against
 * NULL by identity before returning null to callers.
 */
package com.taobao.hsf.remoting.service;

import com.taobao.hsf.model.metadata.MethodSpecial;
import com.taobao.hsf.protocol.ConnectionSupport;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.util.AttributeMap;

import java.util.List;

final class NullServiceURL implements ServiceURL {
    /**
     * The one instance the cache loader returns for rejections; accept relies on this exact object
     * for its identity check.
     */
    static ServiceURL NULL = new NullServiceURL();

    @Override
    public String getProtocol() {
        return null;
    }

    @Override
    public String getHost() {
        return null;
    }

    @Override
    public int getPort() {
        return 0;
    }

    @Override
    public String getPath() {
        return null;
    }

    @Override
    public String getParameterString() {
        return null;
    }

    @Override
    public String getParameter(String key) {
        return null;
    }

    @Override
    public boolean hasParameter(String key) {
        return false;
    }

    @Override
    public String getUrl() {
        return null;
    }

    @Override
    public String getUrlWithoutProtocol() {
        return null;
    }

    @Override
    public ConnectionSupport getConnectionSupport() {
        return null;
    }

    @Override
    public int getTimeout() {
        return 0;
    }

    @Override
    public byte getSerializeType() {
        return 0;
    }

    @Override
    public List<MethodSpecial> getMethodSpecials() {
        return null;
    }

    /**
     * defaultValue is ignored here; the result is 0 for every name.
     */
    @Override
    public int getParameter(String parameterName, int defaultValue) {
        return 0;
    }

    /**
     * defaultValue is ignored here as well; the result is null.
     */
    @Override
    public String getParameter(String key, String defaultValue) {
        return null;
    }

    @Override
    public byte getProtocolType() {
        return 0;
    }

    @Override
    public AttributeMap getAttributeMap() {
        return null;
    }
}
