/*
 * Contract for turning serialized bytes back into an object, with or without a target type.
 */
package com.taobao.hsf.remoting.serialize;

public interface Decoder {

    Object decode(byte[] bytes,Class<?> requestType) throws Exception;

    Object decode(byte[] bytes) throws Exception;

}
