package com.taobao.hsf.protocol;

/**
 * 默认的 Connection ID: "host:port?cid=id" for one of the connections to a service URL.
 */
public class DefaultConnectionID implements ConnectionID {

    private final ServiceURL url;
    private final String id;

    public DefaultConnectionID(ServiceURL url, String host, int port, int cid) {
        this.url = url;
        this.id = host + ":" + port + "?cid=" + cid;
    }

    @Override
    public String getID() {
        return id;
    }

    @Override
    public ServiceURL getServiceURL() {
        return url;
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    /**
     * Connection IDs with the same text name the same connection.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof DefaultConnectionID && id.equals(((DefaultConnectionID) obj).id);
    }

    @Override
    public String toString() {
        return id;
    }
}
