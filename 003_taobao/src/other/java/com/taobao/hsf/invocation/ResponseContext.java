/*
 * Declares a response context with paired getters and setters for response size, serialize type,
 * protocol type, request id and a response-attachment flag. The class has no fields. The
 * constructor and every accessor throw a RuntimeException naming the class, its class loader and
 * the container expected to load it. Nothing set can be read back: a setter followed by its getter
 * yields two exceptions, not the stored value.
 */
package com.taobao.hsf.invocation;

public class ResponseContext {
    public ResponseContext() {
        // Any code that creates a ResponseContext with new fails here, before reaching an
        // accessor. Subclasses fail the same way through super().
        throw new RuntimeException(new StringBuilder(128).append(ResponseContext.class.getName()).append(" was loaded by ").append(ResponseContext.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Declared as int but never returns. Even if a size of 2048 had been set earlier, this call
     * throws rather than returning 2048.
     */
    public int getResponseSize() {
        throw new RuntimeException(new StringBuilder(128).append(ResponseContext.class.getName()).append(" was loaded by ").append(ResponseContext.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setResponseSize(int size) {
        throw new RuntimeException(new StringBuilder(128).append(ResponseContext.class.getName()).append(" was loaded by ").append(ResponseContext.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Serialize type and protocol type are single bytes. A caller holding a wider int code must
     * cast it and keeps only the low eight bits, so (byte) 300 gives 44, before the setter throws
     * anyway.
     */
    public byte getSerializeType() {
        throw new RuntimeException(new StringBuilder(128).append(ResponseContext.class.getName()).append(" was loaded by ").append(ResponseContext.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setSerializeType(byte serializeType) {
        throw new RuntimeException(new StringBuilder(128).append(ResponseContext.class.getName()).append(" was loaded by ").append(ResponseContext.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public byte getProtocolType() {
        throw new RuntimeException(new StringBuilder(128).append(ResponseContext.class.getName()).append(" was loaded by ").append(ResponseContext.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setProtocolType(byte protocolType) {
        throw new RuntimeException(new StringBuilder(128).append(ResponseContext.class.getName()).append(" was loaded by ").append(ResponseContext.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Request id is a long, so an id above 2147483647 is not cut as it would be in an int. The
     * getter still throws on every call.
     */
    public long getRequestId() {
        throw new RuntimeException(new StringBuilder(128).append(ResponseContext.class.getName()).append(" was loaded by ").append(ResponseContext.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public void setRequestId(long requestId) {
        throw new RuntimeException(new StringBuilder(128).append(ResponseContext.class.getName()).append(" was loaded by ").append(ResponseContext.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The flag follows the is/set naming for a boolean property, so JavaBeans introspection pairs
     * isResponseAttachmentSupported with this setter. Either call throws.
     */
    public void setResponseAttachmentSupported(boolean responseAttachmentSupported) {
        throw new RuntimeException(new StringBuilder(128).append(ResponseContext.class.getName()).append(" was loaded by ").append(ResponseContext.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public boolean isResponseAttachmentSupported() {
        throw new RuntimeException(new StringBuilder(128).append(ResponseContext.class.getName()).append(" was loaded by ").append(ResponseContext.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}
