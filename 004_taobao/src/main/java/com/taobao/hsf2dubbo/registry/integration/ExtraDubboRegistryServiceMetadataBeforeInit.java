/*
 * ServiceMetadataBeforeInit implementation whose constructor and beforeInit hook both throw a
 * RuntimeException naming this class and its loader, so metadata passed in is never changed.
 */
package com.taobao.hsf2dubbo.registry.integration;

import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.model.metadata.ServiceMetadataBeforeInit;

public class ExtraDubboRegistryServiceMetadataBeforeInit implements ServiceMetadataBeforeInit {
    /**
     * Throws before any instance exists, so the hook below cannot be reached through one.
     */
    public ExtraDubboRegistryServiceMetadataBeforeInit() {
        throw new RuntimeException("com.taobao.hsf2dubbo.registry.integration.ExtraDubboRegistryServiceMetadataBeforeInit was loaded by "
                + ExtraDubboRegistryServiceMetadataBeforeInit.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * serviceMetadata is not read or modified; null and non-null arguments end in the same
     * exception.
     */
    @Override
    public void beforeInit(ServiceMetadata serviceMetadata) {
        throw new RuntimeException("com.taobao.hsf2dubbo.registry.integration.ExtraDubboRegistryServiceMetadataBeforeInit was loaded by "
                + ExtraDubboRegistryServiceMetadataBeforeInit.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }


}
