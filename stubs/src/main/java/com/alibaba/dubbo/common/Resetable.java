package com.alibaba.dubbo.common;

/**
 * Stand-in for the com.alibaba.dubbo type of this name, which no served Dubbo holds. Something whose settings can be reset from a URL (see hsf2dubbo's AbstractEndpoint).
 */
public interface Resetable {
    void reset(URL url);
}
