/*
 * Registered with order 0 as a ServiceMetadataBeforeInit, yet both its constructor and beforeInit
 * throw a RuntimeException. The message names the class and the loader that loaded it, so the
 * class cannot be used from that loader.
 */
package com.taobao.hsf.model.metadata;

import com.taobao.hsf.annotation.Order;

@Order(0)
public class DefaultServiceMetadataBeforeInit implements ServiceMetadataBeforeInit {

    /**
     * Because construction always throws, no instance can be made this way, and beforeInit is
     * never reached through normal construction.
     */
    public DefaultServiceMetadataBeforeInit() {
        throw new RuntimeException(new StringBuilder().append(DefaultServiceMetadataBeforeInit.class.getName())
                .append(" was loaded by ")
                .append(DefaultServiceMetadataBeforeInit.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please" +
                        " refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    @Override
    public void beforeInit(
            ServiceMetadata metadata) {
        // A null loader, as for a class loaded by the bootstrap loader, is appended as the text
        // null.
        throw new RuntimeException(new StringBuilder().append(DefaultServiceMetadataBeforeInit.class.getName())
                .append(" was loaded by ")
                .append(DefaultServiceMetadataBeforeInit.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please" +
                        " refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
}
