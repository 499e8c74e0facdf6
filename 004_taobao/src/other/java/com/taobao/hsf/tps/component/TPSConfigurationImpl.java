/*
 * Declares the configuration and governance-listener entry points, but every member, constructor
 * included, throws a RuntimeException instead of doing work. The message names the class loader
 * that actually loaded the class and the container expected to load it, so a wrong class path
 * fails at the first construction with a readable cause. Because the constructor throws, no
 * instance can be created through it, and a subclass fails the same way through its super call.
 */
package com.taobao.hsf.tps.component;

import com.taobao.hsf.governance.GovernanceListener;
import com.taobao.hsf.tps.service.TPSConfiguration;

public class TPSConfigurationImpl implements TPSConfiguration, GovernanceListener {
    /**
     * String concatenation prints null when getClassLoader() returns null for the bootstrap
     * loader, so the message still builds in that case.
     */
    public TPSConfigurationImpl() {
        throw new RuntimeException(
                "com.taobao.hsf.tps.component.TPSConfigurationImpl was loaded by "
                        + TPSConfigurationImpl.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The governance callback ignores name and content and throws the same message as the
     * constructor.
     */
    public void process(String name, String content) {
        throw new RuntimeException(
                "com.taobao.hsf.tps.component.TPSConfigurationImpl was loaded by "
                        + TPSConfigurationImpl.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * registerRule, configTPS and unregisterRule likewise take their service and rule or config
     * text without reading them, and they always throw.
     */
    public void registerRule(String service, String rule) {
        throw new RuntimeException(
                "com.taobao.hsf.tps.component.TPSConfigurationImpl was loaded by "
                        + TPSConfigurationImpl.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void configTPS(String service, String config) {
        throw new RuntimeException(
                "com.taobao.hsf.tps.component.TPSConfigurationImpl was loaded by "
                        + TPSConfigurationImpl.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void unregisterRule(String service, String rule) {
        throw new RuntimeException(
                "com.taobao.hsf.tps.component.TPSConfigurationImpl was loaded by "
                        + TPSConfigurationImpl.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
