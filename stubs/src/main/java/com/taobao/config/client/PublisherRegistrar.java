/*
 * Stand-in for the config client's PublisherRegistrar: registers publishers with the local config
 * server.
 */
package com.taobao.config.client;

public class PublisherRegistrar {

    /** The publisher reaches the server with its first publish. */
    public static <T> Publisher<T> register(PublisherRegistration<T> registration) {
        return new Publisher<T>(registration);
    }

    /** Withdraws the publisher's datum; subscribers get the list without it. */
    public static void unregister(Publisher<?> publisher) {
        LocalConfigServer.remove(publisher);
    }
}
