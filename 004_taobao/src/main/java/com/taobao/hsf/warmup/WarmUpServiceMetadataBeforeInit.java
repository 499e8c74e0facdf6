/*
 * Implements the before-init hook for ServiceMetadata, but both the constructor and beforeInit
 * throw a RuntimeException that names the loading class loader. So registering an instance fails
 * before any metadata is seen.
 */
package com.taobao.hsf.warmup;

import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.model.metadata.ServiceMetadataBeforeInit;

public class WarmUpServiceMetadataBeforeInit implements ServiceMetadataBeforeInit {
    public WarmUpServiceMetadataBeforeInit() { throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.warmup.WarmUpServiceMetadataBeforeInit was loaded by ").append(WarmUpServiceMetadataBeforeInit.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString()); } 

	/**
	 * serviceMetadata is ignored, so a null argument leads to the same exception.
	 */
	@Override
	public void beforeInit(ServiceMetadata serviceMetadata) { throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.warmup.WarmUpServiceMetadataBeforeInit was loaded by ").append(WarmUpServiceMetadataBeforeInit.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString()); } 
 
}
