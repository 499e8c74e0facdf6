/*
 * Declares an abstract Configurator base in which every concrete member, including its only
 * constructor, throws a RuntimeException whose message names the class loader of this class. Each
 * subclass constructor must chain to that constructor, so no instance can be created. As a result,
 * getUrl, configure, compareTo and the abstract doConfigure hook are never reached through an
 * object.
 */
package com.taobao.hsf2dubbo.rpc.cluster.configurator;

import com.alibaba.dubbo.common.URL;
import com.taobao.hsf2dubbo.rpc.cluster.Configurator;

public abstract class AbstractConfigurator implements Configurator {

    /**
     * The url argument is never stored, because the throw happens before any field could be set.
     */
    public AbstractConfigurator(URL url) {
        throw new RuntimeException(AbstractConfigurator.class.getName() + " was loaded by " + AbstractConfigurator.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Running the class directly fails the same way, before any argument is read.
     */
    public static void main(String[] args) {
        throw new RuntimeException(AbstractConfigurator.class.getName() + " was loaded by " + AbstractConfigurator.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public URL getUrl() {
        throw new RuntimeException(AbstractConfigurator.class.getName() + " was loaded by " + AbstractConfigurator.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public URL configure(URL url) {
        throw new RuntimeException(AbstractConfigurator.class.getName() + " was loaded by " + AbstractConfigurator.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public int compareTo(Configurator o) {
        throw new RuntimeException(AbstractConfigurator.class.getName() + " was loaded by " + AbstractConfigurator.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. " +
                "please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Subclasses implement the merge of a current URL with a configuration URL here, but the base
     * class never calls it, because configure throws first.
     */
    protected abstract URL doConfigure(URL currentUrl, URL configUrl);

}
