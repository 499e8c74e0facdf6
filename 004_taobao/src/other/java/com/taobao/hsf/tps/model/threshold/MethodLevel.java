/*
 * Declares the method-level subtype of BaseLevel, whose API takes ConsumerLevel children, returns
 * them as a String-keyed map and tests an HSFRequest through matches. Every constructor and method
 * throws a RuntimeException naming MethodLevel's class loader. The nesting is therefore expressed
 * only through these signatures, and nothing is stored or matched.
 */
package com.taobao.hsf.tps.model.threshold;

import com.taobao.hsf.domain.HSFRequest;

import java.util.Map;

public class MethodLevel extends BaseLevel {

    public MethodLevel(String name, int rate, int timeWindow, int burst) {
        // The helper runs before BaseLevel's constructor, so the error names MethodLevel rather
        // than BaseLevel; the name, rate, timeWindow and burst parameters are not read.
        super(fakeClassError(), 0, 0, 0);
    }

    // Throws before the BaseLevel constructor can run.
    private static String fakeClassError() {
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.tps.model.threshold.MethodLevel was loaded by ").append(MethodLevel.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws before touching the argument, so a null level yields the same RuntimeException as any
     * other.
     */
    public void addConsumerLevel(ConsumerLevel level){
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.tps.model.threshold.MethodLevel was loaded by ").append(MethodLevel.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No map is ever returned; callers iterating the consumers get the exception instead.
     */
    public Map<String, ConsumerLevel> getConsumers(){
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.tps.model.threshold.MethodLevel was loaded by ").append(MethodLevel.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws regardless of the request, null included.
     */
    public boolean matches(HSFRequest request){
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.tps.model.threshold.MethodLevel was loaded by ").append(MethodLevel.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public String toString(){
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.tps.model.threshold.MethodLevel was loaded by ").append(MethodLevel.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Overrides BaseLevel.validate with the same throwing body, but with MethodLevel and its
     * loader in the message.
     */
    @Override
    public boolean validate(){
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.tps.model.threshold.MethodLevel was loaded by ").append(MethodLevel.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
