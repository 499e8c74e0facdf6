/*
 * Declares a service URL that extends the raw URL data type with static encode and decode helpers,
 * parameter lookups that take defaults, a service key, and accessors for the URL's connection and
 * call settings. Every constructor and method throws a RuntimeException whose message gives the
 * class name, the class loader and the container it must be loaded by. Because the constructor
 * fails, the instance accessors cannot run on a constructed object, while the static helpers fail
 * on their first call.
 */
package com.taobao.hsf.remoting.service;

import com.taobao.hsf.model.metadata.MethodSpecial;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.ConnectionSupport;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.protocol.ServiceURLRawData;

import java.util.List;

public class HSFServiceURL extends ServiceURLRawData implements ServiceURL{

    /**
     * Java requires the super call first, so the ServiceURLRawData constructor runs with null
     * before the throw. Neither serviceMetadata nor rawData is forwarded or stored.
     */
    public HSFServiceURL(ServiceMetadata serviceMetadata,ServiceURLRawData rawData) {
        super(null);
        throw new RuntimeException(new StringBuilder().append(HSFServiceURL.class.getName()).append(" was loaded by ").append(HSFServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
    /**
     * Static, so it throws without needing any instance; decode and the static getMethodSpecials
     * behave the same way.
     */
    public static String encode(String target){
        throw new RuntimeException(new StringBuilder().append(HSFServiceURL.class.getName()).append(" was loaded by ").append(HSFServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
    public static String decode(String target){
        throw new RuntimeException(new StringBuilder().append(HSFServiceURL.class.getName()).append(" was loaded by ").append(HSFServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
    /**
     * Throws for every key and default, so neither a decoded value nor the default is ever
     * returned.
     */
    public String getParameterAndDecoded(String key,String defaultString){
        throw new RuntimeException(new StringBuilder().append(HSFServiceURL.class.getName()).append(" was loaded by ").append(HSFServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public String getParameter(String key,String defaultString){
        throw new RuntimeException(new StringBuilder().append(HSFServiceURL.class.getName()).append(" was loaded by ").append(HSFServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
    @Override
    public String[] getParameter(String key,String[] defaultString) {
        throw new RuntimeException(new StringBuilder().append(HSFServiceURL.class.getName()).append(" was loaded by ").append(HSFServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }


    public String getServiceKey(){
        throw new RuntimeException(new StringBuilder().append(HSFServiceURL.class.getName()).append(" was loaded by ").append(HSFServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Because toString throws, string concatenation or String.valueOf on an instance raises this
     * exception instead of producing text.
     */
    public  String toString(){
        throw new RuntimeException(new StringBuilder().append(HSFServiceURL.class.getName()).append(" was loaded by ").append(HSFServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Static overload that takes an encoded String. The no-argument instance getMethodSpecials
     * further down is a separate method, and both throw.
     */
    public static List<MethodSpecial> getMethodSpecials(String encodedMethodSpecialStr){
        throw new RuntimeException(new StringBuilder().append(HSFServiceURL.class.getName()).append(" was loaded by ").append(HSFServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public ConnectionSupport getConnectionSupport() {
        throw new RuntimeException(new StringBuilder().append(HSFServiceURL.class.getName()).append(" was loaded by ").append(HSFServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public int getTimeout() {
        throw new RuntimeException(new StringBuilder().append(HSFServiceURL.class.getName()).append(" was loaded by ").append(HSFServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The byte return type comes from the implemented interface, but no value is ever produced
     * because the body throws before any return; getProtocolType below behaves the same way.
     */
    @Override
    public byte getSerializeType() {
        throw new RuntimeException(new StringBuilder().append(HSFServiceURL.class.getName()).append(" was loaded by ").append(HSFServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public List<MethodSpecial> getMethodSpecials() {
        throw new RuntimeException(new StringBuilder().append(HSFServiceURL.class.getName()).append(" was loaded by ").append(HSFServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public byte getProtocolType() {
        throw new RuntimeException(new StringBuilder().append(HSFServiceURL.class.getName()).append(" was loaded by ").append(HSFServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
