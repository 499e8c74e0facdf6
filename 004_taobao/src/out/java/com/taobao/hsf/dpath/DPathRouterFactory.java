/*
 * Builds a new DPathRouter for each URL it is given. @Activate enables this factory automatically,
 * and order 250 sets its place among the activated router factories.
 */
package com.taobao.hsf.dpath;

import com.taobao.hsf.router.Router;
import com.taobao.hsf.router.RouterFactory;

import org.apache.dubbo.common.URL;
import org.apache.dubbo.common.extension.Activate;

@Activate(order = 250)
public class DPathRouterFactory implements RouterFactory {

    @Override
    public Router getRouter(URL url) {
        return new DPathRouter(url);
    }
}
