/*
 * TailRouter builds one DynamicRouter from each factory activated for its reference URL.
 */
package com.taobao.hsf.router;

import org.apache.dubbo.common.URL;
import org.apache.dubbo.common.extension.SPI;

@SPI
public interface DynamicRouterFactory {
    DynamicRouter getRouter(URL url);
}
