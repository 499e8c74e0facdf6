/*
 * Holds two shared serializer slots, one for connection requests and one for responses, on a class
 * that refuses to be instantiated.
 */
package com.taobao.hsf.io.remoting.tbremoting.serialize;

import com.taobao.remoting.serialize.impl.ConnRequestSerialization;
import com.taobao.remoting.serialize.impl.ConnResponseSerialization;

public class ConnSerializer {
    /**
     * The field is public, static and non-final, so any code can reassign it, and it reads as null
     * until something assigns it.
     */
    public static ConnResponseSerialization CONN_RESPONSE_SERIALIZER;
    public static ConnRequestSerialization CONN_REQUEST_SERIALIZER;

    /**
     * This always throws, so the two fields are reached only through the class name and never
     * through an instance.
     */
    public ConnSerializer() {
        throw new RuntimeException("com.taobao.hsf.io.remoting.tbremoting.serialize.ConnSerializer was loaded by " + ConnSerializer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
