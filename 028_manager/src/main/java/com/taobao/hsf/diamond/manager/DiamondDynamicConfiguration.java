/*
 * Adapts a Diamond configuration client, reached through a DiamondService, to Dubbo's
 * DynamicConfiguration interface. Adding a listener first replays any non-empty local snapshot to
 * it as a MODIFIED event, then registers a wrapper with Diamond so later pushes also arrive as
 * MODIFIED events. Removal finds those wrappers by comparing the listener they hold. Reads go
 * straight to Diamond with a 5000 ms default timeout, and an IOException becomes a logged null.
 */
package com.taobao.hsf.diamond.manager;

import com.taobao.diamond.manager.ManagerListener;
import com.taobao.diamond.manager.ManagerListenerAdapter;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import org.apache.dubbo.common.URL;
import org.apache.dubbo.common.config.configcenter.ConfigChangeType;
import org.apache.dubbo.common.config.configcenter.ConfigChangedEvent;
import org.apache.dubbo.common.config.configcenter.ConfigurationListener;
import org.apache.dubbo.common.config.configcenter.DynamicConfiguration;

public class DiamondDynamicConfiguration implements DynamicConfiguration {
    private static final Logger LOGGER = LoggerInit.LOGGER;


    /**
     * Every call uses whichever service this field holds at the time, so swapping it after
     * listeners are added makes removeListener search the new service, not the one they were
     * registered with.
     */
    private DiamondService diamond = DiamondService.getDefault();

    /**
     * The URL is accepted but not read.
     */
    public DiamondDynamicConfiguration(URL url) {

    }

    @Override
    public void addListener(String key, String group, ConfigurationListener listener) {
        // The snapshot replay runs before remote registration, so the listener sees the cached
        // value first and any later push can supersede it.
        processLocalConfig(key, group, listener);
        processRemoteConfig(key, group, listener);
    }

    @Override
    public void removeListener(String key, String group, ConfigurationListener listener) {
        // Only DiamondListenerWrapper entries are candidates, and only the wrapped listener is
        // compared, so each wrapper holding an equal listener under this key and group is removed.
        List<ManagerListener> listeners = diamond.getListeners(key, group);
        for (ManagerListener diamondListener : listeners) {
            if (!(diamondListener instanceof DiamondListenerWrapper)) {
                continue;
            }
            if (((DiamondListenerWrapper) diamondListener).getListener().equals(listener)) {
                diamond.removeListener(key, group, diamondListener);
                LOGGER.info("HSF rule listener class name [" + listener.getClass().getName() + "] for dataId [" + key + "] is removed");
            }
        }
    }

    @Override
    public String getConfig(String key, String group, long timeout) throws IllegalStateException {
        try {
            // A zero or negative timeout, for example -1, becomes 5000 ms before the fetch.
            if (timeout <= 0) {
                timeout = 5000L;
            }
            return diamond.getConfig(key, group, timeout);
        } catch (IOException e) {
            // A fetch failure is logged under error code HSF-0088 and returned as null rather than
            // thrown, so callers must handle a null result.
            String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0088", "HSF", "Fail to fetch configs from the diamond server, dataId:" + key);
            LOGGER.error("HSF-0088", errorCodeStr, e);
            return null;
        }
    }

    @Override
    public Object getInternalProperty(String key) {
        // Internal properties are always read from group "HSF" with a 5000 ms timeout.
        return getConfig(key, "HSF", 5000L);
    }

    @Override
    public String getProperties(String key, String group, long timeout) throws IllegalStateException {
        return getConfig(key, group, timeout);
    }

    private void processLocalConfig(String dataId, String group, ConfigurationListener listener) {
        try {
            String localConfigInfo = diamond.getConfigFromSnapShot(dataId, group);

            // Null or empty snapshots are skipped. Any exception from the snapshot read or from
            // the listener is logged as HSF-0089 and swallowed, so remote registration in
            // addListener still happens.
            if (null != localConfigInfo && !localConfigInfo.isEmpty()) {
                ConfigChangedEvent configChangeEvent = new ConfigChangedEvent(dataId, group, localConfigInfo, ConfigChangeType.MODIFIED);
                listener.process(configChangeEvent);
            }
        } catch (Throwable t) {
            String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0089", "HSF", "Fail to process local config snapshot");
            LOGGER.error("HSF-0089", errorCodeStr, t);
        }
    }

    private void processRemoteConfig(String dataId, String group, ConfigurationListener listener) {
        diamond.addListener(dataId, group, new DiamondListenerWrapper(dataId, group, listener));
    }

    @Override
    public boolean publishConfig(String key, String group, String content) throws UnsupportedOperationException {
        // Nothing is sent to Diamond, and the call returns true for any content.
        return true;
    }


    /**
     * The setter is package-private, so code in the same package can substitute the service.
     */
    void setDiamondService(DiamondService diamondService) {
        this.diamond = diamondService;
    }

    /**
     * Turns each raw string pushed by Diamond into a ConfigChangedEvent carrying this wrapper's
     * dataId and group.
     */
    static class DiamondListenerWrapper extends ManagerListenerAdapter {
        private String dataId;
        private String group;
        private ConfigurationListener listener;

        public DiamondListenerWrapper(String dataId, String group, ConfigurationListener listener) {
            this.dataId = dataId;
            this.group = group;
            this.listener = listener;
        }

        @Override
        public void receiveConfigInfo(String configInfo) {
            // Listener failures are logged as HSF-0089 and not rethrown into the Diamond callback.
            try {
                ConfigChangedEvent configChangeEvent = new ConfigChangedEvent(dataId, group, configInfo, ConfigChangeType.MODIFIED);
                listener.process(configChangeEvent);
            } catch (Throwable t) {
                String errorCodeStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0089", "HSF", "Fail to process remote config");
                LOGGER.error("HSF-0089", errorCodeStr, t);
            }
        }

        public ConfigurationListener getListener() {
            return listener;
        }

        /**
         * Equality and hashCode both use dataId, group and listener, so two wrappers built for the
         * same registration compare equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            DiamondListenerWrapper that = (DiamondListenerWrapper) o;
            return dataId.equals(that.dataId) && group.equals(that.group) && listener.equals(that.listener);
        }

        @Override
        public int hashCode() {
            return Objects.hash(dataId, group, listener);
        }
    }
}
