/*
 * Creates a new TailRouter on each call, serving as the chain's innermost factory.
 */
package com.taobao.hsf.router;

import org.apache.dubbo.common.URL;

public class TailRouterFactory implements RouterFactory {

    @Override
    public Router getRouter(URL url) {
        return new TailRouter(url);
    }

}
