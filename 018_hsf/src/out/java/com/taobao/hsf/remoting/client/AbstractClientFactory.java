/*
 * Caches one client per RemotingURL. A client is created through the subclass's createClient on
 * first lookup, and its heartbeat starts before it enters the cache. Lookups return only
 * connected, enabled clients, and a disconnected one is evicted so the next get builds a new one.
 * Entries idle for 27 minutes or past the size bound are evicted, and the removal listener closes
 * any still-connected client.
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
import java.util.concurrent.TimeUnit;

public abstract class AbstractClientFactory implements ClientFactory {
	private static final Logger LOGGER = LoggerInit.LOGGER;
	private final Cache<RemotingURL, Client> cacherClients = CacheBuilder.newBuilder().maximumSize(256 * 1024)
			// 超过多久未使用后释放
			.expireAfterAccess(27, TimeUnit.MINUTES)
			.removalListener(new RemovalListener<RemotingURL, Client>() {
				@Override
				public void onRemoval(RemovalNotification<RemotingURL, Client> notification) {
					// Invalidations from get and remove also reach this listener; the connected
					// check skips clients whose connection has already dropped.
					if (notification.getValue().isConnected()) {
						notification.getValue().close("[Remoting] removed from cache");
					}
				}
			}).build();

	@Override
	public Client get(final RemotingURL url) throws Exception {
		// Guava runs the loader once per key at a time, so concurrent callers for the same URL
		// share one created client.
		Client client = cacherClients.get(url, new Callable<Client>() {
			@Override
			public Client call() throws Exception {
				Client client = AbstractClientFactory.this.createClient(url);
				if (client != null) {
					client.startHeartBeat();
				}
				return client;
			}
		});
		if (client != null && client.isConnected()) {
			if (client.isEnabled()) {
				return client;
			} else {
				// A connected but disabled client stays cached while null is returned; only a
				// disconnected one is evicted below.
				return null;
			}
		} else {
			cacherClients.invalidate(url);
			return null;
		}
	}

	@Override
	public List<Client> retrieveAllClient() throws Exception {
		// The size is only a capacity hint, and the list is a copy of the values seen while
		// iterating the cache's map.
		List<Client> result = new ArrayList<Client>((int) cacherClients.size());
		result.addAll(cacherClients.asMap().values());
		return result;
	}

	public List<RemotingURL> retrieveAllClientKeys() throws Exception {
		List<RemotingURL> result = new ArrayList<RemotingURL>((int) cacherClients.size());
		result.addAll(cacherClients.asMap().keySet());
		return result;
	}

	/**
	 * Static methods are hidden rather than overridden, so each subclass supplies its own
	 * getInstance; this one always throws.
	 */
	public static ClientFactory getInstance() {
		throw new UnsupportedOperationException("should be implemented by sub class");
	}

	abstract protected Client createClient(RemotingURL url) throws RemotingCheckedException;

	@Override
	public void remove(Client client) {
		if (client != null) {
			this.cacherClients.invalidate(client.getUrl());
			LOGGER.warn(MessageFormat.format("[Remoting] {0} is removed", client));
		}
	}
}
