/*
 * Declares a protocol registered under the name "DUBBO" that implements Protocol's export,
 * unexport, refer, unrefer, accept and supported-protocol operations. It also adds a static target
 * builder and a provider registration method. The constructor and every method throw a
 * RuntimeException naming the class and its loader, so no ServiceURL list, InvocationHandler or
 * target string is ever produced. Only the static fields can be read without an exception.
 * PROTOCOL_HEAD is a compile-time constant, and SUPPORTED_PROTOCOL is a mutable static list that
 * this class never assigns.
 */
package com.taobao.hsf2dubbo;

import com.taobao.hsf.annotation.Name;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;

/**
 * The registered name is uppercase "DUBBO", while PROTOCOL_HEAD is lowercase "dubbo", so code
 * comparing the two must not assume they share case.
 */
@Name("DUBBO")
public class DubboProtocol implements Protocol {

    /**
     * This field is non-final and never assigned here, so it is null by default.
     * getSupportedProtocol throws rather than returning it.
     */
    public static List<String> SUPPORTED_PROTOCOL;
    /**
     * As a compile-time constant, its literal is inlined into callers, so reading it runs none of
     * this class's code.
     */
    public static final String PROTOCOL_HEAD = "dubbo";

    public DubboProtocol() {
        // Throwing here stops any instance from being created, including through a subclass,
        // because a subclass constructor must call this one.
        throw new RuntimeException(new StringBuilder().append(DubboProtocol.class.getName()).append(" was loaded by ").append(DubboProtocol.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    /**
     * The method is static, so it can be called without an instance, but it throws before using
     * the app name, port or metadata.
     */
    public static String getDubboTarget(String targetAppName, int targetPort, ServiceMetadata serviceMetadata) {
        throw new RuntimeException(new StringBuilder().append(DubboProtocol.class.getName()).append(" was loaded by ").append(DubboProtocol.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    /**
     * The returned list is declared as ServiceURL values, but the throw comes before any list is
     * built.
     */
    @Override
    public List<ServiceURL> export(ServiceMetadata serviceMetadata, InvocationHandler invocationHandler) {
        throw new RuntimeException(new StringBuilder().append(DubboProtocol.class.getName()).append(" was loaded by ").append(DubboProtocol.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    public void registerProvider(ServiceMetadata serviceMetadata) {
        throw new RuntimeException(new StringBuilder().append(DubboProtocol.class.getName()).append(" was loaded by ").append(DubboProtocol.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    @Override
    public void unexport(ServiceMetadata serviceMetadata) {
        throw new RuntimeException(new StringBuilder().append(DubboProtocol.class.getName()).append(" was loaded by ").append(DubboProtocol.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    /**
     * refer is paired with unrefer below, and both take only the ServiceMetadata, yet each throws
     * before using it.
     */
    @Override
    public InvocationHandler refer(ServiceMetadata serviceMetadata) {
        throw new RuntimeException(new StringBuilder().append(DubboProtocol.class.getName()).append(" was loaded by ").append(DubboProtocol.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    @Override
    public void unrefer(ServiceMetadata serviceMetadata) {
        throw new RuntimeException(new StringBuilder().append(DubboProtocol.class.getName()).append(" was loaded by ").append(DubboProtocol.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    @Override
    public List<String> getSupportedProtocol() {
        throw new RuntimeException(new StringBuilder().append(DubboProtocol.class.getName()).append(" was loaded by ").append(DubboProtocol.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    /**
     * Takes the metadata and a target string, and throws before either is read, so no ServiceURL
     * is returned.
     */
    @Override
    public ServiceURL accept(ServiceMetadata serviceMetadata, String target) {
        throw new RuntimeException(new StringBuilder().append(DubboProtocol.class.getName()).append(" was loaded by ").append(DubboProtocol.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }

    /**
     * Even toString throws, so string concatenation or logging on an instance would raise this
     * exception as well.
     */
    @Override
    public String toString() {
        throw new RuntimeException(new StringBuilder().append(DubboProtocol.class.getName()).append(" was loaded by ").append(DubboProtocol.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/container/faq for the solution.").toString());
    }
}
