/*
 * Declares a shared contract for registering connection listeners and client connection hooks, and
 * for fetching streams by service name.
 */
package com.taobao.hsf.io;

import com.taobao.hsf.annotation.Shared;
import com.taobao.hsf.io.stream.Stream;

import java.util.List;

@Shared
public interface ConnectionManager {
    public void addListener(ConnectionListener connectionListener);

    public void addConnectionHook(ClientConnectionHook hook);

    public Stream getStream(String serviceUniqueName);

    public List<Stream> getAllStream();
}
