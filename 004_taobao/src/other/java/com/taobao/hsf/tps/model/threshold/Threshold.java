/*
 * Declares Threshold, a TPSRule subtype whose API gathers ServiceLevel entries into a String-keyed
 * map and tests a target and an HSFRequest through matches. Every constructor and method throws a
 * RuntimeException naming Threshold's class loader, so no rule is built, stored or matched.
 */
package com.taobao.hsf.tps.model.threshold;

import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.tps.service.TPSRule;

import java.util.Map;

public class Threshold extends TPSRule {

    /**
     * With no explicit constructor call, Java runs TPSRule's no-argument constructor first, so any
     * work it does happens before this throw, unlike the level subclasses whose helper throws
     * before their superclass runs.
     */
    public Threshold() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.tps.model.threshold.Threshold was loaded by ").append(Threshold.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws before reading level, so null, duplicate and distinct entries all give the same
     * exception.
     */
    public void addServiceLevel(ServiceLevel level){
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.tps.model.threshold.Threshold was loaded by ").append(Threshold.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public String getName(){
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.tps.model.threshold.Threshold was loaded by ").append(Threshold.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No map is returned; code walking from services down to methods and consumers fails at this
     * first step.
     */
    public Map<String, ServiceLevel> getServices(){
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.tps.model.threshold.Threshold was loaded by ").append(Threshold.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Neither target nor request is examined; a null for either yields the same exception.
     */
    @Override
    public boolean matches(Object target, HSFRequest request) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.tps.model.threshold.Threshold was loaded by ").append(Threshold.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public String toString(){
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.tps.model.threshold.Threshold was loaded by ").append(Threshold.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws like the rest, so validating a Threshold can report neither success nor failure.
     */
    @Override
    public boolean validate(){
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.tps.model.threshold.Threshold was loaded by ").append(Threshold.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
