/*
 * Keeps CSB service addresses in their own AddressPool and answers lookups from it. A lookup
 * narrows a service's addresses by method and arguments, then applies the app address filters; a
 * single-address lookup then asks the first RouteService that accepts the service. Config pushes
 * feed address lists and route, flow-control, weight and global rules into the pool. A lock set
 * lets a manual pin block later pushes until it is unlocked. Invalid addresses go to a profiler
 * that starts on the first report.
 */
package com.taobao.hsf.address;

import com.alibaba.dubbo.common.utils.ConcurrentHashSet;
import com.taobao.hsf.EnumConfigStyle;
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

/**
 * CSB counterpart of AddressComponent, with its own pool, lock set and profiler. Dubbo addresses
 * and RT weights are ignored here.
 */
public class CsbAddressComponent implements CsbAddressService {

    /**
     * Filled once at construction. Its order matters because getServiceAddress returns on the
     * first RouteService that accepts.
     */
    private final List<RouteService> routeServices = HSFServiceContainer.getInstances(RouteService.class);

    private static Logger LOGGER = LoggerInit.LOGGER;

    /**
     * Services pinned by setServiceAddressesAndLock. Pushes through setServiceAddresses are
     * dropped until unlockService removes the name.
     */
    private final Set<String> lockedServices = new ConcurrentHashSet<String>();

    /**
     * Set only after startProfiler returns. If the start throws, the flag stays false and the next
     * invalidation tries again.
     */
    private final AtomicBoolean addressProfilerStarted = new AtomicBoolean(false);

    private final CsbAddressProfiler addressProfiler = new CsbAddressProfiler();

    /**
     * Separate pool, built with a null first argument and the "CSB" tag, so CSB buckets never mix
     * with the regular pool.
     */
    private final AddressPool addressPool = new AddressPool(null ,"CSB");

    /**
     * The shared filter manager singleton, captured when the component is built.
     */
    private AppAddressFilterManager filterManager = AppAddressFilterManager.instance;

    @Override
    public void initAddressBucket(String serviceName,
            EnumConfigStyle configStyle) {
        // Creates the bucket in the CSB pool only; the regular pool is not touched.
        addressPool.initAddressBucket(serviceName, configStyle);
    }

    /**
     * Argument narrowing, then app filters, then the first accepting RouteService. The result is
     * null when none accepts.
     */
    @Override
    public String getServiceAddress(String serviceUniqueName,
            String methodName, String[] paramTypeStrs, Object[] args) {
        // Candidates come from the service's bucket narrowed by method, parameter types and
        // argument values. The app filters then prune that list.
        List<String> addresses = addressPool.getArgsAddresses(serviceUniqueName,
                methodName, paramTypeStrs, args);
        addresses = filterManager.filterAddress(addresses, serviceUniqueName, methodName, paramTypeStrs, args);

        // Only the first accepting RouteService decides. Later ones are never consulted, even if
        // that one returns null.
        for (RouteService routeService : routeServices) {
            if (routeService.accept(serviceUniqueName)) {
                return routeService.getServiceAddress(addresses);
            }
        }
        // Also the result when no RouteService instances were loaded.
        return null;
    }

    @Override
    public List<String> getServiceAddressList(String serviceUniqueName,
        String methodName, String[] paramTypeStrs, Object[] args) {
        List<String> addresses = addressPool.getArgsAddresses(serviceUniqueName,
            methodName, paramTypeStrs, args);
        addresses = filterManager.filterAddress(addresses, serviceUniqueName, methodName, paramTypeStrs, args);
        return addresses;
    }

    @Override
    public List<String> getServiceAddresses(String serviceUniqueName) {
        // The bucket's full list, with no argument narrowing and no filters.
        return addressPool.getAddressBucket(serviceUniqueName).getAllAddresses();
    }

    /**
     * Unlike the regular component, this variant also applies filterManager.
     */
    @Override
    public List<String> getServiceAddressFiltered(String serviceUniqueName,
            String methodName, String[] paramTypeStrs, Object[] args) {
        List<String> addresses = addressPool.getArgsAddresses(serviceUniqueName,
                methodName, paramTypeStrs, args);
        addresses = filterManager.filterAddress(addresses, serviceUniqueName, methodName, paramTypeStrs, args);
        return addresses;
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
        // Runs under this object's monitor, the same one setServiceAddressesAndLock holds, so the
        // lock check and the write cannot be split by another setter.
        addressPool.changeAddressList(serviceUniqueName, addresses);
    }

    @Override
    public synchronized void setServiceAddressesAndLock(String serviceUniqueName,
                                           List<String> addresses) {
        // A repeat lock is refused until unlockService is called.
        if (lockedServices.contains(serviceUniqueName)) {
            LOGGER.warn("", MessageFormat.format("服务[{0}]已被设置地址列表，请勿重复设置，如需覆盖列表，请先调用Pandora QOS 的reset()接口",
                    serviceUniqueName));
            return;
        }
        // The list is written before locking; reversing the two steps would make this call be
        // ignored by the lock check.
        setServiceAddresses(serviceUniqueName, addresses);
        // The nested setServiceAddresses call re-enters the same monitor. No push can land between
        // the pinned write and this add.
        lockedServices.add(serviceUniqueName);
        LOGGER.warn(MessageFormat.format("服务[{0}]已被setAddress()设置地址列表，将忽略ConfigServer推送的地址列表。", serviceUniqueName));
    }

    @Override
    public void unlockService(String serviceUniqueName) {
        // Not synchronized; removing a name that is not locked does nothing. After this the next
        // push replaces the pinned list.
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
       // Stored per service in the CSB pool, like the route and weight rules.
       addressPool.changeFlowcontrolRule(serviceUniqueName, rawRule);
    }

    public void setGlobalRule(GlobalRule globalRule) {
       // Takes no service name, so the rule goes to the pool as a whole and not to one bucket.
       addressPool.changeGlobalRule(globalRule);
    }

    @Override
    public void setDubboServiceAddresses(String serviceName,
            List<String> urlInvokerList) {
        // Nothing
    }

    @Override
    public AddressPool getServiceAddressPool() {
        // Returns the live pool, so callers read and change the same buckets this component uses.
        return addressPool;
    }

    @Override
    public void setWeightRule(String serviceUniqueName,
            WeightingRule weightRule) {
        // Goes to the pool, unlike setRtWeightMap below, which drops its input.
        addressPool.changeWeightRule(serviceUniqueName, weightRule);

    }

    @Override
    public void setRtWeightMap(String serviceUniqueName,
            Map<String, Integer> rtWeightMap) {
        // Nothing
    }

    @Override
    public void invalidateAddress(String serviceUniqueName, String targetURL) {
        // The lock starts the CSB profiler thread only once, on the first invalidated
        // address.
        if (!addressProfilerStarted.get()) {
            // The flag is checked again under the lock so that two first callers cannot both start
            // the profiler.
            synchronized (addressProfilerStarted) {
                if (!addressProfilerStarted.get()) {
                    addressProfiler.startProfiler();
                    addressProfilerStarted.set(true);
                }
            }
        }
        // Every call records the address, including the one that started the profiler.
        addressProfiler.addInvalidAddress(serviceUniqueName, targetURL);
    }

    @Override
    public String getAddressByIp(String serviceUniqueName, String ip) {
        // Looks the IP up only within this service's bucket in the CSB pool.
        return addressPool.getAddressBucket(serviceUniqueName)
                .getAddressByIp(ip);
    }

}
