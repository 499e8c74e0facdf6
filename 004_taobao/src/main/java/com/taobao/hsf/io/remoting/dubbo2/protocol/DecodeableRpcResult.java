/*
 * Extends RpcResult and implements Decodeable. The read, encode and decode members each throw a
 * RuntimeException naming this class and its loader. It also declares static byte constants for
 * the response kinds and, in an inner class, for response status codes. These constants are
 * compile-time constants that Java inlines into callers, so reading them never runs the throwing
 * constructor or methods.
 */
package com.taobao.hsf.io.remoting.dubbo2.protocol;

import org.apache.dubbo.remoting.Decodeable;
import com.alibaba.dubbo.rpc.RpcResult;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

// Placeholder SDK class; the real implementation is supplied by the Pandora container.
public class DecodeableRpcResult extends RpcResult implements Decodeable {

    /**
     * Would take an input stream and two bytes, id and serSign. It throws before using any of
     * them, so no instance ever comes back.
     */
    public DecodeableRpcResult(InputStream is, byte id, byte serSign) {
        throw new RuntimeException(DecodeableRpcResult.class.getName() + " was loaded by " + DecodeableRpcResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Declares IOException, but the failure that actually surfaces is an unchecked
     * RuntimeException. Callers that catch only IOException will not intercept it.
     */
    public void encode(OutputStream os, Object message) throws IOException {
        throw new RuntimeException(DecodeableRpcResult.class.getName() + " was loaded by " + DecodeableRpcResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Decodes from a given stream and declares IOException. The body throws a RuntimeException
     * instead, so no decoded object is ever returned.
     */
    public Object decode(InputStream is) throws IOException {
        throw new RuntimeException(DecodeableRpcResult.class.getName() + " was loaded by " + DecodeableRpcResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Implements the no-argument decode of Decodeable. It throws the same unchecked exception as
     * the other members.
     */
    @Override
    public void decode() throws IOException {
        throw new RuntimeException(DecodeableRpcResult.class.getName() + " was loaded by " + DecodeableRpcResult.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The three response kinds 0, 1 and 2 are distinct byte values, so a single byte can tell them
     * apart.
     */
    public static final byte RESPONSE_WITH_EXCEPTION = 0;

    public static final byte RESPONSE_VALUE = 1;

    public static final byte RESPONSE_NULL_VALUE = 2;

    /**
     * Non-static inner class holding status codes; Java permits static final primitive constants
     * here. The codes are multiples of ten from 20 to 90, except SERVER_TIMEOUT at 31, and all fit
     * in a signed byte whose maximum is 127.
     */
    class DubboResponseStatus {
        public static final byte OK = 20;
        public static final byte CLIENT_TIMEOUT = 30;
        public static final byte SERVER_TIMEOUT = 31;
        public static final byte BAD_REQUEST = 40;
        public static final byte BAD_RESPONSE = 50;
        public static final byte SERVICE_NOT_FOUND = 60;
        public static final byte SERVICE_ERROR = 70;
        public static final byte SERVER_ERROR = 80;
        public static final byte CLIENT_ERROR = 90;
    }
}
