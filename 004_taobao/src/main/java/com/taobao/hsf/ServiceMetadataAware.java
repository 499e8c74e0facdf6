/*
 * Callback contract through which an implementer receives service metadata.
 */
package com.taobao.hsf;

import com.taobao.hsf.model.metadata.ServiceMetadata;

public interface ServiceMetadataAware {

    void setServiceMetadata(ServiceMetadata model);
}
