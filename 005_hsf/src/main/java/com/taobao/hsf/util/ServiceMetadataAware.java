/*
 * Callback interface through which an implementer receives its ServiceMetadata.
 */
package com.taobao.hsf.util;

import org.apache.dubbo.rpc.model.ServiceMetadata;

public interface ServiceMetadataAware {

    void setServiceMetadata(ServiceMetadata serviceMetadata);

}
