/*
 * Holds one shared, process-wide instance each of the remoting library's connection request and
 * response serializers for reuse.
 */
package com.taobao.hsf.io.tbremoting.ser;

import com.taobao.remoting.serialize.impl.ConnRequestSerialization;
import com.taobao.remoting.serialize.impl.ConnResponseSerialization;

public class ConnSerializer {
    public static ConnResponseSerialization CONN_RESPONSE_SERIALIZER = new ConnResponseSerialization();
    public static ConnRequestSerialization CONN_REQUEST_SERIALIZER = new ConnRequestSerialization();
}
