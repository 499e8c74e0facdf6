/*
 * A Message subclass shaped to carry a raw byte array body. The constructor and the body accessors
 * throw a RuntimeException naming the class and its loader, and getMessage throws
 * AbstractMethodError.
 */
package com.taobao.hsf.notify.client.message;

/**
 * Placeholder class; the real implementation is supplied by the Pandora container.
 */
public class BytesMessage extends Message {

    public BytesMessage() {
        throw new RuntimeException(new StringBuilder().append(BytesMessage.class.getName()).append(" was loaded by ").append(BytesMessage.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    /**
     * Never returns an array, so callers cannot tell an empty body from a missing one.
     */
    public byte[] getBody() {
        throw new RuntimeException(new StringBuilder().append(BytesMessage.class.getName()).append(" was loaded by ").append(BytesMessage.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    /**
     * The body array is neither copied nor kept, and a null or empty array gets the same
     * exception.
     */
    public void setBody(byte[] body) {
        throw new RuntimeException(new StringBuilder().append(BytesMessage.class.getName()).append(" was loaded by ").append(BytesMessage.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/container/faq for the solution.").toString());
    }

    // No implementation exists in this stub.
    protected com.taobao.notify.message.Message getMessage() {
        // AbstractMethodError is an Error, not an Exception, so catch blocks for Exception do not
        // stop it when getMessage is reached.
        throw new AbstractMethodError();
    }
}
