/*
 * Loads a config entry from Diamond and keeps feeding it to a GovernanceListener. A blocking fetch
 * delivers the current value first, and a registered Diamond listener then delivers each later
 * change. Failures on either path, including exceptions thrown by the listener, are logged with
 * code HSF-MOCK-005 and not rethrown, so getConfig itself does not fail on config problems.
 */
package com.taobao.hsf.mock.governance;

import com.taobao.diamond.client.Diamond;
import com.taobao.diamond.manager.ManagerListenerAdapter;
import com.taobao.hsf.mock.common.MockConstants;
import com.taobao.hsf.mock.logger.LoggerInit;
import com.taobao.middleware.logger.support.LoggerHelper;

public class DiamondServiceUtil {

    /**
     * The fetch runs before the subscription is added, so the current value is processed on the
     * calling thread before any pushed update.
     */
    public static void getConfig(String dataId, String group, final GovernanceListener listener) {
        getRemoteConfig(dataId, group, listener);
        subscribRemoteConfig(dataId, group, listener);
    }

    private static void subscribRemoteConfig(String dataId, String group, final GovernanceListener listener) {
        // Each pushed config string goes to the same listener; a throw inside process is caught
        // and logged so it does not escape into Diamond's callback.
        Diamond.addListener(dataId, group, new ManagerListenerAdapter() {
            public void receiveConfigInfo(String configInfo) {
                try {
                    listener.process(configInfo);
                } catch (Throwable t) {
                    LoggerInit.LOGGER.error(
                        "",
                        LoggerHelper.getErrorCodeStr(
                            MockConstants.PRODUCT_NAME, "HSF-MOCK-005", "环境问题",
                            "Failed to process diamond config for: " + MockConstants.MOCK_RULE_DATA_ID), t);
                }
            }
        });
    }

    private static void getRemoteConfig(String dataId, String group, GovernanceListener listener) {
        try {
            // Waits up to 5000 ms. A null or empty result is skipped, so the listener is never
            // called with empty text from this path.
            String localConfigInfo = Diamond.getConfig(dataId, group, 5 * 1000);
            if (null != localConfigInfo && !localConfigInfo.isEmpty()) {
                listener.process(localConfigInfo);
            }
        } catch (Throwable t) {
            LoggerInit.LOGGER
                .error("",
                    LoggerHelper.getErrorCodeStr(MockConstants.PRODUCT_NAME, "HSF-MOCK-005",
                        "环境问题", "Failed to get diamond config for: " + MockConstants.MOCK_RULE_DATA_ID),
                    t);
        }
    }
}
