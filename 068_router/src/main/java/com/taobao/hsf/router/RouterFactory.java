/*
 * RouterChainBuilder activates implementations through the "include_router" key.
 */
package com.taobao.hsf.router;

import org.apache.dubbo.common.URL;
import org.apache.dubbo.common.extension.SPI;

@SPI
public interface RouterFactory {

    Router getRouter(URL url);
}
