/*
 * A bean-shaped holder for subscription details: a persistence flag, an int water mark and a dim
 * type string, each with a getter and setter, plus toString. No field backs these accessors, and
 * the constructor and every method throw a RuntimeException built from the class name and its
 * class loader. Because the constructor throws, getters and setters cannot run on a new instance.
 * Code that sets a value and reads it back gets the exception at construction.
 */
package com.taobao.hsf.notify.client;

/**
 * Placeholder class; the real implementation is supplied by the Pandora container.
 */
public class SubscriptMsgDetailInfo {

    /**
     * Fails before any state exists, so no defaults for the three properties are defined here.
     */
    public SubscriptMsgDetailInfo() {
        throw new RuntimeException(new StringBuilder().append(SubscriptMsgDetailInfo.class.getName()).append(" was loaded by ").append(SubscriptMsgDetailInfo.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    public boolean isPersistence() {
        throw new RuntimeException(new StringBuilder().append(SubscriptMsgDetailInfo.class.getName()).append(" was loaded by ").append(SubscriptMsgDetailInfo.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    /**
     * The argument is discarded, and nothing is recorded for isPersistence to return.
     */
    public void setPersistence(boolean persistence) {
        throw new RuntimeException(new StringBuilder().append(SubscriptMsgDetailInfo.class.getName()).append(" was loaded by ").append(SubscriptMsgDetailInfo.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    public int getWaterMark() {
        throw new RuntimeException(new StringBuilder().append(SubscriptMsgDetailInfo.class.getName()).append(" was loaded by ").append(SubscriptMsgDetailInfo.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    /**
     * Any int is accepted, negative or zero, with no range check, since the value is never stored.
     */
    public void setWaterMark(int waterMark) {
        throw new RuntimeException(new StringBuilder().append(SubscriptMsgDetailInfo.class.getName()).append(" was loaded by ").append(SubscriptMsgDetailInfo.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    public String getDimType() {
        throw new RuntimeException(new StringBuilder().append(SubscriptMsgDetailInfo.class.getName()).append(" was loaded by ").append(SubscriptMsgDetailInfo.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    /**
     * A null dimType is handled the same as any other string: it is ignored and the call throws.
     */
    public void setDimType(String dimType) {
        throw new RuntimeException(new StringBuilder().append(SubscriptMsgDetailInfo.class.getName()).append(" was loaded by ").append(SubscriptMsgDetailInfo.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    /**
     * Overrides Object.toString, so concatenating or logging an instance throws instead of
     * printing the default class-and-hash text.
     */
    @Override
    public String toString() {
        throw new RuntimeException(new StringBuilder().append(SubscriptMsgDetailInfo.class.getName()).append(" was loaded by ").append(SubscriptMsgDetailInfo.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }
}
