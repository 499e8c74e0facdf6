/*
 * Declares a ServiceDefinition subtype with group, ip and hsfVersion accessors and a toString
 * override, none of which holds data. The constructor and every method throw a RuntimeException
 * naming this class, the loader that loaded it and the container meant to load it. No fields are
 * declared, so a setter followed by its getter cannot round-trip a value; both calls throw.
 */
package com.taobao.hsf.metadata.service;

import com.taobao.jaket.model.ServiceDefinition;

public class ExtendServiceDefinition extends ServiceDefinition {
    public ExtendServiceDefinition() {
        // super() must be the first statement, so the ServiceDefinition constructor runs to
        // completion before the throw; any exception it raised would surface instead of this
        // message.
        super();
        throw new RuntimeException("com.taobao.hsf.metadata.service.ExtendServiceDefinition was loaded by "
                + ExtendServiceDefinition.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq "
                + "for the solution.");
    }

    /**
     * Throws rather than returning a group, so callers get the exception, not null or an empty
     * string.
     */
    public String getGroup() {
        throw new RuntimeException("com.taobao.hsf.metadata.service.ExtendServiceDefinition was loaded by "
                + ExtendServiceDefinition.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq "
                + "for the solution.");
    }

    /**
     * Throws before anything is stored, so the group argument, null or not, is dropped.
     */
    public void setGroup(String group) {
        throw new RuntimeException("com.taobao.hsf.metadata.service.ExtendServiceDefinition was loaded by "
                + ExtendServiceDefinition.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq "
                + "for the solution.");
    }

    public String getIp() {
        throw new RuntimeException("com.taobao.hsf.metadata.service.ExtendServiceDefinition was loaded by "
                + ExtendServiceDefinition.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq "
                + "for the solution.");
    }

    /**
     * Behaves like setGroup: it throws and stores nothing.
     */
    public void setIp(String ip) {
        throw new RuntimeException("com.taobao.hsf.metadata.service.ExtendServiceDefinition was loaded by "
                + ExtendServiceDefinition.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq "
                + "for the solution.");
    }

    /**
     * Like the other getters, throws instead of returning a version string.
     */
    public String getHsfVersion() {
        throw new RuntimeException("com.taobao.hsf.metadata.service.ExtendServiceDefinition was loaded by "
                + ExtendServiceDefinition.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq "
                + "for the solution.");
    }

    public void setHsfVersion(String hsfVersion) {
        throw new RuntimeException("com.taobao.hsf.metadata.service.ExtendServiceDefinition was loaded by "
                + ExtendServiceDefinition.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq "
                + "for the solution.");
    }

    /**
     * Overrides toString to throw as well, so string concatenation, String.valueOf or logging of
     * an instance would raise this exception rather than produce text. Reaching it needs an
     * instance, which this constructor does not return.
     */
    @Override
    public String toString() {
        throw new RuntimeException("com.taobao.hsf.metadata.service.ExtendServiceDefinition was loaded by "
                + ExtendServiceDefinition.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq "
                + "for the solution.");
    }
}
