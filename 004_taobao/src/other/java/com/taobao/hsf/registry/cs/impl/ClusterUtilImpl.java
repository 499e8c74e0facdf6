/*
 * Implements ClusterUtil with a constructor and getCurrentCluster that both throw a
 * RuntimeException naming this class and its class loader, so no instance exists and no cluster
 * name is ever returned.
 */
package com.taobao.hsf.registry.cs.impl;

import com.taobao.hsf.registry.cs.ClusterUtil;

public class ClusterUtilImpl implements ClusterUtil {
    public ClusterUtilImpl() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.registry.cs.impl.ClusterUtilImpl was loaded by ").append(ClusterUtilImpl.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Even if reached, no cluster is looked up; the String result is never produced.
     */
    @Override
    public String getCurrentCluster() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.registry.cs.impl.ClusterUtilImpl was loaded by ").append(ClusterUtilImpl.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
