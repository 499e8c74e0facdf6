/*
 * Keeps the shape of the response context without any fields: the constructor and every getter and
 * setter throw a RuntimeException naming the class loader that defined this class and the
 * container meant to load it.
 */
package com.taobao.hsf.invocation;

public class ResponseContext {
    /**
     * Since construction throws, no context can be made to hold a request id, serialize type or
     * protocol type.
     */
    public ResponseContext() {
        // The loader is taken from this class, so it names whichever loader defined it, or null
        // for the bootstrap loader.
        throw new RuntimeException("com.taobao.hsf.invocation.ResponseContext was loaded by " + ResponseContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    /**
     * Primitive getters throw rather than returning zero or false, so there is no default to fall
     * back on.
     */
    public byte getSerializeType() {
        throw new RuntimeException("com.taobao.hsf.invocation.ResponseContext was loaded by " + ResponseContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    /**
     * Setters ignore their argument and store nothing; each call throws.
     */
    public void setSerializeType(byte serializeType) {
        throw new RuntimeException("com.taobao.hsf.invocation.ResponseContext was loaded by " + ResponseContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    public byte getProtocolType() {
        throw new RuntimeException("com.taobao.hsf.invocation.ResponseContext was loaded by " + ResponseContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    public void setProtocolType(byte protocolType) {
        throw new RuntimeException("com.taobao.hsf.invocation.ResponseContext was loaded by " + ResponseContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    /**
     * The long id is neither kept nor returned; the call throws.
     */
    public long getRequestId() {
        throw new RuntimeException("com.taobao.hsf.invocation.ResponseContext was loaded by " + ResponseContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    public void setRequestId(long requestId) {
        throw new RuntimeException("com.taobao.hsf.invocation.ResponseContext was loaded by " + ResponseContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    /**
     * The flag is neither stored nor read back by isResponseAttachmentSupported; both throw.
     */
    public void setResponseAttachmentSupported(boolean responseAttachmentSupported){
        throw new RuntimeException("com.taobao.hsf.invocation.ResponseContext was loaded by " + ResponseContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }

    public boolean isResponseAttachmentSupported(){
        throw new RuntimeException("com.taobao.hsf.invocation.ResponseContext was loaded by " + ResponseContext.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/wikis/faq for the solution.");
    }
}
