/*
 * Stand-in for the config client's PublisherRegistrar: registers publishers with the in-process
 * config server.
 */
package com.taobao.config.client;

public class PublisherRegistrar {

    public static <T> Publisher<T> register(PublisherRegistration<T> registration) {
        Publisher<T> publisher = new Publisher<T>(registration);
        LocalConfigServer.add(publisher);
        return publisher;
    }

    /** Withdraws the publisher's datum; subscribers get the list without it. */
    public static void unregister(Publisher<?> publisher) {
        LocalConfigServer.remove(publisher);
    }
}
