/*
 * Holds the client guard setting fed by the config subscription service. Loading the class runs a
 * static block that registers a subscriber for SETTING_DATA_ID and installs a listener; each
 * accepted push overwrites the volatile csGuardSetting. getSetting returns the last accepted push.
 * Until one arrives, it returns a built-in default that is enabled, with a threshold of 3 and a
 * 3000 ms window taken from ContinuousTimeoutGuard's constants.
 */
package com.taobao.hsf.consumer.guard.impl;

import com.taobao.config.client.Subscriber;
import com.taobao.config.client.SubscriberDataObserver;
import com.taobao.config.client.SubscriberRegistrar;
import com.taobao.config.client.SubscriberRegistration;
import com.taobao.hsf.consumer.guard.GuardSetting;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

class GuardSettingMgr {

    private static Log logger = LogFactory.getLog(GuardSettingMgr.class);
    private static String SETTING_DATA_ID = "com.taobao.hsf.client.guard.setting";
    private static String HSFCLIENT_GUARD_CONFIG_CLIENT = "HSFClientGuardConfigClient";

    private static volatile GuardSetting csGuardSetting = null;
    private static GuardSetting defaultGuardSetting = new DefaultGuardSetting(true,
            ContinuousTimeoutGuard.CTT_THRESHOLD, ContinuousTimeoutGuard.CONTINUOUS_TIMEOUT_SEGMENT);

    /**
     * Once any push has been accepted, the default is never returned again, because no path resets
     * csGuardSetting to null.
     */
    public static GuardSetting getSetting() {
        return null != csGuardSetting ? csGuardSetting : defaultGuardSetting;
    }

    static {
        SubscriberDataObserver listener = new SubscriberDataObserver() {

            public void handleData(String dataId, List<Object> data) {

                StringBuilder sb = new StringBuilder();
                sb.append("收到推送下来的HSF客户端保护配置:\n");
                sb.append("  >>> ");
                // Pushes for any other data id are ignored without logging.
                if (!SETTING_DATA_ID.equals(dataId)) {
                    return;
                }
                // Empty data, or data whose first element is not a GuardSetting, is logged and
                // leaves the current setting in place; only the first element of the list is
                // examined.
                if (null == data || data.size() == 0) {
                    sb.append("EMPTY.");
                    logger.warn(sb.toString());
                    return;
                }

                if (!(data.get(0) instanceof GuardSetting)) {
                    sb.append("数据类型不正确.");
                    logger.warn(sb.toString());
                    return;
                }

                // Readers see the new value through the volatile field without taking a lock.
                csGuardSetting = (GuardSetting) data.get(0);
                sb.append(csGuardSetting);
                logger.warn(sb.toString());
            }

        };

        Subscriber subscriber = SubscriberRegistrar.register(new SubscriberRegistration(
                HSFCLIENT_GUARD_CONFIG_CLIENT, SETTING_DATA_ID));

        subscriber.setDataObserver(listener);
    }

    private static class DefaultGuardSetting implements GuardSetting {

        private static final long serialVersionUID = -1475830978588079330L;
        private final boolean enabled;
        private final double threshold;
        private final long expired;

        public DefaultGuardSetting(boolean enabled, double threshold, long expired) {
            this.enabled = enabled;
            this.threshold = threshold;
            this.expired = expired;
        }

        public boolean isEnabled() {
            return this.enabled;
        }

        public double getThreshold() {
            return this.threshold;
        }

        @Override
        public long getExpired() {
            return this.expired;
        }

    }
}
