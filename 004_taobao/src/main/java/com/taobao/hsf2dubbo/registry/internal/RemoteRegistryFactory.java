/*
 * Extends Dubbo's AbstractRegistryFactory. Its constructor throws right after the base constructor
 * completes, and createRegistry throws as well, so no registry is produced. The message names the
 * class and the loader that loaded it.
 */
package com.taobao.hsf2dubbo.registry.internal;

import com.alibaba.dubbo.common.URL;
import com.alibaba.dubbo.registry.Registry;
import com.alibaba.dubbo.registry.support.AbstractRegistryFactory;

public class RemoteRegistryFactory extends AbstractRegistryFactory {
    public RemoteRegistryFactory() {
        super();
        // Unlike RemoteRegistry, here the base no-arg constructor runs to completion before this
        // throw, so anything it does has already happened.
        if (true) {
            throw new RuntimeException(RemoteRegistryFactory.class.getName() + " was loaded by " + RemoteRegistryFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }
    @Override
    public Registry createRegistry(URL url) {
        throw new RuntimeException(RemoteRegistryFactory.class.getName() + " was loaded by " + RemoteRegistryFactory.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
