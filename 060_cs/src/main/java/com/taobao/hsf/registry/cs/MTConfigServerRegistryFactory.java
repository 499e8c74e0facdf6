/*
 * Builds MTConfigServerRegistry instances for Dubbo, first capping the config client's dataId and
 * data content lengths at MAX_LENGTH.
 */
package com.taobao.hsf.registry.cs;

import com.taobao.config.client.ConfigClientPerfCtrl;

import org.apache.dubbo.common.URL;
import org.apache.dubbo.registry.Registry;
import org.apache.dubbo.registry.support.AbstractRegistryFactory;

public class MTConfigServerRegistryFactory extends AbstractRegistryFactory {

    private static final int MAX_LENGTH = 2048;

    protected Registry createRegistry(URL url) {
          // Both limits are set through static calls, so they apply to the whole client on each
          // registry creation.
          ConfigClientPerfCtrl.setDataIdLengthMax(MAX_LENGTH);
          ConfigClientPerfCtrl.setDataContentLengthMax(MAX_LENGTH);
          return new MTConfigServerRegistry(url);
    }

}
