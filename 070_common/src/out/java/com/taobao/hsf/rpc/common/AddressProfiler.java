/*
 * Runs a background thread that every 3 seconds walks each service in the address pool and cleans
 * up that service's blacklist of invalid provider addresses. Callers report bad addresses through
 * addInvalidAddress, which blacklists them in the pool and pushes the pool's available list to the
 * address service. On each pass the thread drops blacklisted addresses that no longer appear in
 * the service's full list. It also restores those that the protocol service validates again. After
 * any restore it resets the service's addresses from the bucket's refreshed available list.
 */
package com.taobao.hsf.rpc.common;

import com.taobao.hsf.log.LoggerInit;
import com.taobao.hsf.route.service.AddressBucket;
import com.taobao.hsf.route.service.AddressPool;
import com.taobao.hsf.route.service.AddressService;
import com.taobao.hsf.rpc.service.RPCProtocolService;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;

/**
 * <p>
 * HSF服务消费端地址服务汇总监控线程
 * </p>
 * 
 * <p>
 * 定期清理服务消费者所调用的服务提供者地址黑名单中的过期数据；<br>
 * 若服务提供者地址重新有效，将地址从黑名单中移除，并且重置服务地址为框架所维护的服务地址列表。<br>
 * <br>
 * 当前工作规范/约束：<br>
 * 1.调用addInvalidAddress(...)方法把无效的服务地址加入地址池(AddressPool)；<br>
 * 2.地址池中的重置或者移除相关的操作交给线程处理。<br>
 * <br>
 * 注：当前线程间隔时间为：3秒。
 * </p>
 */
public class AddressProfiler extends Thread {

    private static final Log          LOGGER            = LoggerInit.LOGGER;

    /**
     * 线程主眠休眠时间(毫秒)
     */
    private static final int          SLEEP_TIME        = 3000;
    /**
     * 告警休眠时间(毫秒)
     */
    private static final int          MAX_SLEEP_TIME    = SLEEP_TIME + 30;

    /**
     * 地址路由服务：由它提供无效地址信息
     */
    private AddressService            addressService    = null;
    /**
     * RPC协议服务：由它提供对无效地址的校验服务
     */
    private RPCProtocolService        rpcProtocolService = null;
    /**
     * 地址池：框架内部对服务提供者地址的统一维护容器
     */
    private AddressPool               addressPool       = null;

    /**
     * 线程上次运行刷新时间
     */
    private long                      lastRefreshTime   = 0L;

    /**
     * The pool is fetched from the address service once here, so run and addInvalidAddress both
     * work on this one instance; addressService must be non-null.
     */
    public AddressProfiler(AddressService addressService,
                           RPCProtocolService rpcProtocolService) {
        this.addressService = addressService;
        this.addressPool = addressService.getServiceAddressPool();
        this.rpcProtocolService = rpcProtocolService;
        this.setName("HSF-AddressProfiler");
    }

    /* (non-Javadoc)
     * @see java.lang.Runnable#run()
     */
    public void run() {
        while (true) {
            // lastRefreshTime is set after each pass, so elapsed covers the sleep plus any
            // scheduling delay; on the first pass it is 0, so elapsed is the whole epoch time.
            long elapsed = System.currentTimeMillis() - lastRefreshTime;
            // MAX_SLEEP_TIME is 3030 ms: a gap of 3100 ms logs a warning, a gap of 3020 ms does
            // not.
            if (elapsed > MAX_SLEEP_TIME) {
                LOGGER.warn(MessageFormat.format(
                    "[AddressProfiler] Sleeped {0} ms.", elapsed));
            }
            // Any exception in a pass is logged and the loop still goes on to sleep and try again,
            // so one failing bucket does not end the thread.
            try {
                // 对所有服务地址池进行处理：移除无效地址、恢复重新有效的地址
                for (String serviceUniqueName : addressPool.listServices()) {
                    // 获取地址分组桶
                    AddressBucket addressBucket = addressPool
                        .getAddressBucket(serviceUniqueName);
                    List<String> allAddresses = addressBucket
                        .getAllAddresses();
                    if (allAddresses.isEmpty()) {
                        continue; // 跳过空的服务地址
                    }

                    // 待删除的地址列表
                    List<String> needDeleteList = new ArrayList<String>();
                    // 是否需要重置服务地址
                    boolean needRecovery = false;
                    // 获取需要检查的无效地址
                    List<String> invalidAddresses = addressBucket
                        .getInvalidAddresses();

                    // The blacklist is iterated while holding its monitor; removals are only
                    // collected here and applied after the lock is released.
                    synchronized (invalidAddresses) {
                        for (String address : invalidAddresses) {
                            // 判断无效地址是否在已知地址范围内
                            if (allAddresses.contains(address)) {
                                // 协议校验地址有效性，从黑名单中恢复
                                if (rpcProtocolService.validTarget(address)) {
                                    // A blacklisted address that the protocol validates again is
                                    // removed from the blacklist and also flags the service for an
                                    // address reset.
                                    needDeleteList.add(address);
                                    needRecovery = true;

                                    LOGGER
                                        .info(MessageFormat
                                            .format(
                                                "[AddressProfiler] Recover service address: {0} from black list.",
                                                address));
                                }
                            } else {
                                // 不在已知地址范围需要删除：这些地址已经无效了
                                needDeleteList.add(address);
                            }
                        }
                    }

                    // 需要删除的地址不为空
                    if (false == needDeleteList.isEmpty()) {
                        // 删除过期或者恢复得无效地址
                        addressBucket
                            .removeInvalidAddressesAndRefresh(needDeleteList);
                        // 重置服务地址
                        if (needRecovery) {
                            // 重新获取可用地址列表
                            List<String> availableAddresses = addressBucket
                                .getAvailableAddresses();
                            // Only a recovery triggers this reset; dropping stale addresses alone
                            // changes the blacklist but not the address service's list.
                            addressService.resetServiceAddresses(
                                serviceUniqueName, availableAddresses);
                        }
                    }
                }
            } catch (Exception e) {
                LOGGER.error("AddressProfiler Thread Error!", e);
            }

            lastRefreshTime = System.currentTimeMillis();
            try {
                Thread.sleep(SLEEP_TIME);
            } catch (InterruptedException e) {
                // An interrupt during the sleep ends the loop and so the thread.
                break;
            }
        }
    }

    /**
     * 新增无效地址
     * 
     * @param serviceUniqueName 服务唯一标识
     * @param invalidAddress 无效地址
     */
    public void addInvalidAddress(String serviceUniqueName, String invalidAddress) {
        // The address service is reset only when the pool's addInvalidAddress returns true, using
        // the pool's available addresses for that service, so the change applies at once rather
        // than on the next 3-second pass.
        if (addressPool.addInvalidAddress(serviceUniqueName, invalidAddress)) {
            // 重置服务地址
            addressService.resetServiceAddresses(serviceUniqueName, addressPool
                .getAvailableAddresses(serviceUniqueName));
        }
    }

}
