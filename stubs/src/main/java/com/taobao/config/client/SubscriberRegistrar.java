/*
 * Stand-in for the config client's SubscriberRegistrar: registers subscribers with the local config
 * server.
 */
package com.taobao.config.client;

public class SubscriberRegistrar {

    public static Subscriber register(SubscriberRegistration registration) {
        Subscriber subscriber = new Subscriber(registration);
        LocalConfigServer.add(subscriber);
        return subscriber;
    }

    /** The subscriber gets no more pushes. */
    public static void unregister(Subscriber subscriber) {
        subscriber.closed = true;
        LocalConfigServer.remove(subscriber);
    }
}
