/*
 * Serves consumer address lookups and updates by delegating to a single AddressPool. Lookups take
 * the argument-specific addresses from the pool and pass them through the app-level filter
 * manager. For a single address, the filtered list goes to the first RouteService that accepts the
 * service. Setters forward pushed address lists and the routing, flow-control, global, weight and
 * response-time weight rules into the pool. A per-service lock set lets a manually set list shadow
 * later pushed lists until unlockService. Failed targets go to an AddressProfiler whose background
 * thread starts on the first invalidateAddress call.
 */
package com.taobao.hsf.address;

import com.alibaba.dubbo.common.utils.ConcurrentHashSet;
import com.taobao.hsf.EnumConfigStyle;
import com.taobao.hsf.configuration.service.ConfigurationService;
import com.taobao.hsf.globalrule.GlobalRule;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.route.component.AppAddressFilterManager;
import com.taobao.hsf.route.flowcontrol.FlowControlRule;
import com.taobao.hsf.route.service.RouteRule;
import com.taobao.hsf.route.service.RouteService;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.weighting.WeightingRule;
import com.taobao.middleware.logger.Logger;

import java.text.MessageFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class AddressComponent implements AddressService {

    private final ConfigurationService configurationService = HSFServiceContainer.getInstance(ConfigurationService.class);

    /**
     * The order of this list matters, because getServiceAddress stops at the first entry that
     * accepts a service.
     */
    private final List<RouteService> routeServices = HSFServiceContainer.getInstances(RouteService.class);

    private static Logger LOGGER = LoggerInit.LOGGER;

    /**
     * Names whose list was fixed by setServiceAddressesAndLock. The set is concurrent because
     * unlockService removes entries without taking the object lock.
     */
    private final Set<String> lockedServices = new ConcurrentHashSet<String>();

    /**
     * Becomes true once the profiler thread is running. It is also the monitor for the one-time
     * start.
     */
    private final AtomicBoolean addressProfilerStarted = new AtomicBoolean(false);

    private final AddressProfiler addressProfiler = new AddressProfiler();

    /**
     * Exposed through getServiceAddressPool, which is where AddressProfiler looks up the pool it
     * scans.
     */
    private final AddressPool addressPool = new AddressPool();

    private AppAddressFilterManager filterManager = AppAddressFilterManager.instance;

    @Override
    public void initAddressBucket(String serviceName,
            EnumConfigStyle configStyle) {
        addressPool.initAddressBucket(serviceName, configStyle);
    }

    @Override
    public String getServiceAddress(String serviceUniqueName,
            String methodName, String[] paramTypeStrs, Object[] args) {
        List<String> addresses = addressPool.getArgsAddresses(serviceUniqueName,
                methodName, paramTypeStrs, args);

        // Filtering happens after the pool's argument-based selection, so route services only ever
        // see addresses that passed both.
        addresses = filterManager.filterAddress(addresses, serviceUniqueName, methodName, paramTypeStrs, args);

        // Only the first accepting route service picks the address. If none accepts, null is
        // returned even when addresses exist.
        for (RouteService routeService : routeServices) {
            if (routeService.accept(serviceUniqueName)) {
                return routeService.getServiceAddress(addresses);
            }
        }
        return null;
    }

    @Override
    public List<String> getServiceAddressList(String serviceUniqueName,
        String methodName, String[] paramTypeStrs, Object[] args) {
        List<String> addresses = addressPool.getArgsAddresses(serviceUniqueName,
            methodName, paramTypeStrs, args);
        // Unlike getServiceAddress, no route service is applied here, so the whole filtered list
        // is returned.
        addresses = filterManager.filterAddress(addresses, serviceUniqueName, methodName, paramTypeStrs, args);
        return addresses;
    }

    @Override
    public List<String> getServiceAddresses(String serviceUniqueName) {
        // Returns every address in the bucket, with no argument selection or filtering.
        return addressPool.getAddressBucket(serviceUniqueName).getAllAddresses();
    }

    @Deprecated
    @Override
    public List<String> getServiceAddressFiltered(String serviceUniqueName,
            String methodName, String[] paramTypeStrs, Object[] args) {
        // Returns the pool's argument-based selection without passing it through filterManager.
        return addressPool.getArgsAddresses(serviceUniqueName, methodName,
                    paramTypeStrs, args);
    }

    @Override
    public Object getServiceAddressBucket(String serviceUniqueName) {
        return addressPool.getAddressBucket(serviceUniqueName);
    }

    @Override
    public synchronized void setServiceAddresses(String serviceUniqueName,
                                    List<String> addresses) {
        // 是否locked 由 setServiceAddressesAndLock 设置
        if (lockedServices.contains(serviceUniqueName)) {
            LOGGER.warn(MessageFormat.format("服务[{0}]已被setAddress()设置地址列表，忽略ConfigServer推送的地址列表。", serviceUniqueName));
            return;
        }
        addressPool.changeAddressList(serviceUniqueName, addresses);
    }

    @Override
    public synchronized void setServiceAddressesAndLock(String serviceUniqueName,
                                           List<String> addresses) {
        // A second lock attempt is refused rather than overwriting the first list. unlockService
        // must clear the entry before a new list can be set.
        if (lockedServices.contains(serviceUniqueName)) {
            LOGGER.warn("", MessageFormat.format("服务[{0}]已被设置地址列表，请勿重复设置，如需覆盖列表，请先调用Pandora QOS 的reset()接口",
                    serviceUniqueName));
            return;
        }
        // This must run before the name is added, or setServiceAddresses would see the lock and
        // ignore this very list. The nested call re-enters the same monitor.
        setServiceAddresses(serviceUniqueName, addresses);
        lockedServices.add(serviceUniqueName);
        LOGGER.warn(MessageFormat.format("服务[{0}]已被setAddress()设置地址列表，将忽略ConfigServer推送的地址列表。", serviceUniqueName));
    }

    @Override
    public void unlockService(String serviceUniqueName) {
        // Once the name is removed, the next pushed list reaches the pool again. Nothing here
        // restores a pushed list that was ignored while locked.
        lockedServices.remove(serviceUniqueName);
    }

    @Override
    public void setServiceRouteRule(String serviceUniqueName,
            RouteRule rawRouteRuleObj) {
        addressPool.changeRouteRule(serviceUniqueName, rawRouteRuleObj);
    }

    @Override
    public void setFlowControlRule(String serviceUniqueName,
                                   FlowControlRule rawRule) {
       addressPool.changeFlowcontrolRule(serviceUniqueName, rawRule);
    }

    public void setGlobalRule(GlobalRule globalRule) {
       addressPool.changeGlobalRule(globalRule);
    }

    @Override
    public void setDubboServiceAddresses(String serviceName,
            List<String> urlInvokerList) {
        addressPool.changeDubboAddressList(serviceName, urlInvokerList);
    }

    @Override
    public AddressPool getServiceAddressPool() {
        return addressPool;
    }

    @Override
    public void setWeightRule(String serviceUniqueName,
            WeightingRule weightRule) {
        addressPool.changeWeightRule(serviceUniqueName, weightRule);

    }

    @Override
    public void setRtWeightMap(String serviceUniqueName,
            Map<String, Integer> rtWeightMap) {
        addressPool.changeRtWeightMap(serviceUniqueName, rtWeightMap);
    }

    @Override
    public void invalidateAddress(String serviceUniqueName, String targetURL) {
        // The lock starts the profiler thread only once, and a concurrent first call waits until
        // it has started, so its address is not dropped.
        if (!addressProfilerStarted.get()) {
            // Double-checked start. A second caller that arrives during startup waits here, then
            // finds the flag set and skips the start.
            synchronized (addressProfilerStarted) {
                if (!addressProfilerStarted.get()) {
                    addressProfiler.startProfiler();
                    addressProfilerStarted.set(true);
                }
            }
        }
        // This comes after the start because AddressProfiler.addInvalidAddress drops the address
        // unless the profiler has started.
        addressProfiler.addInvalidAddress(serviceUniqueName, targetURL);
    }

    @Override
    public String getAddressByIp(String serviceUniqueName, String ip) {
        return addressPool.getAddressBucket(serviceUniqueName)
                .getAddressByIp(ip);
    }

}
