/*
 * Implements BurlapRemoteResolver with a constructor and lookup that each throw a RuntimeException
 * naming this class's class loader. Because construction fails first, lookup cannot be reached
 * through a normal instance.
 */
package com.taobao.hsf.com.caucho.burlap.io;

import com.caucho.burlap.io.BurlapRemoteResolver;
import java.io.IOException;

public class AbstractBurlapResolver implements BurlapRemoteResolver {
    public AbstractBurlapResolver() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.com.caucho.burlap.io.AbstractBurlapResolver was loaded by ").append(AbstractBurlapResolver.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public Object lookup(String type, String url) throws IOException {
        // Ignores type and url and never returns a value. The error is unchecked, so callers that
        // handle only IOException will not catch it.
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.com.caucho.burlap.io.AbstractBurlapResolver was loaded by ").append(AbstractBurlapResolver.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());

    }
}
