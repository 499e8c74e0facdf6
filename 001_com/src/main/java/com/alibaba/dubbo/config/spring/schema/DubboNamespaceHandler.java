/*
 * Both the constructor and init throw a RuntimeException that names this class and its actual
 * class loader. Any attempt to install this namespace handler therefore fails when it is
 * constructed.
 */
package com.alibaba.dubbo.config.spring.schema;

import org.springframework.beans.factory.xml.NamespaceHandlerSupport;

public class DubboNamespaceHandler extends NamespaceHandlerSupport {

    public DubboNamespaceHandler() {
        // The condition is a constant true, so the throw always runs and the constructor never
        // completes normally.
        if (true) {
            throw new RuntimeException(new StringBuilder().append(DubboNamespaceHandler.class.getName()).append(" was loaded by ").append(DubboNamespaceHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }
    }

    @Override
    public void init() {
        // Spring calls init only on a built handler, and every constructor throws first, including
        // those of any subclass through super(). So this throw cannot be reached through a live
        // instance.
        throw new RuntimeException(new StringBuilder().append(DubboNamespaceHandler.class.getName()).append(" was loaded by ").append(DubboNamespaceHandler.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
