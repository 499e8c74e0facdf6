/*
 * Declares the TPS result type with its allowed-flag and message accessors, a no-argument
 * constructor and toString. Every one of them throws a RuntimeException naming the class and its
 * class loader, and the class holds no fields.
 */
package com.taobao.hsf.tps.service;

import java.io.Serializable;

/**
 * The class is Serializable, but its superclass Object is not. Java deserialization runs only
 * Object's no-argument constructor, so a deserialized instance skips the throwing constructor
 * below and fails only when a method is called.
 */
public class TPSResult implements Serializable {

    public boolean isAllowed()
    {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.tps.service.TPSResult was loaded by ").append(TPSResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    public void setAllowed(boolean allowed)
    {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.tps.service.TPSResult was loaded by ").append(TPSResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    public String getMessage()
    {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.tps.service.TPSResult was loaded by ").append(TPSResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    public void setMessage(String message)
    {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.tps.service.TPSResult was loaded by ").append(TPSResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    /**
     * Every new TPSResult() fails here, so callers cannot use this class to build a verdict.
     */
    public TPSResult()
    {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.tps.service.TPSResult was loaded by ").append(TPSResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    /**
     * toString throws too, so even logging an instance ends in the RuntimeException rather than
     * producing text.
     */
    public String toString()
    {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf.tps.service.TPSResult was loaded by ").append(TPSResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }
}
