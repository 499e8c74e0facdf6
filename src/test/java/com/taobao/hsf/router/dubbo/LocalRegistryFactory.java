package com.taobao.hsf.router.dubbo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.apache.dubbo.common.URL;
import org.apache.dubbo.common.utils.UrlUtils;
import org.apache.dubbo.registry.NotifyListener;
import org.apache.dubbo.registry.Registry;
import org.apache.dubbo.registry.support.AbstractRegistryFactory;
import org.apache.dubbo.registry.support.FailbackRegistry;

/**
 * Test registry "local": keeps the registered providers in this JVM and pushes the matching ones
 * to each subscriber. Dubbo 2.7.8 publishes the machine's address for any 127.x host, so each
 * provider is kept at 127.0.0.1, where the loopback transporter binds it.
 */
public class LocalRegistryFactory extends AbstractRegistryFactory {

    /**
     * Static, so a provider registered through one registry instance is seen by subscribers of
     * every other instance this factory makes.
     */
    private static final Set<URL> PROVIDERS = new CopyOnWriteArraySet<URL>();
    /**
     * Keyed by consumer URL, so a second subscribe with an equal URL replaces the earlier
     * listener.
     */
    private static final Map<URL, NotifyListener> SUBSCRIBERS = new ConcurrentHashMap<URL, NotifyListener>();

    @Override
    protected Registry createRegistry(URL url) {
        return new FailbackRegistry(url) {
            @Override
            public void doRegister(URL url) {
                // The host is rewritten before adding so that doUnregister, which rewrites the
                // same way, removes the same entry.
                PROVIDERS.add(url.setHost("127.0.0.1"));
                pushAll(this);
            }

            @Override
            public void doUnregister(URL url) {
                PROVIDERS.remove(url.setHost("127.0.0.1"));
                pushAll(this);
            }

            @Override
            public void doSubscribe(URL url, NotifyListener listener) {
                SUBSCRIBERS.put(url, listener);
                // Pushes at once, so a subscriber that arrives after the providers still receives
                // them.
                push(this, url, listener);
            }

            @Override
            public void doUnsubscribe(URL url, NotifyListener listener) {
                // Only the map entry is dropped; no push follows.
                SUBSCRIBERS.remove(url);
            }

            @Override
            public boolean isAvailable() {
                return true;
            }
        };
    }

    private static void pushAll(FailbackRegistry registry) {
        for (Map.Entry<URL, NotifyListener> entry : SUBSCRIBERS.entrySet()) {
            push(registry, entry.getKey(), entry.getValue());
        }
    }

    private static void push(FailbackRegistry registry, URL consumer, NotifyListener listener) {
        List<URL> urls = new ArrayList<URL>();
        for (URL provider : PROVIDERS) {
            if (UrlUtils.isMatch(consumer, provider)) {
                urls.add(provider);
            }
        }
        if (urls.isEmpty()) {
            // An empty list is never sent: when nothing matches, the consumer's own URL with
            // protocol "empty" and category "providers" is sent instead.
            urls.add(consumer.setProtocol("empty").addParameter("category", "providers"));
        }
        listener.notify(urls);
    }
}
