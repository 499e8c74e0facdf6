/*
 * Connects HSF governance listeners to Diamond configuration. Callers can read a config value
 * once, subscribe a listener to later changes, or do both, and removal undoes a subscription. Each
 * subscription wraps the GovernanceListener in a Diamond ManagerListener and stores the pair, so
 * one listener can be removed on its own later. Before each change is handed on, the stored
 * application model is set as current, so setApplicationModel should be called before changes
 * arrive. Caught failures are logged with code HSF-0088 or HSF-0089 and not rethrown.
 */
package com.taobao.hsf.diamond.manager;

import com.taobao.diamond.client.Diamond;
import com.taobao.diamond.manager.ManagerListener;
import com.taobao.diamond.manager.ManagerListenerAdapter;
import com.taobao.hsf.ApplicationModelAware;
import com.taobao.hsf.annotation.Name;
import com.taobao.hsf.governance.GovernanceListener;
import com.taobao.hsf.governance.GovernanceService;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ApplicationModelFactory;
import com.taobao.middleware.logger.Logger;
import com.taobao.middleware.logger.support.LoggerHelper;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

@Name("diamond")
public class DiamondGovernanceServiceImpl implements GovernanceService, ApplicationModelAware {

    private static final Logger       LOGGER              = LoggerInit.LOGGER;

    /**
     * Keyed by the HSF listener. Registering the same listener again overwrites the stored wrapper
     * with the newest one.
     */
    private ConcurrentMap<GovernanceListener, ManagerListener> hsf2diamondListener = new ConcurrentHashMap<GovernanceListener, ManagerListener>();

    private ApplicationModel applicationModel;

    @Override
    public void getConfig(String dataId, String uniqueName, String group, GovernanceListener listener, String errorMsg) {
        //获取本地快照
        processLocalConfig(listener, dataId, uniqueName, group, errorMsg);
        //注册远端配置监听
        processRemoteConfig(listener, dataId, uniqueName, group, errorMsg);
    }

    @Override
    public void unRegister(String dataId, String group) {
        // Removes every listener on this dataId and group, including ones not created by this
        // class. Entries in hsf2diamondListener are left as they are.
        List<ManagerListener> listenerList = Diamond.getListeners(dataId, group);
        if (listenerList != null) {
            for (ManagerListener listener : listenerList) {
                Diamond.removeListener(dataId, group, listener);
            }
        }
    }

    @Override
    public void unRegister(String dataId, String group, GovernanceListener governanceListener) {
        // The map entry is removed before Diamond is touched, so a second call with the same
        // listener finds nothing and does nothing.
        ManagerListener managerListener = hsf2diamondListener.remove(governanceListener);
        if (managerListener != null) {
            Diamond.removeListener(dataId, group, managerListener);
            LOGGER.info("hsf rule listener class name  [" + governanceListener.getClass().getName() + "] for dataid ["
                    + dataId + "] is removed");
        }
    }

    @Override
    public String getConfig(String dataId, String uniqueName, String group, long timeoutMs, String errorMsg) {
        // Stays null when the fetch throws IOException, so callers must handle a null result.
        String configInfo = null;
        try {
            configInfo = Diamond.getConfig(dataId, group, timeoutMs);
        } catch (IOException e) {
            String errorStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0088", "HSF", "fail to fetch config from diamond server,dataId:" + dataId);
            LOGGER.error("HSF-0088", errorStr, e);
        }
        return configInfo;
    }

    @Override
    public void register(String dataId, String group, GovernanceListener governanceListener ,String errorMsg) {
        // dataId is also passed as uniqueName, so the listener receives dataId as the first
        // argument of process.
        processRemoteConfig(governanceListener, dataId, dataId, group, errorMsg);
    }

    @Override
    public void getConfigSync(String dataId, String uniqueName, String group, GovernanceListener listener, String errorMsg) {
        try {
            try {
                // Waits at most 5000 ms. A null or empty value skips the listener, but the
                // subscription below still happens.
                String configInfo = Diamond.getConfig(dataId, group, 5000);
                if (null != configInfo && !configInfo.isEmpty()) {
                    listener.process(uniqueName, configInfo);
                }
            } catch (Throwable t) {
                // This inner catch lets the remote subscription go ahead even if the fetch or the
                // listener fails. The outer catch covers failures during subscription.
                String errorStr = LoggerHelper.getErrorCodeStr("HSF", "HSF-0089", "HSF",  errorMsg);
                LOGGER.error("HSF-0089", errorStr, t);
            }
            //注册远端配置监听
            processRemoteConfig(listener, dataId, uniqueName, group, errorMsg);
        } catch (Throwable t) {
            String rootCause = LoggerHelper.getErrorCodeStr("HSF", "HSF-0089", "HSF", errorMsg);
            LOGGER.error("HSF-0089", rootCause, t);
        }
    }

    private void processLocalConfig(GovernanceListener listener, final String dataId, final String uniqueName, final String group, final String helpInfo) {
        //获取本地快照配置信息
        try {
            // Reads only the local snapshot, with no server round trip.
            String localConfigInfo = Diamond.getConfigFromSnapShot(dataId, group);
            if (null != localConfigInfo && !localConfigInfo.isEmpty()) {
                listener.process(uniqueName, localConfigInfo);
            }
        } catch (Throwable t) {
            String rootCause = LoggerHelper.getErrorCodeStr("HSF", "HSF-0089", "HSF", "Fail to process local config snapshot, " + helpInfo);
            LOGGER.error("HSF-0089", rootCause, t);
        }
    }

    private void processRemoteConfig(GovernanceListener listener, final String dataId, final String uniqueName, final String group, final String helpInfo) {
        // 服务监听，为了将对应的接收器传入
        final GovernanceListener listenerRef = listener;
        ManagerListener diamondMangerListener = new ManagerListenerAdapter() {

            public void receiveConfigInfo(String configInfo) {
                try {
                    // Makes this service's model the current application, so listener code that
                    // looks it up during the callback sees this model.
                    ApplicationModelFactory.setCurrentApplication(applicationModel);
                    listenerRef.process(uniqueName, configInfo);
                } catch (Throwable t) {
                    String rootCause = LoggerHelper.getErrorCodeStr("HSF", "HSF-0089", "HSF", "Fail to process remote config, " + helpInfo);
                    LOGGER.error("HSF-0089", rootCause, t);
                }
            }
        };

        // Recorded before the listener is added, so the pair can be removed as soon as Diamond may
        // start delivering to it.
        hsf2diamondListener.put(listener, diamondMangerListener);
        Diamond.addListener(dataId, group, diamondMangerListener);
    }

    @Override
    public void setApplicationModel(ApplicationModel applicationModel) {
        this.applicationModel = applicationModel;
    }
}
