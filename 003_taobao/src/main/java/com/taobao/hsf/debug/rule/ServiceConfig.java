/*
 * Declares a record with a service name, three string lists (method names, provider IPs and
 * consumer IPs) and an enable flag, each reached through a getter and a setter. It stores nothing:
 * the constructor and every accessor throw a RuntimeException. The message puts ServiceConfig's
 * class loader into the text, so the log shows which loader supplied the class and that the
 * Pandora Container was expected. APPConfig declares a map with these as values, so that map
 * cannot be filled either.
 */
package com.taobao.hsf.debug.rule;

import java.util.List;

public class ServiceConfig {
    /**
     * Both new and reflective construction end here, so the instance methods below cannot be
     * reached through normal construction.
     */
    public ServiceConfig() {
        throw new RuntimeException("com.taobao.hsf.debug.rule.ServiceConfig was loaded by " + ServiceConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No name is ever returned, not even null or an empty string; the caller gets only the
     * exception.
     */
    public String getServiceName() {
        throw new RuntimeException("com.taobao.hsf.debug.rule.ServiceConfig was loaded by " + ServiceConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setServiceName(String serviceName) {
        throw new RuntimeException("com.taobao.hsf.debug.rule.ServiceConfig was loaded by " + ServiceConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The three list properties share the type List<String>. None of the getters returns a list,
     * empty or otherwise, so callers never have to handle a null or empty result from this class.
     */
    public List<String> getMethodNameList() {
        throw new RuntimeException("com.taobao.hsf.debug.rule.ServiceConfig was loaded by " + ServiceConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The given list is neither stored nor copied, and the call fails whatever the list holds.
     */
    public void setMethodNameList(List<String> methodNameList) {
        throw new RuntimeException("com.taobao.hsf.debug.rule.ServiceConfig was loaded by " + ServiceConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public List<String> getProviderIPList() {
        throw new RuntimeException("com.taobao.hsf.debug.rule.ServiceConfig was loaded by " + ServiceConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setProviderIPList(List<String> providerIPList) {
        throw new RuntimeException("com.taobao.hsf.debug.rule.ServiceConfig was loaded by " + ServiceConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public List<String> getConsumerIPList() {
        throw new RuntimeException("com.taobao.hsf.debug.rule.ServiceConfig was loaded by " + ServiceConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setConsumerIPList(List<String> consumerIPList) {
        throw new RuntimeException("com.taobao.hsf.debug.rule.ServiceConfig was loaded by " + ServiceConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The boolean property uses the "is" prefix, so JavaBean-style tools pair isEnable with
     * setEnable; both throw like the other accessors.
     */
    public boolean isEnable() {
        throw new RuntimeException("com.taobao.hsf.debug.rule.ServiceConfig was loaded by " + ServiceConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setEnable(boolean enable) {
        throw new RuntimeException("com.taobao.hsf.debug.rule.ServiceConfig was loaded by " + ServiceConfig.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
            "Can not load this fake sdk class. " +
            "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
