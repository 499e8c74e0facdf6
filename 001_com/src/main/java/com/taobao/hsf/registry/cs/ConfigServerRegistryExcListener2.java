/*
 * Implements an exception listener whose onEvent throws a RuntimeException for every event,
 * reporting the loader of this class and the container it should come from.
 */
package com.taobao.hsf.registry.cs;

import com.taobao.config.client.exception.ExcEvent;
import com.taobao.config.client.exception.ExcListener;


class ConfigServerRegistryExcListener2 implements ExcListener {
    public void onEvent(ExcEvent event) {
        // The text names ConfigServerRegistry$2, not this class's own name, so the exception
        // points at that name when it surfaces.
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.hsf.registry.cs.ConfigServerRegistry$2 was loaded by ").append(ConfigServerRegistryExcListener2.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
