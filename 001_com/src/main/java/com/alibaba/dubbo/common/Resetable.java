package com.alibaba.dubbo.common;

/**
 * Something whose settings can be reset from a URL (see hsf2dubbo's AbstractEndpoint).
 */
public interface Resetable {
    void reset(URL url);
}
