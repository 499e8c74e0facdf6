/*
 * Finds the machine group of a host through the VIPServer IP manager and caches the group of the
 * current public host. getCurrentMachineGroup returns the volatile cached value when it is
 * non-empty. Otherwise, under a static lock, it runs one initialization per instance: it reads
 * "hsf.machine.group" from config and falls back to getMachineGroup for the current host. After
 * that, an empty group is either returned or rejected, depending on "hsf.ignore.empty.mg".
 */
package com.taobao.hsf.machine.group;

import com.taobao.hsf.common.Env;
import com.taobao.hsf.configuration.Config;
import com.taobao.hsf.configuration.ConfigService;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.node.MachineGroupService;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.vipserver.client.core.Host;
import com.taobao.vipserver.client.ipms.IPManager;

import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;

/**
 * Default machine group service implementation<br>
 * 1. Priority to try to get the machine group from config;<br>
 * 2. Try our best to get the machine group of specific address from VIPServer<br>
 */
public class MachineGroupServiceImpl implements MachineGroupService {
    // current machine group
    private volatile String currentMachineGroup;

    // current ip
    private String currentHost = HSFServiceContainer.SHARED_CONTAINER.getInstance(Env.class).getPubHost();

    // config service
    private Config config = HSFServiceContainer.SHARED_CONTAINER.getInstance(ConfigService.class).getConfig();

    // the max retry times when getting machine group
    private int retryTimes = config.getInt("hsf.retry.vipserver.times", 3);

    // ignore empty machine group
    private boolean ignoreEmptyMachineGroup = HSFServiceContainer.SHARED_CONTAINER.getInstance(ConfigService.class).getConfig().getBoolean("hsf.ignore.empty.mg", true);

    // init lock
    private static final Object getMachineGroupLock = new Object();

    // whether service has been inited
    private boolean inited = false;

    /**
     * Each attempt asks IPManager synchronously. A non-blank trimmed node group returns at once. A
     * null host, a null or blank group, or an exception uses up one attempt and is followed by a
     * one-second sleep. With retryTimes 3 and no group, that is three lookups and about three
     * seconds. A retryTimes of zero or less makes no lookup and returns null.
     */
    public String getMachineGroup(String host) {
        if (host == null || host.isEmpty()) {
            throw new IllegalArgumentException("host is null when getting machine group");
        }

        String machineGroup = null;
        int remainingTimes = retryTimes;
        while (remainingTimes > 0) {
            try {
                Host vipHost = IPManager.getHostByIpSynchronously(host);
                if (vipHost != null) {
                    String nodeGroup = vipHost.getNodeGroup();
                    if (nodeGroup != null) {
                        machineGroup = nodeGroup.trim();
                        if (!machineGroup.isEmpty()) {
                            LoggerInit.LOGGER_CONFIG.info("current machine group of [" + host + "]  is [" + machineGroup + "]");
                            return machineGroup;
                        }
                    }
                }
            } catch (Throwable throwable) {
                LoggerInit.LOGGER_CONFIG.error("HSF", "get machine group failed", throwable);
            } finally {
                remainingTimes--;
            }

            // wait a second before the next attempt
            try {
                TimeUnit.SECONDS.sleep(1);
            } catch (InterruptedException interrupted) {
                // Restoring the interrupt flag before breaking lets callers still see the
                // interruption; whatever was found so far is returned.
                Thread.currentThread().interrupt();
                break;
            }
        }

        // This is null when no attempt saw a node group, or an empty string when the last group
        // seen was whitespace only.
        return machineGroup;
    }

    @Override
    public String getCurrentMachineGroup() {
        if (!StringUtils.isEmpty(currentMachineGroup)) {
            return currentMachineGroup;
        }

        // The inited flag means a failed or empty lookup is never retried by this instance, so
        // later calls with an empty group take the lock, skip initialization and reuse the empty
        // value.
        synchronized (getMachineGroupLock) {
            if (!inited) {
                LoggerInit.LOGGER_CONFIG.info("start getting machine group");
                currentMachineGroup = config.getString("hsf.machine.group");
                if (StringUtils.isEmpty(currentMachineGroup)) {
                    currentMachineGroup = getMachineGroup(currentHost);
                }
                inited = true;
            }
        }

        LoggerInit.LOGGER_CONFIG.warn("HSF", "machine group of current host [{}] is [{}]", new Object[]{currentHost, currentMachineGroup});

        // When empty groups are not ignored, every call after an empty lookup throws, because
        // initialization does not run again.
        if (StringUtils.isEmpty(currentMachineGroup) && !ignoreEmptyMachineGroup) {
            throw new IllegalStateException("machine group of current host [" + currentHost + "] is null");
        }

        return currentMachineGroup;
    }
}
