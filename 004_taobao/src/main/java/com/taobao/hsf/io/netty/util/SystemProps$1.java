package com.taobao.hsf.io.netty.util;

import java.security.PrivilegedAction;

/**
 * Package-private PrivilegedAction typed to return a String, whose run method always throws a
 * RuntimeException naming this class and its class loader; any AccessController.doPrivileged call
 * given it fails instead of yielding a value.
 */
final class SystemProps$1
implements PrivilegedAction<String> {

    @Override
    public String run() {
        throw new RuntimeException(SystemProps$1.class.getName()
                + " was loaded by " + SystemProps$1.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution."
        );
    }
}
