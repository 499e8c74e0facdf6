/*
 * WhiteList extends TPSRule and overrides getName, matches, toString and validate, but each of its
 * members throws a RuntimeException naming WhiteList and its class loader. Unlike MethodLevel and
 * ServiceLevel, its constructor lets TPSRule's no-argument constructor finish before throwing, so
 * whatever that constructor does still happens. The methods that would tie the pieces together,
 * addConsumer, addServiceLevel, getServices and getAppNameList, keep no shared state, so a rule
 * assembled from ServiceLevel objects cannot be built or read back through this class.
 */
package com.taobao.hsf.tps.model.whitelist;

import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.tps.service.TPSRule;

import java.util.Collection;
import java.util.Map;

public class WhiteList extends TPSRule {

    public WhiteList() {
        super();
        // The throw sits in a condition that is always true, placed after super(), so the
        // superclass constructor completes first and the exception follows it; the constructor
        // never completes normally.
        if(true) {
            throw new RuntimeException("com.taobao.hsf.tps.model.whitelist.WhiteList was loaded by "
                    + WhiteList.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.pandora.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    public void addConsumer(String appName) {
        throw new RuntimeException("com.taobao.hsf.tps.model.whitelist.WhiteList was loaded by "
                + WhiteList.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.pandora.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws before the ServiceLevel argument is touched, so null and a ServiceLevel whose name
     * was already added behave the same.
     */
    public void addServiceLevel(ServiceLevel serviceLevel) {
        throw new RuntimeException("com.taobao.hsf.tps.model.whitelist.WhiteList was loaded by "
                + WhiteList.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.pandora.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public Collection<String> getAppNameList() {
        throw new RuntimeException("com.taobao.hsf.tps.model.whitelist.WhiteList was loaded by "
                + WhiteList.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.pandora.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public String getName() {
        throw new RuntimeException("com.taobao.hsf.tps.model.whitelist.WhiteList was loaded by "
                + WhiteList.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.pandora.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public Map<String, ServiceLevel> getServices() {
        throw new RuntimeException("com.taobao.hsf.tps.model.whitelist.WhiteList was loaded by "
                + WhiteList.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.pandora.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * As the override of TPSRule.matches, this throws for every sdkConfig and request instead of
     * returning a boolean.
     */
    @Override
    public boolean matches(Object sdkConfig, HSFRequest request) {
        throw new RuntimeException("com.taobao.hsf.tps.model.whitelist.WhiteList was loaded by "
                + WhiteList.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.pandora.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public String toString() {
        throw new RuntimeException("com.taobao.hsf.tps.model.whitelist.WhiteList was loaded by "
                + WhiteList.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.pandora.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws rather than returning false, so code that checks the result never sees an invalid
     * rule, only the exception.
     */
    @Override
    public boolean validate() {
        throw new RuntimeException("com.taobao.hsf.tps.model.whitelist.WhiteList was loaded by "
                + WhiteList.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.pandora.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
