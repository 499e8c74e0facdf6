/*
 * Shared registry of connection streams: it takes listeners and client hooks, finds a stream by
 * target IP, and lists either every stream or only the bidirectional ones.
 */
package com.taobao.hsf.io;

import com.taobao.hsf.annotation.Shared;
import com.taobao.hsf.io.stream.Stream;

import java.util.Collection;

@Shared
public interface ConnectionManager {

    void addListener(ConnectionListener connectionListener);

    void addConnectionHook(ClientConnectionHook clientConnectionHook);

    Stream getStream(String targetIP);

    Collection<Stream> getAllStream();

    /**
     * get connection need serve request
     *
     * @return all connect
     */
    Collection<Stream> getAllBiDirectionStream();

}
