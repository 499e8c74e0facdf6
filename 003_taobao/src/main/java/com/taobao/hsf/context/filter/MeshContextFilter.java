/*
 * Holds no state and offers only a constructor, which throws a RuntimeException reporting its
 * class loader, so creating an instance always fails.
 */
package com.taobao.hsf.context.filter;

public class MeshContextFilter {
    public MeshContextFilter() {
        throw new RuntimeException("com.taobao.hsf.context.filter.MeshContextFilter was loaded by " + MeshContextFilter.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
