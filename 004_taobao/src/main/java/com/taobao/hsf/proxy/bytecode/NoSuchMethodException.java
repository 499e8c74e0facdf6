/*
 * Runtime exception type whose constructors never complete. Each calls super() and then throws a
 * plain RuntimeException naming the loader of this class, so code catching this type never
 * receives it from here.
 */
package com.taobao.hsf.proxy.bytecode;

public class NoSuchMethodException extends RuntimeException
{

    public NoSuchMethodException() {
        super();
        throw new RuntimeException("com.taobao.hsf.proxy.bytecode.NoSuchMethodException was loaded by " + NoSuchMethodException.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The message argument is not passed to super, so it never appears in any thrown exception.
     */
    public NoSuchMethodException(String message) {
        super();
        throw new RuntimeException("com.taobao.hsf.proxy.bytecode.NoSuchMethodException was loaded by " + NoSuchMethodException.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
