/*
 * Stand-in for the older remoting library's CustomSerialization: writes and reads one kind of
 * object in a given serialize type.
 */
package com.taobao.remoting.serialize;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface CustomSerialization<T> {

    T deserialize(InputStream is, byte serializeType) throws IOException;

    void serialize(T object, byte serializeType, OutputStream os) throws IOException;
}
