/*
 * Declares an object with an app name, an enable flag and a map from String keys to ServiceConfig
 * values, but it holds no data: the constructor and every getter and setter throw a
 * RuntimeException. The exception message names the class loader that loaded this class and says
 * the Pandora Container was expected to load it. Any use of the class therefore fails at the first
 * call, and the message points at the loader as the cause.
 */
package com.taobao.hsf.debug.rule;

import java.util.Map;

public class APPConfig {
    /**
     * Construction always throws, so ordinary code can never get an instance. Subclasses fail the
     * same way, since every subclass constructor has to call this one.
     */
    public APPConfig() {
        // APPConfig.class.getClassLoader() is read only when the message is built. For the
        // bootstrap loader it returns null, and string concatenation then gives "loaded by null".
        throw new RuntimeException("com.taobao.hsf.debug.rule.APPConfig was loaded by " + APPConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getAppName() {
        throw new RuntimeException("com.taobao.hsf.debug.rule.APPConfig was loaded by " + APPConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setAppName(String appName) {
        throw new RuntimeException("com.taobao.hsf.debug.rule.APPConfig was loaded by " + APPConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The map's value type is ServiceConfig, whose constructor throws the same exception, so no
     * such map can be filled from these classes.
     */
    public Map<String, ServiceConfig> getServiceConfigMap() {
        throw new RuntimeException("com.taobao.hsf.debug.rule.APPConfig was loaded by " + APPConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setServiceConfigMap(Map<String, ServiceConfig> serviceConfigMap) {
        throw new RuntimeException("com.taobao.hsf.debug.rule.APPConfig was loaded by " + APPConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public boolean isEnable() {
        throw new RuntimeException("com.taobao.hsf.debug.rule.APPConfig was loaded by " + APPConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The setter follows the same path as the getter: the argument is never stored and the call
     * ends in the exception.
     */
    public void setEnable(boolean enable) {
        throw new RuntimeException("com.taobao.hsf.debug.rule.APPConfig was loaded by " + APPConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
