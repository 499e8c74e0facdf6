/*
 * Every member with a body throws a RuntimeException built from this class's name and the class
 * loader that loaded it. Static calls fail without any instance being built, and instance calls
 * cannot happen at all. Loading the class alone does not throw, because there is no static
 * initializer.
 */
package com.alibaba.dubbo.registry.support;

import com.alibaba.dubbo.common.URL;
import com.alibaba.dubbo.registry.Registry;
import com.alibaba.dubbo.registry.RegistryFactory;

import java.util.Collection;

/**
 * Subclasses must supply createRegistry, but any subclass constructor calls this constructor and
 * fails.
 */
public abstract class AbstractRegistryFactory implements RegistryFactory {

    public AbstractRegistryFactory() {
        throw new RuntimeException(new StringBuilder().append(AbstractRegistryFactory.class.getName()).append(" was loaded by ").append(AbstractRegistryFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Being static, this fails the moment it is called, with no instance involved, and never
     * returns a collection.
     */
    public static Collection<Registry> getRegistries() {
        throw new RuntimeException(new StringBuilder().append(AbstractRegistryFactory.class.getName()).append(" was loaded by ").append(AbstractRegistryFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Nothing is destroyed, and the caller gets the exception in place of a normal return.
     */
    public static void destroyAll() {
        throw new RuntimeException(new StringBuilder().append(AbstractRegistryFactory.class.getName()).append(" was loaded by ").append(AbstractRegistryFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * It never delegates to createRegistry and never looks at url, so even a null argument hits
     * the same exception.
     */
    @Override
    public Registry getRegistry(URL url) {
        throw new RuntimeException(new StringBuilder().append(AbstractRegistryFactory.class.getName()).append(" was loaded by ").append(AbstractRegistryFactory.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Subclasses must implement this, but nothing shown ever calls it.
     */
    protected abstract Registry createRegistry(URL url);
}
