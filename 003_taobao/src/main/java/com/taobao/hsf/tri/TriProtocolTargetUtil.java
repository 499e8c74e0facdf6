/*
 * Declares a utility class whose constructor and single static method, getTarget, both throw a
 * RuntimeException naming the class and its defining class loader. Since getTarget is static,
 * callers reach that exception without constructing anything.
 */
package com.taobao.hsf.tri;

import com.taobao.hsf.model.metadata.ServiceMetadata;

public class TriProtocolTargetUtil {
	
	public TriProtocolTargetUtil() {
		throw new RuntimeException(new StringBuilder().append(TriProtocolTargetUtil.class.getName()).append(" was loaded by ").append(TriProtocolTargetUtil.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
	}

    /**
     * The url, serialize and serviceMetadata arguments are never read; the call fails before any
     * of them is used.
     */
    public static String getTarget(String url, int serialize, ServiceMetadata serviceMetadata) {
        throw new RuntimeException(new StringBuilder().append(TriProtocolTargetUtil.class.getName()).append(" was loaded by ").append(TriProtocolTargetUtil.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
