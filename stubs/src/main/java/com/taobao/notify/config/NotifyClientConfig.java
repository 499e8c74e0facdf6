/*
 * Stand-in for the notify client's NotifyClientConfig: the settings of one manager. The thread
 * pool settings size the manager's message and check pools; maxRetry bounds redelivery;
 * reliableAsynSendTaskStatus is true while the reliable asynchronous send task runs. The store,
 * cache and debug settings are kept only (the in-process broker keeps messages in memory).
 */
package com.taobao.notify.config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;

public class NotifyClientConfig {

    /** Sizes of one of the manager's thread pools. */
    public static class ThreadPoolConfig {
        private int corePoolSize = 2;
        private int maxPoolSize = 10;
        private long keepAliveTime = 60000;
        private int maxQueueSize = 10000;

        public int getCorePoolSize() { return corePoolSize; }

        public void setCorePoolSize(int corePoolSize) { this.corePoolSize = corePoolSize; }

        public int getMaxPoolSize() { return maxPoolSize; }

        public void setMaxPoolSize(int maxPoolSize) { this.maxPoolSize = maxPoolSize; }

        public long getKeepAliveTime() { return keepAliveTime; }

        public void setKeepAliveTime(long keepAliveTime) { this.keepAliveTime = keepAliveTime; }

        public int getMaxQueueSize() { return maxQueueSize; }

        public void setMaxQueueSize(int maxQueueSize) { this.maxQueueSize = maxQueueSize; }
    }

    private ThreadPoolConfig messageTPConfig = new ThreadPoolConfig();
    private ThreadPoolConfig checkMessageTPConfig = new ThreadPoolConfig();
    private int connectionCount = 1;
    private int maxRetry = 3;
    private boolean reliableAsynSendTaskStatus = true;
    private boolean debug;
    private int debugLocalPort;
    private Set<String> debugRemoteSubscribers = new HashSet<String>();
    private String localMessagePath;
    private String storeName;
    private int maxStoreSize;
    private long maxStoreFileCount;
    private boolean forceToDisk;
    private boolean cacheable;
    private boolean enableReliableAsynSendCache;
    private boolean preInitializeReliableAsynSendManager;
    private int reliableAsynSendCacheHighWaterMark;
    private int reliableAsynSendCacheLowWaterMark;

    public void copyFrom(NotifyClientConfig other) {
        try {
            for (Field f : NotifyClientConfig.class.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    f.set(this, f.get(other));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public ThreadPoolConfig getMessageTPConfig() { return messageTPConfig; }

    public ThreadPoolConfig getCheckMessageTPConfig() { return checkMessageTPConfig; }

    public int getConnectionCount() { return connectionCount; }

    public void setConnectionCount(int connectionCount) { this.connectionCount = connectionCount; }

    public int getMaxRetry() { return maxRetry; }

    public void setMaxRetry(int maxRetry) { this.maxRetry = maxRetry; }

    public boolean getReliableAsynSendTaskStatus() { return reliableAsynSendTaskStatus; }

    public void setReliableAsynSendTaskStatus(boolean running) { this.reliableAsynSendTaskStatus = running; }

    public boolean isDebug() { return debug; }

    public void setDebug(boolean debug) { this.debug = debug; }

    public int getDebugLocalPort() { return debugLocalPort; }

    public void setDebugLocalPort(int debugLocalPort) { this.debugLocalPort = debugLocalPort; }

    public Set<String> getDebugRemoteSubscribers() { return debugRemoteSubscribers; }

    public void setDebugRemoteSubscribers(Set<String> debugRemoteSubscribers) { this.debugRemoteSubscribers = debugRemoteSubscribers; }

    public void addDebugRemoteSubscribers(String subscriber) { debugRemoteSubscribers.add(subscriber); }

    public void removeDebugRemoteSubscribers(String subscriber) { debugRemoteSubscribers.remove(subscriber); }

    public String getLocalMessagePath() { return localMessagePath; }

    public void setLocalMessagePath(String localMessagePath) { this.localMessagePath = localMessagePath; }

    public String getStoreName() { return storeName; }

    public void setStoreName(String storeName) { this.storeName = storeName; }

    public int getMaxStoreSize() { return maxStoreSize; }

    public void setMaxStoreSize(int maxStoreSize) { this.maxStoreSize = maxStoreSize; }

    public long getMaxStoreFileCount() { return maxStoreFileCount; }

    public void setMaxStoreFileCount(long maxStoreFileCount) { this.maxStoreFileCount = maxStoreFileCount; }

    public boolean isForceToDisk() { return forceToDisk; }

    public void setForceToDisk(boolean forceToDisk) { this.forceToDisk = forceToDisk; }

    public void setCacheable(boolean cacheable) { this.cacheable = cacheable; }

    public boolean isEnableReliableAsynSendCache() { return enableReliableAsynSendCache; }

    public void setEnableReliableAsynSendCache(boolean enable) { this.enableReliableAsynSendCache = enable; }

    public boolean isPreInitializeReliableAsynSendManager() { return preInitializeReliableAsynSendManager; }

    public void setPreInitializeReliableAsynSendManager(boolean preInitialize) { this.preInitializeReliableAsynSendManager = preInitialize; }

    public int getReliableAsynSendCacheHighWaterMark() { return reliableAsynSendCacheHighWaterMark; }

    public void setReliableAsynSendCacheHighWaterMark(int mark) { this.reliableAsynSendCacheHighWaterMark = mark; }

    public int getReliableAsynSendCacheLowWaterMark() { return reliableAsynSendCacheLowWaterMark; }

    public void setReliableAsynSendCacheLowWaterMark(int mark) { this.reliableAsynSendCacheLowWaterMark = mark; }
}
