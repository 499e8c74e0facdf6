/*
 * Invocation context type whose constructor and every getter and setter throw a RuntimeException
 * naming the class loader that loaded the class. The message is rebuilt on each call by joining
 * the class name, getClassLoader() and fixed text. Because the constructor throws, no accessor can
 * run on any instance, including a subclass instance, since a subclass constructor must call this
 * one.
 */
package com.taobao.hsf;

import com.taobao.hsf.protocol.ServiceURL;

/**
 * 包含调用信息的上下文
 */
public class InvokerContext {

    /**
     * Fails before the object exists, so code that builds a context per request fails on the first
     * request rather than later at a getter. A null bootstrap loader prints as the word null.
     */
    public InvokerContext() {
        throw new RuntimeException("com.taobao.hsf.InvokerContext was loaded by " +
                InvokerContext.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No default false is returned. The boolean return type compiles only because the method
     * always ends in a throw.
     */
    public boolean isResponseAttachmentSupported() {
        throw new RuntimeException("com.taobao.hsf.InvokerContext was loaded by " +
                InvokerContext.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The flag is discarded, because there is no field to hold it, and the call throws before
     * returning.
     */
    public void setResponseAttachmentSupported(boolean responseAttachmentSupported) {
        throw new RuntimeException("com.taobao.hsf.InvokerContext was loaded by " +
                InvokerContext.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declared to return a byte, yet it throws instead of returning 0, so a caller can never
     * mistake the failure for an unset type.
     */
    public byte getProtocolType() {
        throw new RuntimeException("com.taobao.hsf.InvokerContext was loaded by " +
                InvokerContext.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Accepts any byte without a range check, then throws the loader message without storing the
     * value.
     */
    public void setProtocolType(byte protocolType) {
        throw new RuntimeException("com.taobao.hsf.InvokerContext was loaded by " +
                InvokerContext.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws instead of returning a long. Code that matches responses to requests by id gets the
     * exception at this read.
     */
    public long getRequestId() {
        throw new RuntimeException("com.taobao.hsf.InvokerContext was loaded by " +
                InvokerContext.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The id is ignored and nothing is kept, so a following getRequestId also throws rather than
     * returning this value.
     */
    public void setRequestId(long requestId) {
        throw new RuntimeException("com.taobao.hsf.InvokerContext was loaded by " +
                InvokerContext.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Returns no serialization byte. The throw replaces the 0 that an unset byte field would
     * otherwise yield.
     */
    public byte getSerializeType() {
        throw new RuntimeException("com.taobao.hsf.InvokerContext was loaded by " +
                InvokerContext.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Any byte value, including zero or a negative one, leads to the same throw, and the value is
     * never stored.
     */
    public void setSerializeType(byte serializeType) {
        throw new RuntimeException("com.taobao.hsf.InvokerContext was loaded by " +
                InvokerContext.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Returns neither a ServiceURL nor null. The ServiceURL import exists only for this signature
     * and the setter's.
     */
    public ServiceURL getUrl() {
        throw new RuntimeException("com.taobao.hsf.InvokerContext was loaded by " +
                InvokerContext.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A null url is treated like any other. No null check runs before the throw.
     */
    public void setUrl(ServiceURL url) {
        throw new RuntimeException("com.taobao.hsf.InvokerContext was loaded by " +
                InvokerContext.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws instead of returning a timeout, so a caller computing a deadline from it fails at the
     * read itself.
     */
    public long getTimeout() {
        throw new RuntimeException("com.taobao.hsf.InvokerContext was loaded by " +
                InvokerContext.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Every long, including zero or a negative one, reaches the same throw. The value is neither
     * validated nor kept.
     */
    public void setTimeout(long timeout) {
        throw new RuntimeException("com.taobao.hsf.InvokerContext was loaded by " +
                InvokerContext.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Never yields a router id or null. It throws the same loader message as the constructor.
     */
    public String getRouterId() {
        throw new RuntimeException("com.taobao.hsf.InvokerContext was loaded by " +
                InvokerContext.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Empty, null and ordinary strings all lead to the throw, so no router id is ever recorded.
     */
    public void setRouterId(String routerId) {
        throw new RuntimeException("com.taobao.hsf.InvokerContext was loaded by " +
                InvokerContext.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Returns no address string. Callers that log or filter by remote IP get the exception at this
     * call.
     */
    public String getRemoteIp() {
        throw new RuntimeException("com.taobao.hsf.InvokerContext was loaded by " +
                InvokerContext.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The address is not parsed or checked. It is dropped when the method throws.
     */
    public void setRemoteIp(String remoteIp) {
        throw new RuntimeException("com.taobao.hsf.InvokerContext was loaded by " +
                InvokerContext.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws rather than returning a default false, so callers cannot read bi-directional mode
     * from this context.
     */
    public boolean isBiDirectionalInvocation() {
        throw new RuntimeException("com.taobao.hsf.InvokerContext was loaded by " +
                InvokerContext.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The flag is discarded and the call throws, so the last accessor behaves like all the others.
     */
    public void setBiDirectionalInvocation(boolean biDirectionalInvocation) {
        throw new RuntimeException("com.taobao.hsf.InvokerContext was loaded by " +
                InvokerContext.class.getClassLoader() + ", it should be loaded by Pandora Container. " +
                "Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
