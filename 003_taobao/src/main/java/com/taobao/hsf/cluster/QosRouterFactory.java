/*
 * Creates a new QosRouter for each URL it is asked for; it is activated with order 501.
 */
package com.taobao.hsf.cluster;

import com.taobao.hsf.router.Router;
import com.taobao.hsf.router.RouterFactory;

import org.apache.dubbo.common.URL;
import org.apache.dubbo.common.extension.Activate;

@Activate(order = 501)
public class QosRouterFactory implements RouterFactory {
    @Override
    public Router getRouter(URL url) {
        return new QosRouter(url);
    }
}
