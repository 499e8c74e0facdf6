/*
 * Contract for serializing one object into a byte array.
 */
package com.taobao.hsf.remoting.serialize;

public interface Encoder {

    byte[] encode(Object arg) throws Exception;
}
