/*
 * Dubbo router factory, activated with order -100, that builds a new DubboToHSFRouter, and so a
 * new HSF chain, for every URL it is given.
 */
package com.taobao.hsf.router.dubbo;

import org.apache.dubbo.common.URL;
import org.apache.dubbo.common.extension.Activate;
import org.apache.dubbo.rpc.cluster.Router;
import org.apache.dubbo.rpc.cluster.RouterFactory;

@Activate(order = -100)
public class DubboToHSFRouterFactory implements RouterFactory {
    @Override
    public Router getRouter(URL url) {
        return new DubboToHSFRouter(url);
    }
}
