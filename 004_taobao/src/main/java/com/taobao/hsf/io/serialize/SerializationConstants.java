/*
 * Holds four shared error-message strings as static fields; the constructor throws, but static
 * fields can be read without an instance.
 */
package com.taobao.hsf.io.serialize;

public class SerializationConstants {

    /**
     * No shown code assigns these fields, so each reads null until other code sets it.
     */
    public static String SERIALIZE_RESPONSE_ERROR_CLIENT;

    public static String SERIALIZE_RESPONSE_ERROR_SERVER;

    public static String SERIALIZE_REQUEST_ERROR_SERVER;

    public static String SERIALIZE_REQUEST_ERROR_CLIENT;
    
    /**
     * Any attempt to instantiate fails with a RuntimeException naming this class's loader.
     */
    public SerializationConstants() {
    	if (true) {
            throw new RuntimeException("com.taobao.hsf.io.serialize.SerializationConstants was loaded by " + SerializationConstants.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }
}
