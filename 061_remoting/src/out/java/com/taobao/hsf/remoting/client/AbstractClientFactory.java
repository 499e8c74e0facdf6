/*
 * Caches one Client per RemotingURL in a Guava cache. On the first lookup for a URL it creates the
 * client and starts its heartbeat. When an entry is evicted or invalidated, the client is closed
 * if it is still connected. get hands out only connected, enabled clients; validate and
 * validateAndRefresh report the enabled flag, and the latter also marks the client as just used.
 */
package com.taobao.hsf.remoting.client;

import com.ali.com.google.common.cache.Cache;
import com.ali.com.google.common.cache.CacheBuilder;
import com.ali.com.google.common.cache.RemovalListener;
import com.ali.com.google.common.cache.RemovalNotification;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.remoting.RemotingURL;
import com.taobao.hsf.remoting.exception.RemotingCheckedException;
import com.taobao.middleware.logger.Logger;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public abstract class AbstractClientFactory implements ClientFactory {
    private static final Logger LOGGER = LoggerInit.LOGGER;
    /**
     * Bounded at 262144 entries; past that Guava evicts entries, and the removal listener then
     * closes each one if it is connected.
     */
    private final Cache<RemotingURL, Client> cacherClients = CacheBuilder.newBuilder()
            .maximumSize(262144)
            .removalListener(new RemovalListener<RemotingURL, Client>() {
                @Override
                public void onRemoval(RemovalNotification<RemotingURL, Client> notification) {
                    // Clients that are already disconnected are not closed again.
                    if (notification.getValue() != null && notification.getValue().isConnected()) {
                        notification.getValue().close("[Remoting] removed from cache");
                    }
                }
            })
            .build();

    @Override
    public Client get(final RemotingURL url) throws Exception {
        Client client = getOrCreateFromCache(url);
        // A disconnected client is dropped from the cache, where its removal skips close, and the
        // next lookup for the URL creates a fresh client.
        if (client == null || !client.isConnected()) {
            cacherClients.invalidate(url);
            return null;
        } else {
            if (client.isEnabled()) {
                return client;
            } else {
                // A disabled client stays cached but is not handed out.
                return null;
            }
        }
    }

    @Override
    public Boolean validate(final RemotingURL url) throws Exception {
        // If no client is cached, this creates one and starts its heartbeat before reading the
        // flag.
        Client client = getOrCreateFromCache(url);
        return client.isEnabled();
    }

    @Override
    public Boolean validateAndRefresh(RemotingURL url) throws Exception {
        Client client = getOrCreateFromCache(url);
        if (client.isEnabled()) {
            client.refreashInvokeTime();
            return true;
        } else {
            return false;
        }
    }

    private Client getOrCreateFromCache(final RemotingURL url) throws Exception {
        // Guava runs the loader once per missing key even with concurrent callers. A null result
        // makes get throw InvalidCacheLoadException instead of caching it, and checked exceptions
        // arrive wrapped in ExecutionException.
        return cacherClients.get(url, new Callable<Client>() {
            @Override
            public Client call() throws Exception {
                Client client = createClient(url);
                if (client != null) {
                    client.startHeartBeat();
                }
                return client;
            }
        });
    }

    @Override
    public List<Client> retrieveAllClient() throws Exception {
        // Copies the values into a new list, so later cache changes do not alter what the caller
        // holds.
        List<Client> result = new ArrayList<Client>((int) cacherClients.size());
        result.addAll(cacherClients.asMap().values());
        return result;
    }

    public List<RemotingURL> retrieveAllClientKeys() throws Exception {
        List<RemotingURL> result = new ArrayList<RemotingURL>((int) cacherClients.size());
        result.addAll(cacherClients.asMap().keySet());
        return result;
    }

    protected abstract Client createClient(final RemotingURL url) throws RemotingCheckedException;

    @Override
    public void remove(Client client) {
        if (client != null) {
            // Invalidates by URL, so the removal listener closes the cached client if it is still
            // connected.
            cacherClients.invalidate(client.getUrl());
            LOGGER.warn(MessageFormat.format("[Remoting Connection] {0} is removed", client));
        }
    }

    public static ClientFactory getInstance() {
        // Always throws UnsupportedOperationException; a subclass's own static getInstance hides
        // this one.
        throw new UnsupportedOperationException("should be implemented by sub class");
    }

}
