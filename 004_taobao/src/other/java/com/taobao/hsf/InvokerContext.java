/*
 * Declares the shape of an invocation context: request id, protocol and serialization type bytes,
 * service URL, timeout, router id, remote IP and a response-attachment flag. Every constructor and
 * accessor throws a RuntimeException whose message names the class and the class loader that
 * loaded it. The only constructor throws, and any subclass constructor must chain to it, so no
 * instance can be built in the usual way. The accessor bodies are reached only if an instance
 * appears by some other means. Code can compile against these signatures, but calling any of them
 * fails the same way.
 */
package com.taobao.hsf;

import com.taobao.hsf.protocol.ServiceURL;

public class InvokerContext {
    /**
     * Throwing here stops construction; getClassLoader in the message shows which loader picked up
     * the class, and a null loader prints as the text null through string concatenation.
     */
    public InvokerContext() {
        throw new RuntimeException(InvokerContext.class.getName() +  " was loaded by " 
                +  InvokerContext.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. "
        		+ "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    /**
     * Like every accessor below, the declared boolean is never produced; callers see only the
     * RuntimeException.
     */
    public boolean isResponseAttachmentSupported() {
        throw new RuntimeException(InvokerContext.class.getName() +  " was loaded by " 
                +  InvokerContext.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. "
        		+ "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * There are no fields in this class, so no setter stores its argument; each throws before the
     * value could be used.
     */
    public void setResponseAttachmentSupported(boolean responseAttachmentSupported) {
        throw new RuntimeException(InvokerContext.class.getName() +  " was loaded by " 
                +  InvokerContext.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. "
        		+ "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * The protocol type is a single byte, so a caller holding a wider int must narrow it before
     * this call, which then throws anyway.
     */
    public byte getProtocolType() {
        throw new RuntimeException(InvokerContext.class.getName() +  " was loaded by " 
                +  InvokerContext.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. "
        		+ "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Same message as the getter; the byte argument is never read.
     */
    public void setProtocolType(byte protocolType) {
        throw new RuntimeException(InvokerContext.class.getName() +  " was loaded by " 
                +  InvokerContext.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. "
        		+ "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * The request id is declared as a long, but the body throws instead of returning any value,
     * including a default 0.
     */
    public long getRequestId() {
        throw new RuntimeException(InvokerContext.class.getName() +  " was loaded by " 
                +  InvokerContext.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. "
        		+ "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * The long argument is ignored; the call fails before any state could change.
     */
    public void setRequestId(long requestId) {
        throw new RuntimeException(InvokerContext.class.getName() +  " was loaded by " 
                +  InvokerContext.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. "
        		+ "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * The serialization type is a byte like the protocol type, and this getter throws in the same
     * way.
     */
    public byte getSerializeType() {
        throw new RuntimeException(InvokerContext.class.getName() +  " was loaded by " 
                +  InvokerContext.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. "
        		+ "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Setting the serialization type throws the shared RuntimeException, so no later getter could
     * observe it.
     */
    public void setSerializeType(byte serializeType) {
        throw new RuntimeException(InvokerContext.class.getName() +  " was loaded by " 
                +  InvokerContext.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. "
        		+ "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * ServiceURL comes from com.taobao.hsf.protocol and is the only imported type; it appears only
     * in this getter and in setUrl.
     */
    public ServiceURL getUrl() {
        throw new RuntimeException(InvokerContext.class.getName() +  " was loaded by " 
                +  InvokerContext.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. "
        		+ "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * A null or non-null url fails the same way because the parameter is never read.
     */
    public void setUrl(ServiceURL url) {
        throw new RuntimeException(InvokerContext.class.getName() +  " was loaded by " 
                +  InvokerContext.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. "
        		+ "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * The timeout is a long with no unit stated in the signature; the body throws before any value
     * is read.
     */
    public long getTimeout() {
        throw new RuntimeException(InvokerContext.class.getName() +  " was loaded by " 
                +  InvokerContext.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. "
        		+ "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Same behavior as the other setters: the argument is discarded and the RuntimeException is
     * thrown.
     */
    public void setTimeout(long timeout) {
        throw new RuntimeException(InvokerContext.class.getName() +  " was loaded by " 
                +  InvokerContext.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. "
        		+ "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * The router id and the remote IP below are Strings, so null is accepted at compile time,
     * though every body throws before looking at its argument.
     */
    public String getRouterId() {
        throw new RuntimeException(InvokerContext.class.getName() +  " was loaded by " 
                +  InvokerContext.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. "
        		+ "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Throws regardless of the routerId passed in.
     */
    public void setRouterId(String routerId) {
        throw new RuntimeException(InvokerContext.class.getName() +  " was loaded by " 
                +  InvokerContext.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. "
        		+ "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    /**
     * The remote IP is typed as a plain String, with no parsing or format check in the signature;
     * the getter throws.
     */
    public String getRemoteIp() {
        throw new RuntimeException(InvokerContext.class.getName() +  " was loaded by " 
                +  InvokerContext.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. "
        		+ "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    /**
     * The last setter throws the identical message, so no member of this class returns normally.
     */
    public void setRemoteIp(String remoteIp) {
        throw new RuntimeException(InvokerContext.class.getName() +  " was loaded by " 
                +  InvokerContext.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. "
        		+ "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
