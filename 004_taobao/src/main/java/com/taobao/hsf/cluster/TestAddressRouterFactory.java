/*
 * Creates a new TestAddressRouter for each URL it receives; @Activate order 9 sets its place among
 * the activated router factories.
 */
package com.taobao.hsf.cluster;

import com.taobao.hsf.router.Router;
import com.taobao.hsf.router.RouterFactory;

import org.apache.dubbo.common.URL;
import org.apache.dubbo.common.extension.Activate;

@Activate(order = 9)
public class TestAddressRouterFactory implements RouterFactory {
    @Override
    public Router getRouter(URL url) {
        return new TestAddressRouter(url);
    }
}
