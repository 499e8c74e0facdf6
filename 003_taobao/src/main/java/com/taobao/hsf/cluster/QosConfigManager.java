/*
 * Offers one synchronized static entry point whose body throws a RuntimeException naming this
 * class and its class loader, and the constructor throws the same way.
 */
package com.taobao.hsf.cluster;

import com.taobao.hsf.model.metadata.ServiceMetadata;

public class QosConfigManager {
    public QosConfigManager() {
        throw new RuntimeException(new StringBuilder().append(QosConfigManager.class.getName()).append(" was loaded by ").append(QosConfigManager.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Because the method is synchronized static, each call locks QosConfigManager.class, so
     * concurrent callers reach the throw one at a time. The serviceMetadata and dataId arguments
     * are ignored.
     */
    public synchronized static void subscribeAppRule(ServiceMetadata serviceMetadata, String dataId) {
        throw new RuntimeException(new StringBuilder().append(QosConfigManager.class.getName()).append(" was loaded by ").append(QosConfigManager.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
