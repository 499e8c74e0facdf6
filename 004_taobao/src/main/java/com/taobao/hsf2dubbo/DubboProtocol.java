/*
 * Declares an HSF Protocol named DUBBO that covers export, provider registration, unexport, refer,
 * unrefer, accept and protocol listing, plus a static target helper. The constructor and every
 * method, toString included, throw a RuntimeException whose message names this class and the
 * loader that loaded it. The two static fields are the only members usable without an exception,
 * because no static initializer runs any code.
 */
package com.taobao.hsf2dubbo;

import com.taobao.hsf.annotation.Name;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;

@Name(value = "DUBBO")
public class DubboProtocol implements Protocol {
    /**
     * As a compile-time String constant, this value is copied into referring classes when they are
     * compiled, so reading it does not require this class to be loaded.
     */
    public static final String PROTOCOL_HEAD = "dubbo";
    /**
     * Nothing in this class assigns this non-final field, so it starts as null.
     * getSupportedProtocol does not read it and throws instead.
     */
    public static List<String> SUPPORTED_PROTOCOL;

    /**
     * This is the only constructor and it always throws, so the instance methods below cannot be
     * reached through a normally built object.
     */
    public DubboProtocol() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.DubboProtocol was loaded by ").append(DubboProtocol.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Neither the metadata nor the handler is touched: export and registerProvider fail before any
     * URL list or registration is produced.
     */
    public List<ServiceURL> export(ServiceMetadata serviceMetadata, InvocationHandler invocationHandler) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.DubboProtocol was loaded by ").append(DubboProtocol.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void registerProvider(ServiceMetadata serviceMetadata) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.DubboProtocol was loaded by ").append(DubboProtocol.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void unexport(ServiceMetadata serviceMetadata) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.DubboProtocol was loaded by ").append(DubboProtocol.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * refer and unrefer likewise throw without using the metadata, so no InvocationHandler is
     * returned.
     */
    public InvocationHandler refer(ServiceMetadata serviceMetadata) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.DubboProtocol was loaded by ").append(DubboProtocol.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void unrefer(ServiceMetadata serviceMetadata) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.DubboProtocol was loaded by ").append(DubboProtocol.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public List<String> getSupportedProtocol() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.DubboProtocol was loaded by ").append(DubboProtocol.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The second argument, named s, is ignored along with the metadata.
     */
    public ServiceURL accept(ServiceMetadata serviceMetadata, String s) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.DubboProtocol was loaded by ").append(DubboProtocol.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * It is static, so it can be called without an instance, but it throws all the same; appname,
     * port and metadata are never read.
     */
    public static String getDubboTarget(String appname, int port, ServiceMetadata serviceMetadata) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.DubboProtocol was loaded by ").append(DubboProtocol.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Because toString throws, logging or concatenating an instance also fails.
     */
    public String toString() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.hsf2dubbo.DubboProtocol was loaded by ").append(DubboProtocol.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
