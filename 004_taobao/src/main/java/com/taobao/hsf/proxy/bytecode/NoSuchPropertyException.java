/*
 * Runtime exception type whose constructors never complete. Each calls super() and then throws a
 * plain RuntimeException naming the loader of this class, so a catch block for this type never
 * receives it from here.
 */
package com.taobao.hsf.proxy.bytecode;

public class NoSuchPropertyException extends RuntimeException
{

    public NoSuchPropertyException() {
        super();
        throw new RuntimeException("com.taobao.hsf.proxy.bytecode.NoSuchPropertyException was loaded by " + NoSuchPropertyException.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The message argument is ignored, since super() is called with no message, and the thrown
     * exception carries only the loader text.
     */
    public NoSuchPropertyException(String message) {
        super();
        throw new RuntimeException("com.taobao.hsf.proxy.bytecode.NoSuchPropertyException was loaded by " + NoSuchPropertyException.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
