/*
 * Offers two static helpers over ServiceMetadata and QosConfig. Each of them, like the public
 * constructor, throws a RuntimeException naming this class and its class loader.
 */
package com.taobao.hsf.cluster;

import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.qos.QosConfig;

public class QosConfigUtil {
    public QosConfigUtil() {
        throw new RuntimeException(new StringBuilder().append(QosConfigUtil.class.getName()).append(" was loaded by ").append(QosConfigUtil.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Neither serviceMetadata nor qosConfig is read, and the metadata is left unchanged because
     * the throw comes first.
     */
    public static void modifyQosConfig(ServiceMetadata serviceMetadata, QosConfig qosConfig) {
        throw new RuntimeException(new StringBuilder().append(QosConfigUtil.class.getName()).append(" was loaded by ").append(QosConfigUtil.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }


    /**
     * Throws for any serviceMetadata, null included, so nothing is filled in and the caller gets
     * the exception instead.
     */
    public static void fillQosConfig(ServiceMetadata serviceMetadata) {
        throw new RuntimeException(new StringBuilder().append(QosConfigUtil.class.getName()).append(" was loaded by ").append(QosConfigUtil.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
