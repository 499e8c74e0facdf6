/*
 * Declares a checked Exception with constructors taking a code, message and detail, plus getters
 * for code and detail. Both constructors and both getters throw a RuntimeException naming the
 * class and its loader. Code that tries to throw this checked type therefore gets an unchecked
 * failure at construction time, before anything could be thrown as this exception.
 */
package com.taobao.hsf.com.caucho.hessian.io;

public class HessianServiceException extends Exception {
    public HessianServiceException() {
        if (true) {
            throw new RuntimeException(HessianServiceException.class.getName() + " was loaded by "
                                       + HessianServiceException.class.getClassLoader()
                                       + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * code, message and detail are all discarded. message is not passed to Exception, and no field
     * holds code or detail.
     */
    public HessianServiceException(String code, String message, Object detail) {
        if (true) {
            throw new RuntimeException(HessianServiceException.class.getName() + " was loaded by "
                                       + HessianServiceException.class.getClassLoader()
                                       + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }

    /**
     * No field exists to supply a code, so the getter throws on every call.
     */
    public String getCode() {
        throw new RuntimeException(HessianServiceException.class.getName() + " was loaded by "
                                   + HessianServiceException.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The detail is typed Object, so a caller would need a cast, but the throw comes first
     * regardless.
     */
    public Object getDetail() {
        throw new RuntimeException(HessianServiceException.class.getName() + " was loaded by "
                                   + HessianServiceException.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
