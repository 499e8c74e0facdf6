/*
 * Declares a RuntimeInfoCollector that yields neither a runtime-info map nor a product name. Its
 * constructor, collect and getProductName each throw a RuntimeException naming this class, its
 * class loader and the container meant to load it.
 */
package com.taobao.hsf.metadata.store;

import com.taobao.hsf.metadata.service.RuntimeInfoCollector;
import com.taobao.hsf.model.ApplicationModel;

import java.util.Map;

public class HSFRuntimeInfoCollector implements RuntimeInfoCollector {
    public HSFRuntimeInfoCollector() {
        throw new RuntimeException("com.taobao.hsf.metadata.store.HSFRuntimeInfoCollector was loaded by "
                + HSFRuntimeInfoCollector.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq "
                + "for the solution.");
    }

    /**
     * Returns no map, not even an empty one. The applicationModel argument is never read, so null
     * or not, the result is the same exception.
     */
    @Override
    public Map<String, String> collect(ApplicationModel applicationModel) {
        throw new RuntimeException("com.taobao.hsf.metadata.store.HSFRuntimeInfoCollector was loaded by "
                + HSFRuntimeInfoCollector.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq "
                + "for the solution.");
    }

    /**
     * Throws instead of returning a name, so callers cannot count on getting null or a default.
     */
    @Override
    public String getProductName() {
        throw new RuntimeException("com.taobao.hsf.metadata.store.HSFRuntimeInfoCollector was loaded by "
                + HSFRuntimeInfoCollector.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq "
                + "for the solution.");
    }
}
