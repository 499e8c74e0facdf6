package com.taobao.hsf.io.client;

import com.taobao.hsf.io.stream.ClientStream;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.Map;

/**
 * AbstractClient
 */
public abstract class AbstractClient implements Client {
    /**
     * Every subclass constructor reaches this one, so every subclass fails at construction with a
     * RuntimeException naming AbstractClient and its loader, unless the class comes from the
     * Pandora Container.
     */
    public AbstractClient() {
        throw new RuntimeException(AbstractClient.class.getName() + " was loaded by " + AbstractClient.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * get client stream
     * @param url 
     * @return 
     */
    @Override
    public ClientStream of(ServiceURL url) {
        // This throws before the url is read, so a null url gives the same RuntimeException.
        throw new RuntimeException(AbstractClient.class.getName() + " was loaded by " + AbstractClient.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * validate client stream, find usable client stream for sending message.
     * 1. return null if and only if there is no hit or all streams are invalid
     * 2. fallback to another stream automatically for heartbeat message
     * @param url 
     * @return 
     */
    @Override
    public ClientStream validate(ServiceURL url) {
        // This throws before any lookup. The null result and the heartbeat fallback described
        // above belong to the Client contract, not to this body.
        throw new RuntimeException(AbstractClient.class.getName() + " was loaded by " + AbstractClient.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Return the max connection idle time(unit ms), connection not bound to any service is invalid after the max idle
     * time.
     * The connection not bound to any service means there has no consumer for the global connection model, or there
     * has no request for the private connection model.
     * @return The max connection idle time. The unit is milliseconds.
     */
    @Override
    public int getMaxConnIdleTime() {
        // This throws instead of returning a millisecond value, and the heartbeat interval and
        // failure-count getters below behave the same way.
        throw new RuntimeException(AbstractClient.class.getName() + " was loaded by " + AbstractClient.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Return the heart beat sent interval(unit ms).
     * The connection will send a heart beat package after the heart beat interval, if no other requests has been sent
     * during the time.
     * @return The heart beat sent interval. The unit is millisecond.
     */
    @Override
    public int getHbSentInterval() {
        throw new RuntimeException(AbstractClient.class.getName() + " was loaded by " + AbstractClient.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Return the max continuous heart beat failure times.
     * The connection will be close if the continuous heart beat package exceed the max times, which means this is a
     * dead connection and need renew.
     * @return The max continuous heart beat failure times.
     */
    @Override
    public int getMaxContinuousHbFailedTimes() {
        throw new RuntimeException(AbstractClient.class.getName() + " was loaded by " + AbstractClient.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Return water mark low value.
     * When channel is not writable, send message would be blocked until channel writable is true or the channel inactive,
     * or exceed timeout.
     * Only used when water mark is enabled.
     * @return 
     */
    @Override
    public int getLowWaterMark() {
        // The low and high water mark getters both throw whatever isWaterMarkEnabled would say, so
        // checking that flag first does not avoid the exception.
        throw new RuntimeException(AbstractClient.class.getName() + " was loaded by " + AbstractClient.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Return water mark high value.
     * When channel is not writable, send message would be blocked until channel writable is true or the channel inactive,
     * or exceed timeout.
     * Only used when water mark is enabled.
     * @return 
     */
    @Override
    public int getHighWaterMark() {
        throw new RuntimeException(AbstractClient.class.getName() + " was loaded by " + AbstractClient.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * When watermark is enabled, return true.
     * @return if enabled return true otherwise false.
     */
    @Override
    public boolean isWaterMarkEnabled() {
        throw new RuntimeException(AbstractClient.class.getName() + " was loaded by " + AbstractClient.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The id is a boxed Long, unlike connect's primitive long. The body throws before the id is
     * read, so a null id gives the same RuntimeException rather than a NullPointerException.
     */
    public void remove(Long id, ClientStream stream) {
        throw new RuntimeException(AbstractClient.class.getName() + " was loaded by " + AbstractClient.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This is the only abstract member, but because the constructor always throws, no instance
     * exists on which a subclass's connect could run.
     */
    public abstract ClientStream connect(long id, int type);

    /**
     * This throws rather than returning false, so it cannot serve as a probe for whether a
     * connection exists.
     */
    @Override
    public boolean hasConnected(ServiceURL url) {
        throw new RuntimeException(AbstractClient.class.getName() + " was loaded by " + AbstractClient.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public Map<Long, ClientStream> getClientStream() {
        // Map keys are Long, the same type that remove takes for its id.
        throw new RuntimeException(AbstractClient.class.getName() + " was loaded by " + AbstractClient.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
