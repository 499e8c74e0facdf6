/*
 * Extends ServiceURLRawData and implements ServiceURL, offering static encode, decode and
 * MethodSpecial parsing helpers. It also has parameter, service key, serialize type and protocol
 * type accessors. Every method and the constructor throw a RuntimeException built from the class
 * name, " was loaded by ", the class's loader and a fixed note about the expected container
 * loader. With no static initializer, merely loading the class does not throw; the first
 * constructor or method call does.
 */
package com.taobao.hsf.remoting.service;

import com.taobao.hsf.model.metadata.MethodSpecial;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.protocol.ServiceURLRawData;

import java.util.List;

public class HSFServiceURL extends ServiceURLRawData implements ServiceURL {
    public HSFServiceURL(ServiceMetadata metadata, ServiceURLRawData data) {
        // Java requires the superclass constructor call first, so ServiceURLRawData's constructor
        // runs with null before the check below. If that constructor itself throws, its exception
        // surfaces instead of this one.
        super(null);
        // The condition is the constant true, so the throw always runs and metadata and data are
        // never read.
        if (true) {
            throw new RuntimeException(new StringBuilder().append(HSFServiceURL.class.getName()).append(" was loaded by ").append(HSFServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.").toString()); 
        }
    }

    /**
     * Static, so it can be called with no instance, but it throws for any param, null included,
     * before any encoding happens.
     */
    public static String encode(String param) {
        throw new RuntimeException(new StringBuilder().append(HSFServiceURL.class.getName()).append(" was loaded by ").append(HSFServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.").toString()); 
    }

    /**
     * Throws like encode, so no value can be encoded and then decoded back.
     */
    public static String decode(String param) {
        throw new RuntimeException(new StringBuilder().append(HSFServiceURL.class.getName()).append(" was loaded by ").append(HSFServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.").toString()); 
    }

    /**
     * Throws before parsing url, so no list, empty or otherwise, is returned.
     */
    public static List<MethodSpecial> getMethodSpecials(String url) {
        throw new RuntimeException(new StringBuilder().append(HSFServiceURL.class.getName()).append(" was loaded by ").append(HSFServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.").toString()); 
    }

    /**
     * Throws whether or not key exists, so defaultValue is never returned.
     */
    public String getParameterAndDecoded(String key, String defaultValue) {
        throw new RuntimeException(new StringBuilder().append(HSFServiceURL.class.getName()).append(" was loaded by ").append(HSFServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.").toString()); 
    }

    /**
     * Passing a null literal as the default is ambiguous between this overload and the String[]
     * one, since neither String nor String[] is more specific. Such a call does not compile
     * without a cast.
     */
    @Override
    public String getParameter(String key, String defaultValue) {
        throw new RuntimeException(new StringBuilder().append(HSFServiceURL.class.getName()).append(" was loaded by ").append(HSFServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.").toString()); 
    }

    @Override
    public String[] getParameter(String key, String[] defaultMatches) {
        throw new RuntimeException(new StringBuilder().append(HSFServiceURL.class.getName()).append(" was loaded by ").append(HSFServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.").toString()); 
    }

    /**
     * Throws, so an instance yields no service key.
     */
    @Override
    public String getServiceKey() {
        throw new RuntimeException(new StringBuilder().append(HSFServiceURL.class.getName()).append(" was loaded by ").append(HSFServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.").toString()); 
    }

    /**
     * getSerializeType and getProtocolType throw instead of returning a byte, so no type code
     * reaches the caller.
     */
    @Override
    public byte getSerializeType() {
        throw new RuntimeException(new StringBuilder().append(HSFServiceURL.class.getName()).append(" was loaded by ").append(HSFServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.").toString()); 
    }

    /**
     * Throws like the static getMethodSpecials that takes a url.
     */
    @Override
    public List<MethodSpecial> getMethodSpecials() {
        throw new RuntimeException(new StringBuilder().append(HSFServiceURL.class.getName()).append(" was loaded by ").append(HSFServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.").toString()); 
    }

    @Override
    public byte getProtocolType() {
        throw new RuntimeException(new StringBuilder().append(HSFServiceURL.class.getName()).append(" was loaded by ").append(HSFServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.").toString()); 
    }

    /**
     * The message is built from HSFServiceURL.class rather than this, so printing an instance
     * cannot recurse through toString.
     */
    @Override
    public String toString() {
        throw new RuntimeException(new StringBuilder().append(HSFServiceURL.class.getName()).append(" was loaded by ").append(HSFServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.").toString()); 
    }
}
