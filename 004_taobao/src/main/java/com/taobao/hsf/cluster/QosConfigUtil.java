/*
 * Offers one static helper taking service metadata and a QoS config. Both it and the constructor
 * throw a RuntimeException naming this class's loader.
 */
package com.taobao.hsf.cluster;

import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.qos.QosConfig;

public class QosConfigUtil {

	public QosConfigUtil() {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.cluster.QosConfigUtil was loaded by ").append(QosConfigUtil.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

	/**
	 * Static, so it runs without an instance. It throws on every call and leaves both arguments
	 * untouched, whether or not they are null.
	 */
	public static void modifyQosConfig(ServiceMetadata metadata, QosConfig qosConfig) {
		throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.cluster.QosConfigUtil was loaded by ").append(QosConfigUtil.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}
}
