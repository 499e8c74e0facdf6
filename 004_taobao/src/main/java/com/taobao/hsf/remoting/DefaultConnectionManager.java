/*
 * Tracks live connection streams keyed by "ip:port" and tells registered listeners and hooks when
 * streams appear or go away. Listeners are sorted into server, client or common lists by their
 * type. Each connect or disconnect event goes only to the list that matches the stream's kind.
 * Every listener and hook callback runs on one notifier thread, so callbacks happen in the order
 * they were queued and never on the caller's thread. A stream enters the map before its connect
 * event is queued, but it leaves the map only after its disconnect event has been delivered.
 */
package com.taobao.hsf.remoting;

import com.taobao.hsf.io.ClientConnectionHook;
import com.taobao.hsf.io.ConnectionListener;
import com.taobao.hsf.io.ConnectionManager;
import com.taobao.hsf.io.StreamManager;
import com.taobao.hsf.io.client.ClientConnectionListener;
import com.taobao.hsf.io.server.ServerConnectionListener;
import com.taobao.hsf.io.stream.ClientStream;
import com.taobao.hsf.io.stream.ServerStream;
import com.taobao.hsf.io.stream.Stream;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.middleware.logger.Logger;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DefaultConnectionManager implements ConnectionManager, StreamManager {

    private static final Logger LOGGER = LoggerInit.LOGGER;

    private final List<ConnectionListener> clientListeners = new CopyOnWriteArrayList<ConnectionListener>();

    private final List<ConnectionListener> serverListeners = new CopyOnWriteArrayList<ConnectionListener>();

    private final List<ConnectionListener> commonListeners = new CopyOnWriteArrayList<ConnectionListener>();

    private final List<ClientConnectionHook> hooks = new CopyOnWriteArrayList<ClientConnectionHook>();

    /**
     * Holds at most one stream per "ip:port" key, as built by getAddressFromStream; addStream and
     * removeStream both use that same key.
     */
    private final ConcurrentMap<String, Stream> streams = new ConcurrentHashMap<String, Stream>();

    /**
     * A single worker with an unbounded queue runs queued notifications one at a time in
     * submission order, so a stream's connect event is delivered before a later disconnect event
     * for it.
     */
    private final ExecutorService notifyThread = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "HSF-Connection-Notifier-Thread");
        }
    });

    @Override
    public void addListener(ConnectionListener listener) {
        // ServerConnectionListener is checked first, so a listener that implements both listener
        // types goes only into the server list.
        if (listener instanceof ServerConnectionListener) {
            serverListeners.add(listener);
        } else if (listener instanceof ClientConnectionListener){
            clientListeners.add(listener);
        } else {
            // if not specified optimize strategy, regard it as common listener.
            commonListeners.add(listener);
        }

        // Replays onConnected for every stream already in the map, so a late listener still learns
        // of existing connections; the replay ignores whether each stream is a client or server
        // stream.
        notifyAllStream(listener);
    }

    @Override
    public void addConnectionHook(ClientConnectionHook hook) {
        // Equal hooks are skipped, so registering the same hook twice still runs it only once per
        // connection.
        if (!hooks.contains(hook)) {
            hooks.add(hook);
        }
    }

    @Override
    public Stream getStream(String address) {
        return streams.get(address);
    }

    @Override
    public Collection<Stream> getAllStream() {
        // The result is a read-only live view, so streams added or removed later show up while a
        // caller iterates it.
        return Collections.unmodifiableCollection(streams.values());
    }

    @Override
    public Collection<Stream> getAllBiDirectionStream() {
        Collection<Stream> allStream = getAllStream();
        // Unlike getAllStream, this builds a separate snapshot list that later map changes do not
        // alter.
        List<Stream> streams = new ArrayList<Stream>(allStream.size());
        for(Stream stream: allStream) {
            if (stream.supportBiDirection()) {
                streams.add(stream);
            }
        }
        return streams;
    }

    @Override
    public void removeStream(final Stream stream) {

        final String address = getAddressFromStream(stream);

        // Listeners run inside the try, so an exception from one listener ends that loop and the
        // remaining listeners in the list are not called.
        notifyThread.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (isClientStream(stream)) {
                        for (ConnectionListener clientListener : clientListeners) {
                            clientListener.onDisconnected(address);
                        }
                    } else if (isServerStream(stream)) {
                        for (ConnectionListener serverListener : serverListeners) {
                            serverListener.onDisconnected(address);
                        }
                    } else {
                        // if not specified optimize strategy, regard it as common listener.
                        for (ConnectionListener commonListener : commonListeners) {
                            commonListener.onDisconnected(address);
                        }
                    }
                } catch (Throwable t) {
                    LOGGER.error("HSF-133", "ConnectionManager failed to notify listener size:{} {} {}",
                            commonListeners.size(), t);
                }
                // Runs after the listeners, so getStream can still return the stream until this
                // task finishes; the two-argument remove deletes the entry only if the key still
                // maps to this exact stream instance, leaving a newer stream under the same
                // address in place.
                streams.remove(address, stream);
            }
        });
    }

    @Override
    public void addStream(final Stream stream) {
        final String address = getAddressFromStream(stream);

        // If another stream already holds this address, the map keeps the old one, but listeners
        // are still told about a connect for the address.
        streams.putIfAbsent(address,stream);

        notifyThread.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (isClientStream(stream)) {
                        for (ConnectionListener clientListener : clientListeners) {
                            clientListener.onConnected(address);
                        }
                    } else if (isServerStream(stream)) {
                        for (ConnectionListener serverListener : serverListeners) {
                            serverListener.onConnected(address);
                        }
                    } else {
                        // if not specified optimize strategy, regard it as common listener.
                        for (ConnectionListener commonListener : commonListeners) {
                            commonListener.onConnected(address);
                        }
                    }
                } catch (Throwable t) {
                    LOGGER.error("HSF-133", "ConnectionManager failed to notify listener size:{} {} {}",
                            commonListeners.size(), t);
                }
            }
        });
    }

    @Override
    public void callClientHook(final Stream stream) {
        // Hooks get the stream object itself rather than its address, and they run after any
        // events already queued on the notifier thread.
        notifyThread.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    for (ClientConnectionHook hook : hooks) {
                        hook.afterConnect(stream);
                    }
                } catch (Throwable t) {
                    LOGGER.error("HSF-133", "ConnectionManager failed to notify hook listener size:{} ",
                            hooks.size(), t);
                }
            }
        });
    }

    private void notifyAllStream(final ConnectionListener listener) {
        notifyThread.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Copies the values first so the loop walks a fixed snapshot even while other
                    // threads add or remove streams.
                    List<Stream> tmp = new ArrayList<Stream>(streams.values());
                    for (Stream stream : tmp) {
                        listener.onConnected(getAddressFromStream(stream));
                    }
                } catch (Throwable t) {
                    LOGGER.error("HSF-133", "ConnectionManager failed to notify listener size:{} {} {}",
                            commonListeners.size(), t);
                }
            }
        });
    }

    private String getAddressFromStream(Stream stream) {
        InetSocketAddress address = (InetSocketAddress)stream.getRemoteAddress();
        // The IP comes from the stream and the port from the socket address, so a remote IP
        // a.b.c.d with port 12200 gives the key "a.b.c.d:12200"; the cast fails if the remote
        // address is not an InetSocketAddress.
        return stream.remoteIp() + ":" + address.getPort();
    }

    private boolean isClientStream(Stream stream) {
        return stream instanceof ClientStream;
    }

    private boolean isServerStream(Stream stream) {
        return stream instanceof ServerStream;
    }

}
