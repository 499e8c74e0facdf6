/*
 * Background checker for blacklisted addresses. startProfiler looks up the pool, the RPC protocol
 * service and the optional unit address service, then starts a daemon thread. Roughly every three
 * seconds the thread drops expired weight rules and removes addresses from each bucket's
 * blacklist. An address is removed when it is gone from the service's list or the protocol service
 * reports it valid again. addInvalidAddress feeds the blacklist and relies on startProfiler having
 * set the fields.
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

    private static final Logger LOGGER               = LoggerInit.LOGGER;
    private static final int    SLEEP_TIME           = 3 * 1000;
    /**
     * 3030 ms: a loop gap longer than the nominal 3000 ms sleep plus 30 ms is logged as a warning.
     */
    private static final int    MAX_SLEEP_TIME       = 3 * 1010;

    private volatile UnitAddressService unitAddressService;
    private volatile RPCProtocolService rpcProtocolService;
    private volatile AddressPool addressPool;

    /**
     * Starts at construction time, so the first gap check also counts any delay before
     * startProfiler ran.
     */
    private long                lastRefreshTime      = System.currentTimeMillis();

    /**
     * Must run before addInvalidAddress, which dereferences addressPool set here.
     */
    public void startProfiler() {
    	unitAddressService = HSFServiceContainer.getInstance(UnitAddressService.class);
    	addressPool = HSFServiceContainer.getInstance(AddressService.class).getServiceAddressPool();
    	rpcProtocolService = HSFServiceContainer.getInstance(RPCProtocolService.class);
        final Thread thread = new Thread(this);
        thread.setName("HSF-AddressProfiler");
        thread.setDaemon(true);
        thread.start();
    }

    @Override
    public void run() {
        /*
         * waiting for init finishing
         */
        try {
            Thread.sleep(SLEEP_TIME);
        } catch (InterruptedException e1) {
        }

        while (true) {

            // lastRefreshTime is taken after the scan, so this measures mainly the sleep. For
            // example, a 3000 ms sleep that overshoots to 3045 ms exceeds 3030 and logs a warning.
            long sleep = System.currentTimeMillis() - lastRefreshTime;
            if (sleep > MAX_SLEEP_TIME) {
                LOGGER.warn(MessageFormat.format("[AddressProfiler] Sleeped {0} ms.", sleep));
            }

            try {
                for (final String serviceUniqueName : this.addressPool.listServices()) {

                    final AddressBucket bucket = this.addressPool.getAddressBucket(serviceUniqueName);
                    //处理权重过期
                    WeightingRule weightRule = bucket.getWeightRule();
                    // Clearing an expired rule flags the bucket but offers no pool signal, so the
                    // unweighted list appears on the next refresh pass.
                    if (weightRule != null && weightRule.getExpireTime() < System.currentTimeMillis()) {
                    	bucket.setWeightRule(null);
                    }
                    
                    List<String> allAddresses = bucket.getAllAddresses();
                    // With no addresses at all the blacklist is left untouched.
                    if (allAddresses.isEmpty() ) {
                    	continue;
                    }

                    final List<String> needDeleteList = new ArrayList<String>();
                    List<String> invalidAddresses = bucket.getInvalidAddresses();
                    for (final String address : invalidAddresses) {
                        // A still-listed address leaves the blacklist only if validTarget reports
                        // it usable; one no longer listed leaves unconditionally.
                        if (allAddresses.contains(address)) {
                            if (rpcProtocolService.validTarget(address)) {
                                needDeleteList.add(address);
                                LOGGER.info(MessageFormat.format("[AddressProfiler] Recover service address: {0} from black list.", address));
                            }
                        } else {
                        	//已不在地址列表中的地址直接移出黑名单
                            needDeleteList.add(address);
                        }
                    }
                    
                    if (!needDeleteList.isEmpty()) {
                    	// The unit address service is optional and is updated before the pool,
                    	// mirroring addInvalidAddress.
                    	if(unitAddressService != null){
                    		unitAddressService.removeInvalidAddressesAndRefresh(serviceUniqueName, needDeleteList);
                    	}
                    	this.addressPool.removeInvalidAddress(serviceUniqueName, needDeleteList);
					}
                }
            } catch (Throwable e) {
                LOGGER.error("", "AddressProfiler Thread Error!", e);
            }
            lastRefreshTime = System.currentTimeMillis();
            try {
                Thread.sleep(SLEEP_TIME);
            } catch (InterruptedException e) {
            }

        }

    }

    public void addInvalidAddress(final String serviceUniqueName, final String invalidAddress) {
    	this.addressPool.addInvalidAddress(serviceUniqueName, invalidAddress);
        if(unitAddressService != null){
        	unitAddressService.addInvalidAddress(serviceUniqueName, invalidAddress);
        }
    }
}
