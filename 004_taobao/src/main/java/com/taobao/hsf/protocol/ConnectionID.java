package com.taobao.hsf.protocol;

/**
 * Connection ID, represent the identifier of connection
 *
 */
public interface ConnectionID {
    /**
     * String key for the connection; DefaultConnectionID gives "host:port?cid=id".
     */
    String getID();

    ServiceURL getServiceURL();
}
