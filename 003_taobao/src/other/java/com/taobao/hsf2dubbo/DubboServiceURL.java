/*
 * Declares a ServiceURL type that extends ServiceURLRawData. It offers parameter lookup with and
 * without decoding, static encode and decode helpers, timeout, serialize and protocol type
 * getters, and access to a Dubbo URL object. The constructor passes null to the parent and then
 * throws a RuntimeException naming the class and its loader. Every method throws the same
 * exception, so no parameter, key, timeout, type byte or Dubbo URL is ever returned. This holds
 * for the static helpers too, which need no instance.
 */
package com.taobao.hsf2dubbo;

import com.alibaba.dubbo.common.URL;
import com.taobao.hsf.model.metadata.MethodSpecial;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.protocol.ServiceURLRawData;

import java.util.List;

/**
 * @Description: ServiceURL for Dubbo
 */
public class DubboServiceURL extends ServiceURLRawData implements ServiceURL {
    /**
     * The ServiceMetadata and target arguments are never read, because the throw comes first.
     */
    public DubboServiceURL(ServiceMetadata serviceMetadata, ServiceURLRawData target) {
        // Java requires the parent constructor call to come first, so the parent constructor runs
        // with null and finishes before the throw below.
        super(null);
        // The condition is the constant true, so the throw runs on every construction and the
        // constructor never completes.
        if (true) {
            throw new RuntimeException(new StringBuilder().append(DubboServiceURL.class.getName()).append(" was loaded by ").append(DubboServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
        }
    }

    /**
     * Being static, this can be called without an instance, but it throws before reading the
     * value.
     */
    public static String encode(String value) {
        throw new RuntimeException(new StringBuilder().append(DubboServiceURL.class.getName()).append(" was loaded by ").append(DubboServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    /**
     * Paired with encode above, and it likewise throws for any input, including null.
     */
    public static String decode(String value) {
        throw new RuntimeException(new StringBuilder().append(DubboServiceURL.class.getName()).append(" was loaded by ").append(DubboServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    /**
     * This one-argument overload has no default-value form, and it throws just like the
     * two-argument version below.
     */
    public String getParameterAndDecoded(String key) {
        throw new RuntimeException(new StringBuilder().append(DubboServiceURL.class.getName()).append(" was loaded by ").append(DubboServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    /**
     * The default value is never returned, because the throw comes first, even when the key is
     * absent.
     */
    public String getParameterAndDecoded(String key, String defaultValue) {
        throw new RuntimeException(new StringBuilder().append(DubboServiceURL.class.getName()).append(" was loaded by ").append(DubboServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    /**
     * This overrides the parent's String form. The next method overrides the String[] form, and
     * the two overloads differ only in the type of the default value.
     */
    @Override
    public String getParameter(String key, String defaultValue) {
        throw new RuntimeException(new StringBuilder().append(DubboServiceURL.class.getName()).append(" was loaded by ").append(DubboServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    /**
     * The array default is never returned, because this throws before any lookup.
     */
    @Override
    public String[] getParameter(String key, String[] defaultValue) {
        throw new RuntimeException(new StringBuilder().append(DubboServiceURL.class.getName()).append(" was loaded by ").append(DubboServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    /**
     * This overrides the parent's service key getter, and throws instead of building a key.
     */
    @Override
    public String getServiceKey() {
        throw new RuntimeException(new StringBuilder().append(DubboServiceURL.class.getName()).append(" was loaded by ").append(DubboServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    @Override
    public String toString() {
        throw new RuntimeException(new StringBuilder().append(DubboServiceURL.class.getName()).append(" was loaded by ").append(DubboServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    public int getTimeout() {
        throw new RuntimeException(new StringBuilder().append(DubboServiceURL.class.getName()).append(" was loaded by ").append(DubboServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    /**
     * The declared return is a single byte, but the throw comes before any value is chosen.
     */
    @Override
    public byte getSerializeType() {
        throw new RuntimeException(new StringBuilder().append(DubboServiceURL.class.getName()).append(" was loaded by ").append(DubboServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    /**
     * No MethodSpecial list is ever built, because this throws first.
     */
    @Override
    public List<MethodSpecial> getMethodSpecials() {
        throw new RuntimeException(new StringBuilder().append(DubboServiceURL.class.getName()).append(" was loaded by ").append(DubboServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    /**
     * Like getSerializeType, this declares a byte return and throws before producing one.
     */
    @Override
    public byte getProtocolType() {
        throw new RuntimeException(new StringBuilder().append(DubboServiceURL.class.getName()).append(" was loaded by ").append(DubboServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    /**
     * The return type is the Dubbo library's URL class, the same type as the import above, written
     * here with its full name.
     */
    public com.alibaba.dubbo.common.URL getDubboURL() {
        throw new RuntimeException(new StringBuilder().append(DubboServiceURL.class.getName()).append(" was loaded by ").append(DubboServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    /**
     * The setter throws before storing anything, so getDubboURL can never return a value set
     * through it.
     */
    public void setDubboURL(com.alibaba.dubbo.common.URL dubboURL) {
        throw new RuntimeException(new StringBuilder().append(DubboServiceURL.class.getName()).append(" was loaded by ").append(DubboServiceURL.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }
}
