/*
 * Router factory that builds a new ClusterRouter for each reference URL; NAME is the key that
 * ClusterPostProcessor checks for and excludes.
 */
package com.taobao.hsf.cluster.router;

import com.taobao.hsf.router.Router;
import com.taobao.hsf.router.RouterFactory;

import org.apache.dubbo.common.URL;
import org.apache.dubbo.common.extension.Activate;

@Activate(order = 150)
public class ClusterRouterFactory implements RouterFactory{
    public static final String NAME = "cluster-router";
    @Override
    public Router getRouter(URL url) {
        return new ClusterRouter(url);
    }

}
