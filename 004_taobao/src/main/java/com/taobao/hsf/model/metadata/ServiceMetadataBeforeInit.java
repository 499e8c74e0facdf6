/*
 * Single-method callback interface that receives the ServiceMetadata to adjust.
 */
package com.taobao.hsf.model.metadata;

/**
 * 在ServiceMetadata初始化前进行拦截。可用来统一设置默认参数。
 */
public interface ServiceMetadataBeforeInit {

    void beforeInit(ServiceMetadata serviceMetadata);

}
