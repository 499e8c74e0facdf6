/*
 * Declares the service-level subtype of BaseLevel. Its API takes both MethodLevel and
 * ConsumerLevel children, exposes each as a String-keyed map, carries a methodNameWithArgSigs flag
 * and tests an HSFRequest through matches. Every constructor and method throws a RuntimeException
 * naming ServiceLevel's class loader, so no flag or child is kept and no call order matters. The
 * signatures place it above MethodLevel, which takes only ConsumerLevel children, and below
 * Threshold, which takes ServiceLevel children.
 */
package com.taobao.hsf.tps.model.threshold;

import com.taobao.hsf.domain.HSFRequest;

import java.util.Map;

public class ServiceLevel extends BaseLevel {

    public ServiceLevel(String name, int rate, int timeWindow, int burst) {
        // Because super-call arguments are evaluated first, the static helper throws before
        // BaseLevel's constructor and the message names ServiceLevel; the zeros after it are never
        // passed on.
        super(fakeClassError(), 0, 0, 0);
    }

    // Throws before the BaseLevel constructor can run.
    private static String fakeClassError() {
        // The class loader is read from ServiceLevel.class, so the text reflects where this
        // subclass came from even if BaseLevel was loaded by another loader.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.tps.model.threshold.ServiceLevel was loaded by ").append(ServiceLevel.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Takes the same ConsumerLevel type that MethodLevel.addConsumerLevel does, but throws before
     * the argument is examined.
     */
    public void addConsumerLevel(ConsumerLevel level){
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.tps.model.threshold.ServiceLevel was loaded by ").append(ServiceLevel.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws without reading level, so adding null or the same MethodLevel twice fails
     * identically.
     */
    public void addMethodLevel(MethodLevel level){
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.tps.model.threshold.ServiceLevel was loaded by ").append(ServiceLevel.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public Map<String, ConsumerLevel> getConsumers(){
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.tps.model.threshold.ServiceLevel was loaded by ").append(ServiceLevel.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Like getConsumers, throws rather than returning a map, so neither accessor can yield null or
     * an empty map.
     */
    public Map<String, MethodLevel> getMethods(){
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.tps.model.threshold.ServiceLevel was loaded by ").append(ServiceLevel.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The getter and its setter below both throw, so no flag value is ever stored or read back.
     */
    public boolean isMethodNameWithArgSigs() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.tps.model.threshold.ServiceLevel was loaded by ").append(ServiceLevel.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Takes only an HSFRequest, unlike Threshold.matches, which also takes a target Object; both
     * throw.
     */
    public boolean matches(HSFRequest request){
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.tps.model.threshold.ServiceLevel was loaded by ").append(ServiceLevel.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setMethodNameWithArgSigs(boolean methodNameWithArgSigs) {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.tps.model.threshold.ServiceLevel was loaded by ").append(ServiceLevel.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public String toString(){
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.tps.model.threshold.ServiceLevel was loaded by ").append(ServiceLevel.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Overrides validate with the same throwing body, so a ServiceLevel fails here rather than in
     * BaseLevel.validate.
     */
    @Override
    public boolean validate(){
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.tps.model.threshold.ServiceLevel was loaded by ").append(ServiceLevel.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
