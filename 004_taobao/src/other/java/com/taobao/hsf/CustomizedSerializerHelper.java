/*
 * Keeps the same public members as the transformer registry helper, but the constructor and every
 * static method throw a RuntimeException whose message names the class, its class loader and the
 * container that should load it. Code compiled against this class fails at its first call unless
 * the container supplies a working class in its place.
 */
package com.taobao.hsf;

/**
 * hsf自定义序列化帮助类
 */
public final class CustomizedSerializerHelper {
    /**
     * The message is built from getName() and getClassLoader(); a class on the bootstrap loader
     * has a null loader, which string concatenation prints as null.
     */
    public CustomizedSerializerHelper() {
        // 未使用pandora作为容器时，该构造函数会抛出异常，防止该jar中的代码误用。
        throw new RuntimeException(CustomizedSerializerHelper.class.getName() + " was loaded by " + CustomizedSerializerHelper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public synchronized static void register(String uniqueName, Transformer transformer) {
        throw new RuntimeException(CustomizedSerializerHelper.class.getName() + " was loaded by " + CustomizedSerializerHelper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Even this method, which only needs to build a string, throws, so no method key can be
     * computed through this class.
     */
    public static String catMethodName(String path, String methodName, String[] argTypes) {
        throw new RuntimeException(CustomizedSerializerHelper.class.getName() + " was loaded by " + CustomizedSerializerHelper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static Transformer getTransformer(String methodToken) {
        throw new RuntimeException(CustomizedSerializerHelper.class.getName() + " was loaded by " + CustomizedSerializerHelper.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The interface keeps its four methods so implementations still compile against this class; it
     * declares an encode and decode pair for the parameters and another for the result.
     */
    public static interface Transformer {
        byte[][] encodeParameters(Object[] parameters) throws Exception;

        Object[] decodeParameters(byte[][] encodedParameters) throws Exception;

        byte[] encodeResult(Object result) throws Exception;

        Object decodeResult(byte[] encodedResult) throws Exception;
    }
}
