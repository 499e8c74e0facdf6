/*
 * Server-side stream contract: stream id, header writes, closing with trailers, cancellation,
 * attributes, authority and registering the event listener.
 */
package com.taobao.hsf.io.netty.h2;

public interface ServerStream extends Stream {

    int streamId();

    public void writeHeaders(Metadata headers);

    public void close(Status status, Metadata trailers);

    void cancel(Status status);

    Attributes getAttributes();

    String getAuthority();

    public void setListener(ServerStreamListener serverStreamListener);

}
