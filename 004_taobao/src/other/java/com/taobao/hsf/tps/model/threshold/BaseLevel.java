/*
 * Defines the abstract base type for the level classes in this package, holding a name and a
 * Limiter and exposing check, validate and name accessors. Every constructor and method, toString
 * included, throws a RuntimeException. Its message names the class loader that loaded BaseLevel
 * and says the class must be loaded by a different container. As a result no instance can be built
 * and no behaviour runs here.
 */
package com.taobao.hsf.tps.model.threshold;

import com.taobao.hsf.tps.service.Limiter;

public abstract class BaseLevel {
    /**
     * A compile-time constant: code that reads it gets 1000 inlined at compile time and does not
     * trigger initialization of this class.
     */
    public static final int DEFAULT_TIMEWINDOW = 1000;
    protected String name;
    protected Limiter limiter;

    /**
     * The only constructor, so every subclass must chain here; the subclasses shown throw their
     * own error from an argument helper before reaching it.
     */
    public BaseLevel(String name, int rate, int timeWindow, int burst) {
        // getClassLoader may return null for the bootstrap loader, and
        // StringBuilder.append(Object) then writes the text null into the message.
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.tps.model.threshold.BaseLevel was loaded by ").append(BaseLevel.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Like the other methods below, builds the message afresh on each call and throws instead of
     * returning a result.
     */
    public boolean check(){
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.tps.model.threshold.BaseLevel was loaded by ").append(BaseLevel.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public String getName(){
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.tps.model.threshold.BaseLevel was loaded by ").append(BaseLevel.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setName(String name){
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.tps.model.threshold.BaseLevel was loaded by ").append(BaseLevel.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Because toString throws, any string conversion of a BaseLevel, such as concatenation or
     * formatting, fails as well.
     */
    @Override
    public String toString(){
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.tps.model.threshold.BaseLevel was loaded by ").append(BaseLevel.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public boolean validate(){
        throw new RuntimeException(new StringBuilder("com.taobao.hsf.tps.model.threshold.BaseLevel was loaded by ").append(BaseLevel.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
