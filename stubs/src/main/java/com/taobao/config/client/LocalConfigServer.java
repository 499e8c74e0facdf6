/*
 * Stand-in for the config server behind the config client, shared by every process on this machine.
 *
 * Design: one small hub serves all processes over loopback TCP. The first process that needs it
 * binds 127.0.0.1 at the port of the system property "configserver.hub.port" (default 9600; 0 gives
 * this process a private hub on a free port) and serves it; every process, the hub's own included,
 * is a client of it. The hub keeps each publisher's datum per key (data id, group, tenant, center)
 * and pushes the key's whole list to its subscribers on every change. A process's data go away when
 * its connection closes; when the hub's process ends, the next client to notice binds the port and
 * every client sends its publishers and subscriptions again. Data cross as text (String.valueOf).
 * Messages (DataOutputStream): client to hub 'P' id key datum (publish), 'U' id (unpublish), 'S' key
 * (subscribe); hub to client the greeting HELLO on accept, then 'D' key count datum... (a key's list).
 */
package com.taobao.config.client;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class LocalConfigServer {

    static final String PORT_KEY = "configserver.hub.port";
    private static final String HELLO = "config-hub/1";
    private static final AtomicInteger IDS = new AtomicInteger();

    /** This process's publishers that have published, by id; guarded by the class. */
    private static final Map<Integer, Publisher<?>> PUBLISHERS = new LinkedHashMap<Integer, Publisher<?>>();
    private static final Map<String, List<Subscriber>> SUBSCRIBERS = new HashMap<String, List<Subscriber>>();
    /** The last list the hub sent for each key. */
    private static final Map<String, List<Object>> LISTS = new HashMap<String, List<Object>>();
    private static DataOutputStream out;
    /** The port of the hub this process is joined to, 0 until joined. */
    static volatile int hubPort;
    /** Delivers to observers, in order, on one thread. */
    private static final ExecutorService PUSHER = Executors.newSingleThreadExecutor(daemon("config-client-push"));

    static {
        daemon("config-client-link").newThread(new Runnable() {
            public void run() {
                link(Integer.getInteger(PORT_KEY, 9600));
            }
        }).start();
    }

    static String key(String dataId, String group, String tenant, Map<String, String> attributes) {
        return dataId + "@" + (group == null ? "" : group) + "#" + (tenant == null ? "" : tenant)
                + "!" + (attributes.get("!Center") == null ? "" : attributes.get("!Center"));
    }

    static int nextId() {
        return IDS.incrementAndGet();
    }

    static synchronized void publish(Publisher<?> publisher) {
        PUBLISHERS.put(publisher.id, publisher);
        sendPublish(publisher);
    }

    static synchronized void remove(Publisher<?> publisher) {
        if (PUBLISHERS.remove(publisher.id) != null && out != null) {
            try {
                out.writeByte('U');
                out.writeInt(publisher.id);
                out.flush();
            } catch (IOException e) {
                out = null;
            }
        }
    }

    static synchronized void add(Subscriber subscriber) {
        List<Subscriber> list = SUBSCRIBERS.get(subscriber.key);
        if (list == null) {
            list = new ArrayList<Subscriber>();
            SUBSCRIBERS.put(subscriber.key, list);
            sendSubscribe(subscriber.key);
        }
        list.add(subscriber);
    }

    static synchronized void remove(Subscriber subscriber) {
        List<Subscriber> list = SUBSCRIBERS.get(subscriber.key);
        if (list != null) {
            list.remove(subscriber);
        }
    }

    /** Pushes the last list of the subscriber's key to it alone, if the hub has sent one. */
    static void push(final Subscriber subscriber) {
        PUSHER.execute(new Runnable() {
            public void run() {
                List<Object> data;
                synchronized (LocalConfigServer.class) {
                    data = LISTS.get(subscriber.key);
                }
                if (data != null) {
                    subscriber.deliver(data);
                }
            }
        });
    }

    /** Runs on the pusher: keeps the hub's list and gives it to the key's subscribers. */
    private static void received(String key, List<Object> data) {
        List<Subscriber> subscribers;
        synchronized (LocalConfigServer.class) {
            LISTS.put(key, data);
            subscribers = SUBSCRIBERS.containsKey(key) ? new ArrayList<Subscriber>(SUBSCRIBERS.get(key))
                    : new ArrayList<Subscriber>();
        }
        for (Subscriber subscriber : subscribers) {
            subscriber.deliver(data);
        }
    }

    private static void sendPublish(Publisher<?> publisher) {
        if (out == null) {
            return;
        }
        try {
            out.writeByte('P');
            out.writeInt(publisher.id);
            out.writeUTF(publisher.key);
            out.writeUTF(String.valueOf(publisher.datum));
            out.flush();
        } catch (IOException e) {
            out = null;
        }
    }

    private static void sendSubscribe(String key) {
        if (out == null) {
            return;
        }
        try {
            out.writeByte('S');
            out.writeUTF(key);
            out.flush();
        } catch (IOException e) {
            out = null;
        }
    }

    /** Keeps this process joined to the hub, serving it when no process does. */
    private static void link(int port) {
        while (true) {
            Socket socket = port > 0 ? connect(port) : null;
            if (socket == null) {
                ServerSocket server = bind(port);
                if (server != null) {
                    port = server.getLocalPort();
                    new Hub(server).start();
                } else {
                    sleep();
                }
                continue;
            }
            try {
                DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
                socket.setSoTimeout(2000);
                if (!HELLO.equals(in.readUTF())) {
                    throw new IOException("not a config hub on port " + port);
                }
                socket.setSoTimeout(0);
                hubPort = port;
                synchronized (LocalConfigServer.class) {
                    out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
                    for (Publisher<?> publisher : PUBLISHERS.values()) {
                        sendPublish(publisher);
                    }
                    for (String key : SUBSCRIBERS.keySet()) {
                        sendSubscribe(key);
                    }
                }
                while (true) {
                    in.readByte();
                    final String key = in.readUTF();
                    final List<Object> data = new ArrayList<Object>();
                    for (int i = in.readInt(); i > 0; i--) {
                        data.add(in.readUTF());
                    }
                    PUSHER.execute(new Runnable() {
                        public void run() {
                            received(key, data);
                        }
                    });
                }
            } catch (IOException e) {
                synchronized (LocalConfigServer.class) {
                    out = null;
                }
                close(socket);
                sleep();
            }
        }
    }

    private static Socket connect(int port) {
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 2000);
            return socket;
        } catch (IOException e) {
            close(socket);
            return null;
        }
    }

    private static ServerSocket bind(int port) {
        try {
            return new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        } catch (IOException e) {
            return null;
        }
    }

    private static void close(java.io.Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignore) {
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(200);
        } catch (InterruptedException ignore) {
        }
    }

    private static ThreadFactory daemon(final String name) {
        return new ThreadFactory() {
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, name);
                thread.setDaemon(true);
                return thread;
            }
        };
    }

    /** The shared server: each connection's data per key, and the connections subscribed to a key. */
    private static final class Hub extends Thread {

        private final ServerSocket server;
        private final Map<String, Map<String, String>> data = new HashMap<String, Map<String, String>>();
        private final Map<String, Set<Connection>> subscribers = new HashMap<String, Set<Connection>>();

        Hub(ServerSocket server) {
            super("config-hub");
            setDaemon(true);
            this.server = server;
        }

        public void run() {
            while (true) {
                try {
                    final Connection connection = new Connection(server.accept());
                    daemon("config-hub-" + connection.socket.getPort()).newThread(new Runnable() {
                        public void run() {
                            serve(connection);
                        }
                    }).start();
                } catch (IOException e) {
                    LocalConfigServer.sleep();
                }
            }
        }

        private void serve(Connection connection) {
            try {
                synchronized (this) {
                    connection.out.writeUTF(HELLO);
                    connection.out.flush();
                }
                DataInputStream in = new DataInputStream(new BufferedInputStream(connection.socket.getInputStream()));
                while (true) {
                    byte op = in.readByte();
                    if (op == 'P') {
                        int id = in.readInt();
                        String key = in.readUTF();
                        String datum = in.readUTF();
                        synchronized (this) {
                            connection.keys.put(id, key);
                            map(key).put(connection.name + id, datum);
                            changed(key);
                        }
                    } else if (op == 'U') {
                        int id = in.readInt();
                        synchronized (this) {
                            String key = connection.keys.remove(id);
                            if (key != null) {
                                map(key).remove(connection.name + id);
                                changed(key);
                            }
                        }
                    } else if (op == 'S') {
                        String key = in.readUTF();
                        synchronized (this) {
                            if (!subscribers.containsKey(key)) {
                                subscribers.put(key, new HashSet<Connection>());
                            }
                            subscribers.get(key).add(connection);
                            send(connection, key);
                        }
                    } else {
                        throw new IOException("unknown message " + op);
                    }
                }
            } catch (IOException e) {
                close(connection.socket);
                synchronized (this) {
                    for (Set<Connection> set : subscribers.values()) {
                        set.remove(connection);
                    }
                    for (Map.Entry<Integer, String> entry : connection.keys.entrySet()) {
                        map(entry.getValue()).remove(connection.name + entry.getKey());
                        changed(entry.getValue());
                    }
                }
            }
        }

        private Map<String, String> map(String key) {
            if (!data.containsKey(key)) {
                data.put(key, new LinkedHashMap<String, String>());
            }
            return data.get(key);
        }

        private void changed(String key) {
            if (subscribers.containsKey(key)) {
                for (Connection connection : subscribers.get(key)) {
                    send(connection, key);
                }
            }
        }

        private void send(Connection connection, String key) {
            try {
                connection.out.writeByte('D');
                connection.out.writeUTF(key);
                connection.out.writeInt(map(key).size());
                for (String datum : map(key).values()) {
                    connection.out.writeUTF(datum);
                }
                connection.out.flush();
            } catch (IOException e) {
                close(connection.socket);
            }
        }
    }

    private static final class Connection {

        final Socket socket;
        final DataOutputStream out;
        final String name;
        /** Publisher id to key, for what this connection has published. */
        final Map<Integer, String> keys = new HashMap<Integer, String>();

        Connection(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
            this.name = socket.getPort() + ":";
        }
    }
}
