/*
 * Stand-in for the notify client's shared NotifyClient, and with it the notify broker, which
 * cannot be had: an in-process broker. It keeps the live managers; a published message is stamped
 * (id, host 127.0.0.1, times) and a copy goes to one manager of each group that has a matching
 * subscription.
 */
package com.taobao.notify.client;

import com.taobao.notify.message.Message;
import com.taobao.notify.remotingclient.DefaultNotifyManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class NotifyClient {

    private final List<DefaultNotifyManager> managers = new CopyOnWriteArrayList<DefaultNotifyManager>();
    private volatile int connectionCount = 1;

    /** Kept only: one process needs no connections. */
    public void setConnectionCount(int connectionCount) {
        this.connectionCount = connectionCount;
    }

    public void register(DefaultNotifyManager manager) {
        managers.add(manager);
    }

    public void unregister(DefaultNotifyManager manager) {
        managers.remove(manager);
    }

    public void publish(Message message) {
        UUID id = UUID.randomUUID();
        message.stamp(ByteBuffer.allocate(16).putLong(id.getMostSignificantBits())
                .putLong(id.getLeastSignificantBits()).array(), "127.0.0.1");
        Set<String> groups = new HashSet<String>();
        for (DefaultNotifyManager manager : managers) {
            if (manager.subscribes(message) && groups.add(manager.getGroupId())) {
                manager.dispatch(copy(message));
            }
        }
    }

    public static Message copy(Message message) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(message);
            out.close();
            return (Message) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalArgumentException("message cannot be serialized", e);
        }
    }
}
