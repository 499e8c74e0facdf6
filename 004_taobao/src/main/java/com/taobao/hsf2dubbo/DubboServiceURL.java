/*
 * Matches the shape of a service URL type built from HSF ServiceMetadata and raw URL data, with an
 * added Dubbo URL accessor, but it carries no behaviour. Construction, each overridden accessor,
 * the Dubbo URL getter and setter, and the static encode and decode helpers all throw a
 * RuntimeException naming the class loader that loaded this class. No state is kept and call order
 * has no effect, because the first member reached fails. The class has no static initializer, so
 * referencing or loading it succeeds and the failure appears only at the first call.
 */
package com.taobao.hsf2dubbo;

import com.alibaba.dubbo.common.URL;
import com.taobao.hsf.model.metadata.MethodSpecial;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.ConnectionSupport;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.protocol.ServiceURLRawData;

import java.util.List;

/**
 * Placeholder class; every member fails unless the class comes from the Pandora Container.
 */
public class DubboServiceURL extends ServiceURLRawData implements ServiceURL {

    /**
     * Both arguments are ignored. The untyped null needs the cast to ServiceURLRawData to fix
     * which superclass constructor is chosen. Java requires the super call first, so the
     * superclass constructor runs before the throw, and no instance ever finishes construction.
     */
    public DubboServiceURL(ServiceMetadata serviceMetadata, ServiceURLRawData serviceURLRawData) {
        super((ServiceURLRawData) null);
        if (true) {
            // The loader is joined into the message through its toString. If the class sits on the
            // bootstrap loader, getClassLoader returns null and the text reads "was loaded by
            // null".
            throw new RuntimeException("com.taobao.hsf2dubbo.DubboServiceURL was loaded by " + DubboServiceURL.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * This method and every overridden method below ignore their arguments, including null ones,
     * and fail the same way before any superclass logic runs.
     */
    @Override
    public String getParameter(String s, String s1) {
        // Wrapping the throw in if (true) keeps the statement after it reachable under Java's
        // reachability rules, so the method can still end with the return that its declared type
        // demands.
        if (true) {
            throw new RuntimeException("com.taobao.hsf2dubbo.DubboServiceURL was loaded by " + DubboServiceURL.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
        // Never executed; it exists only to satisfy the String return type.
        return null;
    }

    @Override
    public String[] getParameter(String s, String[] strings) {
        if (true) {
            throw new RuntimeException("com.taobao.hsf2dubbo.DubboServiceURL was loaded by " + DubboServiceURL.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
        return null;
    }


    @Override
    public String getServiceKey() {
        if (true) {
            throw new RuntimeException("com.taobao.hsf2dubbo.DubboServiceURL was loaded by " + DubboServiceURL.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
        return null;
    }

    @Override
    public String toString() {
        if (true) {
            throw new RuntimeException("com.taobao.hsf2dubbo.DubboServiceURL was loaded by " + DubboServiceURL.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
        return null;
    }

    @Override
    public ConnectionSupport getConnectionSupport() {
        if (true) {
            throw new RuntimeException("com.taobao.hsf2dubbo.DubboServiceURL was loaded by " + DubboServiceURL.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
        return null;
    }

    /**
     * The primitive-returning methods end with 0 rather than null, since int and byte cannot hold
     * null; that value is never seen by a caller.
     */
    @Override
    public int getTimeout() {
        if (true) {
            throw new RuntimeException("com.taobao.hsf2dubbo.DubboServiceURL was loaded by " + DubboServiceURL.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
        return 0;
    }

    @Override
    public byte getSerializeType() {
        if (true) {
            throw new RuntimeException("com.taobao.hsf2dubbo.DubboServiceURL was loaded by " + DubboServiceURL.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
        return 0;
    }

    @Override
    public List<MethodSpecial> getMethodSpecials() {
        if (true) {
            throw new RuntimeException("com.taobao.hsf2dubbo.DubboServiceURL was loaded by " + DubboServiceURL.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
        return null;
    }

    @Override
    public byte getProtocolType() {
        if (true) {
            throw new RuntimeException("com.taobao.hsf2dubbo.DubboServiceURL was loaded by " + DubboServiceURL.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
        return 0;
    }


    /**
     * The getter and setter for the Dubbo URL share no field, because the class stores nothing.
     */
    public URL getDubboURL() {
        if (true) {
            throw new RuntimeException("com.taobao.hsf2dubbo.DubboServiceURL was loaded by " + DubboServiceURL.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
        return null;
    }

    /**
     * A void method needs no trailing return, but the throw stays inside if (true) to match the
     * other members.
     */
    public void setDubboURL(URL dubboURL) {
        if (true) {
            throw new RuntimeException("com.taobao.hsf2dubbo.DubboServiceURL was loaded by " + DubboServiceURL.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }


    /**
     * Being static, encode and decode fail even though no instance can be built. Any code path
     * that only wants these helpers breaks at the first call.
     */
    public static String encode(String useDefault) {
        if (true) {
            throw new RuntimeException("com.taobao.hsf2dubbo.DubboServiceURL was loaded by " + DubboServiceURL.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
        return null;
    }

    public static String decode(String s) {
        if (true) {
            throw new RuntimeException("com.taobao.hsf2dubbo.DubboServiceURL was loaded by " + DubboServiceURL.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
        return null;
    }

    /**
     * Both getParameterAndDecoded overloads throw before a key lookup or default value is
     * considered, so passing a default does not avoid the exception.
     */
    public String getParameterAndDecoded(String key) {
        if (true) {
            throw new RuntimeException("com.taobao.hsf2dubbo.DubboServiceURL was loaded by " + DubboServiceURL.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
        return null;
    }

    public String getParameterAndDecoded(String key, String defaultValue) {
        if (true) {
            throw new RuntimeException("com.taobao.hsf2dubbo.DubboServiceURL was loaded by " + DubboServiceURL.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
        return null;
    }


}
