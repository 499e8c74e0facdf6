package com.taobao.hsf2dubbo.rpc.cluster;

import com.alibaba.dubbo.common.URL;

/**
 * Applies the settings of its own URL to a given URL.
 */
public interface Configurator extends Comparable<Configurator> {
    URL getUrl();

    URL configure(URL url);
}
