/*
 * Declares an unchecked exception type whose three constructors and four accessors all throw a new
 * RuntimeException instead of doing their work, so no instance can be built and no context, class
 * name or message can be read. Each message names this class and the class loader that loaded it,
 * so a failure shows which loader supplied this copy.
 */
package com.taobao.hsf.util;

import java.util.Map;

/**
 * Extends RuntimeException, so callers need no throws clause; the implicit super() call runs
 * before each constructor's body, so the throw comes only after the superclass part is set up.
 */
public class GenericInvocationException extends RuntimeException {

    public GenericInvocationException(String exceptionClass, String exceptionMessage,
                                      Map context) {
        // The condition is the constant true, so the throw below always runs and none of the
        // arguments is ever stored.
        if (1 < 2) {
            throw new RuntimeException(
                GenericInvocationException.class.getName() + " was loaded by "
                        + GenericInvocationException.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    public GenericInvocationException(Throwable cause, String exceptionMessage,
                                      Map context) {
        if (1 < 2) {
            throw new RuntimeException(
                GenericInvocationException.class.getName() + " was loaded by "
                        + GenericInvocationException.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * Neither the cause nor the context reaches the superclass; the throw discards both.
     */
    public GenericInvocationException(Throwable cause, Map context) {
        if (1 < 2) {
            throw new RuntimeException(
                GenericInvocationException.class.getName() + " was loaded by "
                        + GenericInvocationException.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * Throws on every call, so even a caller that has caught this type cannot read a context from
     * it.
     */
    public Map<String, Object> getContext() {
        throw new RuntimeException(GenericInvocationException.class.getName()
                + " was loaded by " + GenericInvocationException.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public Object getKey(Object key) {
        // getClassLoader() may return null for the bootstrap loader, and string concatenation then
        // puts the word null in the message.
        throw new RuntimeException(GenericInvocationException.class.getName()
                + " was loaded by " + GenericInvocationException.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getExceptionClass() {
        throw new RuntimeException(GenericInvocationException.class.getName()
                + " was loaded by " + GenericInvocationException.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getExceptionMessage() {
        throw new RuntimeException(GenericInvocationException.class.getName()
                + " was loaded by " + GenericInvocationException.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
