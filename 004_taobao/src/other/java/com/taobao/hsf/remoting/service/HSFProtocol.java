/*
 * Declares the protocol registered under the name HSF, which covers exporting and unexporting
 * services, referring and unreferring them, registering providers, accepting URLs and reporting
 * supported protocols. Each constructor and method throws a RuntimeException naming the class and
 * its class loader, so no lifecycle order can be followed past the first call. The class also has
 * three public static fields, and only PROTOCOL_HEAD is given a value.
 */
package com.taobao.hsf.remoting.service;

import com.taobao.hsf.annotation.Name;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.util.AttributeKey;

import java.util.List;

@Name(value = "HSF")
public class HSFProtocol implements Protocol {

    /**
     * A constant variable, so reading HSFProtocol.PROTOCOL_HEAD yields "hsf" without triggering
     * initialization of this class, unlike calling any of its methods.
     */
    public static final String PROTOCOL_HEAD = "hsf";

    /**
     * Neither final nor assigned in this class, so it holds null until some code assigns it, and
     * any caller may replace it.
     */
    public static List<String> SUPPORTED_PROTOCOL;

    /**
     * Also non-final and unassigned, so it reads as null until assigned.
     */
    public static AttributeKey CACHED_SERVICE_URL_KEY;

    /**
     * The public constructor throws, so no HSFProtocol instance can be created and the instance
     * methods below cannot run on a constructed object.
     */
    public HSFProtocol() {
        throw new RuntimeException(new StringBuilder().append(HSFProtocol.class.getName()).append(" was loaded by ").append(HSFProtocol.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public List<ServiceURL> export(ServiceMetadata serviceMetadata, InvocationHandler invocationHandler) {
        throw new RuntimeException(new StringBuilder().append(HSFProtocol.class.getName()).append(" was loaded by ").append(HSFProtocol.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
    /**
     * Unlike its neighbours it overrides nothing and takes only the metadata, but it throws in the
     * same way.
     */
    public void registerProvider(ServiceMetadata serviceMetadata) {
        throw new RuntimeException(new StringBuilder().append(HSFProtocol.class.getName()).append(" was loaded by ").append(HSFProtocol.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public void unexport(ServiceMetadata serviceMetadata) {
        throw new RuntimeException(new StringBuilder().append(HSFProtocol.class.getName()).append(" was loaded by ").append(HSFProtocol.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public InvocationHandler refer(ServiceMetadata serviceMetadata) {
        throw new RuntimeException(new StringBuilder().append(HSFProtocol.class.getName()).append(" was loaded by ").append(HSFProtocol.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public void unrefer(ServiceMetadata serviceMetadata) {
        throw new RuntimeException(new StringBuilder().append(HSFProtocol.class.getName()).append(" was loaded by ").append(HSFProtocol.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public List<String> getSupportedProtocol() {
        throw new RuntimeException(new StringBuilder().append(HSFProtocol.class.getName()).append(" was loaded by ").append(HSFProtocol.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws for any metadata and URL string, including null or empty ones, without reading either
     * argument.
     */
    @Override
    public ServiceURL accept(ServiceMetadata serviceMetadata, String url) {
        throw new RuntimeException(new StringBuilder().append(HSFProtocol.class.getName()).append(" was loaded by ").append(HSFProtocol.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Because toString throws, any string conversion of an instance, such as concatenation,
     * String.valueOf or a log call, would raise this exception too.
     */
    @Override
    public String toString() {
        throw new RuntimeException(new StringBuilder().append(HSFProtocol.class.getName()).append(" was loaded by ").append(HSFProtocol.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

}
