/*
 * Declares a ClassInfoCollector whose only operation, collect for the framework's ServiceMetadata,
 * produces no ExtendServiceDefinition. Both the constructor and collect throw a RuntimeException
 * naming this class, its class loader and the container meant to load it.
 */
package com.taobao.hsf.metadata.store;

import com.taobao.hsf.metadata.service.ClassInfoCollector;
import com.taobao.hsf.metadata.service.ExtendServiceDefinition;
import com.taobao.hsf.model.metadata.ServiceMetadata;

public class HSFClassInfoCollector implements ClassInfoCollector{
    public HSFClassInfoCollector() {
        throw new RuntimeException("com.taobao.hsf.metadata.store.HSFClassInfoCollector was loaded by "
                + HSFClassInfoCollector.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq "
                + "for the solution.");
    }

    /**
     * Throws before dereferencing serviceMetadata, so a null argument raises this RuntimeException
     * and not a NullPointerException.
     */
    @Override
    public ExtendServiceDefinition collect(ServiceMetadata serviceMetadata) {
        throw new RuntimeException("com.taobao.hsf.metadata.store.HSFClassInfoCollector was loaded by "
                + HSFClassInfoCollector.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq "
                + "for the solution.");
    }
}
