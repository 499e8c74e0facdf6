/*
 * Runs a daemon thread that, every three seconds, scans the CSB address service's pool. It clears
 * expired weight rules and removes addresses from each service's invalid list once they have left
 * the address list or the RPC protocol service reports them valid again. It has no started flag
 * and no unit address service, so addInvalidAddress relies on startProfiler having set the pool
 * first.
 */
package com.taobao.hsf.address;

import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.remoting.service.RPCProtocolService;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.weighting.WeightingRule;
import com.taobao.middleware.logger.Logger;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class CsbAddressProfiler implements Runnable {

    private static final Logger LOGGER = LoggerInit.LOGGER;

    private static final int SLEEP_TIME = 3 * 1000;

    /**
     * Allows 30 ms of slack over SLEEP_TIME before a delay is logged.
     */
    private static final int MAX_SLEEP_TIME = 3030;

    private volatile RPCProtocolService rpcProtocolService;

    private volatile AddressPool addressPool;

    /**
     * Starts at construction time. Afterwards it is set just before each sleep, so later checks
     * measure only the sleep.
     */
    private long lastRefreshTime = System.currentTimeMillis();

    public void startProfiler() {
        addressPool = HSFServiceContainer.getInstance(CsbAddressService.class).getServiceAddressPool();
        rpcProtocolService = HSFServiceContainer
                .getInstance(RPCProtocolService.class);
        Thread thread = new Thread(this);
        thread.setName("CSB-AddressProfiler");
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
            // For example, a 3100 ms gap between rounds exceeds 3030 and logs a warning.
            if (sleeped > MAX_SLEEP_TIME) {
                LOGGER.warn(MessageFormat
                        .format("[CSB-AddressProfiler] Sleeped {0} ms.",
                                sleeped));
            }

            try {
                List<String> services = addressPool.listServices();
                for (String service : services) {
                    AddressBucket serviceAddressBucket = addressPool.getAddressBucket(service);
                    WeightingRule weightingRule = serviceAddressBucket.getWeightRule();
                    // The expiry is an absolute millisecond time. After it passes, the weight rule
                    // is removed from the bucket.
                    if (weightingRule != null && weightingRule.getExpireTime() < System.currentTimeMillis()){
                        serviceAddressBucket.setWeightRule(null);
                    }
                    List<String> all = serviceAddressBucket.getAllAddresses();
                    // A service with no addresses is skipped, and its invalid list stays as it is.
                    if (all.isEmpty()) {
                        continue;
                    }
                    List<String> needDeleteList = new ArrayList<String>();
                    List<String> invalidAdresses = serviceAddressBucket.getInvalidAddresses();
                    for (String ip : invalidAdresses) {
                        // Listed addresses stay on the invalid list until validTarget succeeds.
                        // Unlisted ones are removed without a probe.
                        if (all.contains(ip)) {
                            if (rpcProtocolService.validTarget(ip)) {
                                needDeleteList.add(ip);
                                LOGGER.info(MessageFormat.format("[CSB-AddressProfiler] Recover csb address: {0} from black list.",ip));
                            }
                        } else {
                            needDeleteList.add(ip);
                        }
                    }
                    if (!needDeleteList.isEmpty()) {
                        // Only the pool is updated here, since CSB addresses have no unit address
                        // service.
                        addressPool.removeInvalidAddress(service, needDeleteList);
                    }
                }
            } catch (Throwable e) {
                // The thread survives any error, though the rest of that round's services are
                // skipped.
                LOGGER.error("", "CSB-AddressProfiler Thread Error!", e);
            }
            lastRefreshTime = System.currentTimeMillis();
            try {
                Thread.sleep(SLEEP_TIME);
            } catch (InterruptedException e) {
                // ignore
            }
        }
    }

    public void addInvalidAddress(String serviceUniqueName,String invalidAddress) {
        // The pool field is only set by startProfiler, which must therefore run before this is
        // called.
        addressPool.addInvalidAddress(serviceUniqueName, invalidAddress);
    }

}
