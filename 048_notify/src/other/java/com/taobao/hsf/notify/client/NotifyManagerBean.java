/*
 * Implements the notify manager interface as a class in which every constructor and method throws
 * a RuntimeException before touching any state; there are no fields, so nothing is shared between
 * calls and no call order matters. Each message is built at throw time from the class's fully
 * qualified name and the result of getClassLoader(), and then says which container the class must
 * be loaded by. Because the constructor itself throws, an ordinary new never yields an instance,
 * and the one static method fails the same way, so all the class does is report a class-loading
 * setup error to whoever touches it.
 */
package com.taobao.hsf.notify.client;

import com.taobao.hsf.notify.client.message.Message;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Declares no fields, so the getters below have no stored value to return and the setters have
 * none to change; each body ends in a throw.
 */
public class NotifyManagerBean implements NotifyManager {

    /**
     * Throws during construction, so a new call, a subclass constructor chaining to it, or
     * reflective construction all fail here and no object is handed back.
     */
    public NotifyManagerBean() {
        // getClassLoader() is read when the message is built; for a class on the bootstrap path it
        // returns null, which string concatenation renders as the word null.
        throw new RuntimeException(NotifyManagerBean.class.getName()
                + " was loaded by " + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" +
                ".example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * synchronized takes this object's monitor, and the throw releases it on the way out, so a
     * failing init leaves no lock held for later callers.
     */
    public synchronized void init() {

        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * InterruptedException is declared, but the body throws only the unchecked RuntimeException,
     * so nothing waits and an interrupt has no effect here.
     */
    public void awaitReadyInterruptibly() throws InterruptedException {

        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * Neither timeout nor unit is read; a zero or negative timeout fails the same way as a long
     * one, at once and without blocking.
     */
    public void awaitReadyInterruptibly(long timeout, TimeUnit unit)
            throws InterruptedException {

        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * Sends nothing: the message argument is not inspected, so a null message reaches the same
     * throw rather than a null check, and no SendResult is produced.
     */
    @Override public SendResult sendMessage(Message message) {

        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * This overload does not delegate to the one-argument sendMessage; it throws on its own, and
     * the callback is never invoked.
     */
    @Override public SendResult sendMessage(Message message,
            SendMessageCallback sendMessageCallback) {

        // The exception is thrown before the callback is referenced, so a null callback causes no
        // NullPointerException.
        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * The listener is not stored, so no check-message callbacks can later be delivered through it.
     */
    @Override public void setCheckMessageListener(CheckMessageListener messageListener) {

        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * Discards the message listener in the same way; because nothing is kept, the order of
     * setMessageListener and the subscribe calls makes no difference.
     */
    @Override public void setMessageListener(MessageListener messageListener) {

        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * None of topic, type, isCheck or subType is read; for instance, subType 0 and subType 1 fail
     * identically.
     */
    @Override public void subscribeMessage(String topic, String type, boolean isCheck,
            int subType) {

        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * Replaces no topic list; the passed list is neither copied nor iterated, so an empty or null
     * list gives the same exception.
     */
    @Override public void setPublishTopics(List<String> publishTopics) {

        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * Adds no topic, so repeated or duplicate topic strings have no cumulative effect.
     */
    @Override public void addPublishTopic(String topic) {

        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * With no groupId field there is nothing to return, so the String result is never produced and
     * the method throws instead.
     */
    public String getGroupId() {

        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * Does not record groupId, so nothing set here becomes visible to getGroupId, which throws on
     * its own.
     */
    public void setGroupId(String groupId) {

        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * Pool-size setters like this one apply no bounds check: a corePoolSize of 0, a negative value
     * or a huge one all reach the same throw, and no thread pool is created.
     */
    @Override public void setMessageTPCorePoolSize(int corePoolSize) {

        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * maxPoolSize is not compared with the core size set above, so a max smaller than the core
     * value, say 2 against 8, is not rejected separately.
     */
    @Override public void setMessageTPMaxPoolSize(int maxPoolSize) {

        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * keepAliveTime is a long with no unit parameter and is not read, so any value, Long.MAX_VALUE
     * included, ends in the same exception.
     */
    @Override public void setMessageTPKeepAliveTime(long keepAliveTime) {

        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * maxQueueSize is not stored, so no queue is ever bounded by it.
     */
    @Override public void setMessageTPMaxQueueSize(int maxQueueSize) {

        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * The check-message pool settings mirror the message-pool setters above and behave the same
     * way: the value is dropped and the call throws.
     */
    @Override public void setCheckmessageTPCorePoolSize(int corePoolSize) {

        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * No relation to setCheckmessageTPCorePoolSize is enforced, since neither value is kept.
     */
    @Override public void setCheckmessageTPMaxPoolSize(int maxPoolSize) {

        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * As with setMessageTPKeepAliveTime, the long argument is ignored whatever its size.
     */
    @Override public void setCheckmessageTPKeepAliveTime(long keepAliveTime) {

        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    @Override public void setCheckMessageTPMaxQueueSize(int maxQueueSize) {

        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * Returns no count: the int result is never produced, so callers cannot rely on a default such
     * as 0.
     */
    @Override public int getConnectionCount() {

        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * The instance-level connection count is discarded and has no link to
     * setGlobalConnectionCount.
     */
    @Override public void setConnectionCount(int connectionCount) {

        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * Static, so it can be called without an instance and is reachable even though the constructor
     * throws; it fails with the same message.
     */
    public static void setGlobalConnectionCount(int globalConnectionCount) {

        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * Size getters like this one return no value, because there is no default limit to read back.
     */
    @Override public int getMaxStringMessageSize() {

        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * No compression threshold is kept, so there is none to return.
     */
    @Override public int getMessageCompressSize() {

        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * maxStringMessageSize is not checked against messageCompressSize; neither setter stores its
     * argument.
     */
    @Override public void setMaxStringMessageSize(int maxStringMessageSize) {

        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * Any threshold, 0 or negative included, reaches the throw unchecked.
     */
    @Override public void setMessageCompressSize(int messageCompressSize) {

        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * The binding list is neither copied nor iterated, so a list with duplicate bindings or a null
     * entry fails no differently from an empty one.
     */
    @Override public void setBindingList(List<Binding> binds) {

        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * The nested map, keyed twice by String down to SubscriptMsgDetailInfo, is not walked; its
     * final modifier only stops reassignment inside this method.
     */
    @Override public void setSubscribeMessages(
            final Map<String, Map<String, SubscriptMsgDetailInfo>> subscribeMessages) {

        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * This getName is the class's own accessor and is unrelated to the Class.getName call used in
     * every message; it has no field to return.
     */
    public String getName() {

        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * No description is stored, so this throws instead of returning null or an empty string.
     */
    public String getDescription() {

        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * setName stores nothing, so getName cannot observe it.
     */
    public void setName(String name) {

        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The description argument is dropped before the throw in the same way.
     */
    public void setDescription(String description) {

        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Shares its parameter type with setSubscribeMessages, but the two bodies are independent:
     * neither calls the other and both throw.
     */
    @Override public void subscribeMessages(
            Map<String, Map<String, SubscriptMsgDetailInfo>> subscribeMessages) {
        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * Takes a Collection rather than the List that setPublishTopics takes; a Set or a List fails
     * the same way.
     */
    @Override public void resetPublishTopics(Collection<String> publishTopics) {
        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * Returns no Future, so callers never get a handle to wait on, and neither the callback nor
     * the listener is called; the failure surfaces synchronously to the caller.
     */
    @Override public Future<SendResult> asynSendMessage(Message message,
            SendMessageCallback sendMessageCallback,
            AsynSendResultListener asynSendResultListener) {
        // Thrown on the calling thread, not delivered through the listener's handleThrowable.
        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * The two-argument asynchronous overload does not forward to the three-argument one; it throws
     * directly.
     */
    @Override public Future<SendResult> asynSendMessage(Message message,
            AsynSendResultListener asynSendResultListener) {
        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * close releases nothing, because nothing was ever opened; calling it twice throws twice.
     */
    @Override public void close() {

        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * The binding passed in is not looked up, so closing one that was never opened is reported the
     * same way as any other call.
     */
    @Override public void closeSubscription(Binding bind) {

        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * Declared to report its outcome as a boolean, but neither true nor false is ever returned.
     */
    @Override public boolean initReliableAsynSendMessageModule() {

        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * openSubscription and closeSubscription keep no shared state, so no open-before-close order
     * is enforced.
     */
    @Override public void openSubscription(Binding bind) {

        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * Like the plain sendMessage pair, the reliable-send overloads do not delegate to each other,
     * and the callback is not run.
     */
    @Override public SendResult reliableAsynSendMessage(Message message,
            SendMessageCallback sendMessageCallback) {
        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * A null message is not checked before the throw.
     */
    @Override public SendResult reliableAsynSendMessage(Message message) {
        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }


    /**
     * The final modifier on the parameter has no effect beyond this body; the selector is never
     * stored or called.
     */
    @Override public void setIoClientSelector(final IOClientSelector ioClientSelector) {
        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * This single-binding subscribe shares no code with the List overload below and throws on its
     * own.
     */
    @Override public void subscribe(final Binding binding) {
        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Nothing tracks whether initialisation has happened, so calling this before or after init
     * gives the same exception.
     */
    @Override public void subscriberAfterInited(List<Binding> binds) {
        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * An empty list is not treated as a no-op; it reaches the throw just like a full one.
     */
    @Override public void subscribe(List<Binding> binds) {
        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * No port is held, so no value such as 0 is returned for an unset port.
     */
    @Override public int getDebugLocalPort() {
        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * No path is stored, so the String result is never produced.
     */
    @Override public String getLocalMessagePath() {
        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * Throws rather than returning a stored store-size limit.
     */
    @Override public int getMaxStoreSize() {
        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * The high and low water marks are separate getters with no stored values, so no ordering
     * between them, such as high above low, can be checked or observed here.
     */
    @Override public int getReliableAsynSendCacheHighWaterMark() {
        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * Throws like the high-water-mark getter; neither mark exists as a field.
     */
    @Override public int getReliableAsynSendCacheLowWaterMark() {
        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * No store name is kept, so there is nothing to return.
     */
    @Override public String getStoreName() {
        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * The boolean getters from isDebug through isPreInitializeReliableAsynSendManager return
     * neither true nor false; each throws.
     */
    @Override public boolean isDebug() {
        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * There is no cache flag field for this getter to read.
     */
    @Override public boolean isEnableReliableAsynSendCache() {
        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * No force-to-disk flag is held, so the call throws at once.
     */
    @Override public boolean isForceToDisk() {
        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * Throws in the same way, with no flag to read.
     */
    @Override public boolean isPreInitializeReliableAsynSendManager() {
        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * The debug flag is not stored, so toggling it has no effect on isDebug, which throws
     * regardless.
     */
    @Override public void setDebug(boolean isDebug) {
        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * Any port number, including values outside 0 to 65535, is accepted by the signature and
     * ignored by the body.
     */
    @Override public void setDebugLocalPort(int debugLocalPort) {
        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * enableCache is dropped; setting it to false is not a way to avoid the exception.
     */
    @Override public void setEnableReliableAsynSendCache(boolean enableCache) {
        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * force2Disk is ignored in the same way.
     */
    @Override public void setForceToDisk(boolean force2Disk) {
        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * The path string is not checked for existence or validity before the throw.
     */
    @Override public void setLocalMessagePath(String localMessagePath) {
        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * maxStoreSize is an int here, while the file-count limit below is a long; neither is stored.
     */
    @Override public void setMaxStoreSize(int maxStoreSize) {
        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * Setting preInitialize to true triggers no initialisation; the call only throws.
     */
    @Override public void setPreInitializeReliableAsynSendManager(boolean preInitialize) {
        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * cacheHighWaterMark is not compared with the low mark, so a high mark below the low one, for
     * example 10 against 100, is not rejected separately.
     */
    @Override public void setReliableAsynSendCacheHighWaterMark(int cacheHighWaterMark) {
        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * The low mark is dropped just like the high one.
     */
    @Override public void setReliableAsynSendCacheLowWaterMark(int cacheLowWaterMark) {
        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * The name is discarded, so getStoreName has nothing set to return.
     */
    @Override public void setStoreName(String storeName) {
        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * Takes one String rather than a set; nothing is split or added, so duplicates or an empty
     * string make no difference.
     */
    @Override public void addDebugRemoteSubscribers(String debugRemoteSubscribers) {
        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * Returns no Set, not even an empty one; callers get the exception instead.
     */
    @Override public Set<String> getDebugRemoteSubscribers() {
        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * Removing a subscriber that was never added is not distinguished from any other call.
     */
    @Override public void removeDebugRemoteSubscribers(String debugRemoteSubscribers) {
        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * The given set replaces nothing and is not read.
     */
    @Override public void setDebugRemoteSubscribers(Set<String> debugRemoteSubscribers) {
        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * Returns a long, unlike the int store-size getter, yet yields no value.
     */
    @Override public long getMaxStoreFileCount() {
        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * maxStoreFileCount is ignored, so 0 and Long.MAX_VALUE fail alike.
     */
    @Override public void setMaxStoreFileCount(long maxStoreFileCount) {
        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * No message counters are kept, since every send method here throws; the total count cannot be
     * read.
     */
    @Override public int getMessageTotalCount() {
        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * No remaining count exists either, so the gap between total and remaining cannot be worked
     * out from these getters.
     */
    @Override public int getRemainMessageCount() {
        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * No suspend flag is kept, so suspend and resume calls cannot change what this reports; it
     * throws.
     */
    @Override public boolean isSuspendRaliableAsynTask() {
        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * Resuming without a prior suspend is not detected; the call throws either way.
     */
    @Override public void resumeReliableAsynTask() {
        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * Suspend, resume and the flag query are independent throwing bodies, so no call order among
     * them matters.
     */
    @Override public void suspendRaliableAsynTask() {
        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab" + ".example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }
    /**
     * This setter and the two below build the message from one literal instead of two joined
     * pieces; because constant strings are joined at compile time, the text comes out the same.
     */
    @Override public void setCacheable(boolean cacheable) {
        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The millisecond wait value is not read; any long, negative included, reaches the throw.
     */
    @Override public void setWaitForConnTime(long waitForConnTimeInMillisv2) {
        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * maxRetry is not used, so no retry loop runs and the exception surfaces on the first and only
     * attempt.
     */
    @Override public void setMaxRetry(int maxRetry) {
        throw new RuntimeException(NotifyManagerBean.class.getName() + " was loaded by "
                + NotifyManagerBean.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
