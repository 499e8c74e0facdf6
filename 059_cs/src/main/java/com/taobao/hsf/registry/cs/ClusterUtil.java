/*
 * Interface through which the current cluster name is obtained.
 */
package com.taobao.hsf.registry.cs;

import com.taobao.hsf.annotation.Shared;

@Shared
public interface ClusterUtil {
    String getCurrentCluster();
}
