/*
 * Creates a new UserSpecifiedIpRouter for each URL it is given; @Activate order 10 sets its place
 * among the activated router factories.
 */
package com.taobao.hsf.cluster;

import com.taobao.hsf.router.Router;
import com.taobao.hsf.router.RouterFactory;

import org.apache.dubbo.common.URL;
import org.apache.dubbo.common.extension.Activate;

@Activate(order = 10)
public class UserSpecifiedIpRouterFactory implements RouterFactory {

    @Override
    public Router getRouter(URL url) {
        return new UserSpecifiedIpRouter(url);

    }
}
