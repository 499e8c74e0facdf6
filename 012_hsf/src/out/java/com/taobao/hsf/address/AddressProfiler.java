/*
 * Runs a daemon thread that, every three seconds, walks each service in the address pool and
 * clears weight rules that have expired. It also takes addresses off each service's invalid list
 * once they have left the address list or the RPC protocol service reports them valid again.
 * addInvalidAddress feeds that list and also forwards to the unit address service when one exists,
 * but only after startProfiler has looked up the collaborators and set isStarted. A failing round
 * is logged and the loop carries on.
 */
package com.taobao.hsf.address;

import com.taobao.hsf.address.unit.UnitAddressService;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.remoting.service.RPCProtocolService;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.weighting.WeightingRule;
import com.taobao.middleware.logger.Logger;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class AddressProfiler implements Runnable {

    private static final Logger LOGGER = LoggerInit.LOGGER;

    private static final int SLEEP_TIME = 3 * 1000;

    /**
     * Allows 30 ms of slack over SLEEP_TIME before a delay is logged.
     */
    private static final int MAX_SLEEP_TIME = 3030;

    private volatile UnitAddressService unitAddressService;

    private volatile RPCProtocolService rpcProtocolService;

    private volatile AddressPool addressPool;

    /**
     * Written after the lookups in startProfiler. A caller that reads true therefore also sees the
     * pool and the services assigned before it.
     */
    private volatile boolean isStarted = false;

    /**
     * Starts at construction time, so the first check measures from construction. A profiler
     * started long after it was built logs one delay warning on its first round.
     */
    private long lastRefreshTime = System.currentTimeMillis();

    public void startProfiler() {
        unitAddressService = HSFServiceContainer
                .getInstance(UnitAddressService.class);
        addressPool = HSFServiceContainer.getInstance(AddressService.class).getServiceAddressPool();
        rpcProtocolService = HSFServiceContainer
                .getInstance(RPCProtocolService.class);
        isStarted = true;
        Thread thread = new Thread(this);
        thread.setName("HSF-AddressProfiler");
        thread.setDaemon(true);
        thread.start();
    }

    @Override
    public void run() {
        // 启动时需要sleep 3s才开始运行
        try {
            Thread.sleep(SLEEP_TIME);
        } catch (InterruptedException e) {
            // ignore
        }
        while (true) {
            // warn when a round took noticeably longer than the sleep interval
            long sleeped = System.currentTimeMillis() - lastRefreshTime;
            if (sleeped > MAX_SLEEP_TIME) {
                LOGGER.warn(MessageFormat
                        .format("[AddressProfiler] Sleeped {0} ms.",
                                sleeped));
            }

            try {
                List<String> services = addressPool.listServices();
                for (String service : services) {
                    AddressBucket serviceAddressBucket = addressPool
                            .getAddressBucket(service);
                    WeightingRule weightingRule = serviceAddressBucket
                            .getWeightRule();
                    // The expiry is an absolute millisecond time. Once it passes, the bucket's
                    // weight rule is dropped.
                    if (weightingRule != null
                            && weightingRule.getExpireTime() < System
                                    .currentTimeMillis()) {
                        serviceAddressBucket.setWeightRule(null);

                    }
                    List<String> all = serviceAddressBucket.getAllAddresses();
                    // A service with no addresses is skipped, and its invalid list is left
                    // untouched.
                    if (all.isEmpty()) {
                        continue;
                    }
                    List<String> needDeleteList = new ArrayList<String>();
                    List<String> invalidAdresses = serviceAddressBucket
                            .getInvalidAddresses();
                    for (String ip : invalidAdresses) {
                        // Addresses still listed are probed and leave the invalid list only when
                        // validTarget returns true. Addresses no longer listed are dropped without
                        // a probe.
                        if (all.contains(ip)) {
                            if (rpcProtocolService.validTarget(ip)) {
                                needDeleteList.add(ip);
                                LOGGER.info(MessageFormat
                                        .format("[AddressProfiler] Recover service address: {0} from black list.",
                                                ip));
                            }
                        } else {
                            needDeleteList.add(ip);
                        }
                    }
                    if (!needDeleteList.isEmpty()) {
                        // When a unit address service exists, it is updated before the pool, using
                        // the same list of recovered addresses.
                        if(unitAddressService != null){
                        unitAddressService.removeInvalidAddressesAndRefresh(
                                service, needDeleteList);
                        }
                        addressPool.removeInvalidAddress(service, needDeleteList);
                    }
                }
            } catch (Throwable e) {
                // Catching Throwable keeps the thread alive, but any services left in this round
                // wait for the next pass.
                LOGGER.error("", "AddressProfiler Thread Error!", e);
            }
            lastRefreshTime = System.currentTimeMillis();
            try {
                Thread.sleep(SLEEP_TIME);
            } catch (InterruptedException e) {
                // ignore
            }
        }
    }

    public void addInvalidAddress(String serviceUniqueName,
            String invalidAddress) {
        // Calls made before startProfiler are dropped, because the pool has not been looked up
        // yet.
        if (isStarted) {
            addressPool.addInvalidAddress(serviceUniqueName, invalidAddress);
            if(unitAddressService != null) {
                unitAddressService.addInvalidAddress(serviceUniqueName, invalidAddress);
            }
        }
    }

}
