/*
 * Implements an exception listener whose onEvent rejects every event by throwing a
 * RuntimeException; the message reports the class loader that loaded this class and says it should
 * come from the container the message names.
 */
package com.taobao.hsf.registry.cs;

import com.taobao.config.client.exception.ExcEvent;
import com.taobao.config.client.exception.ExcListener;

class ConfigServerRegistryExcListener1 implements ExcListener {

    public void onEvent(ExcEvent event) {
        // The message names the class as ConfigServerRegistry$1 rather than by this class's own
        // name, and a null loader prints as the text null.
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.hsf.registry.cs.ConfigServerRegistry$1 was loaded by ").append(ConfigServerRegistryExcListener1.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

}
