/*
 * Holds one service's provider addresses and derives the list that calls may go to. Inputs are the
 * subscribed full lists, failed addresses and the flow-control, weighting, RT-weight and route
 * rules. Every setter is synchronized, stores its input and raises needRefresh. refreshAddress,
 * driven by the pool's background thread, clears the flag and recomputes local addresses and then
 * available addresses. It hands the result to the route result cache. Which full list counts is
 * decided on each read by getAddressesByConfigStyle, and the getters hand out copies of the
 * current lists.
 */
package com.taobao.hsf.address;

import com.taobao.hsf.EnumConfigStyle;
import com.taobao.hsf.configuration.service.ConfigurationService;
import com.taobao.hsf.globalrule.GlobalRule;
import com.taobao.hsf.globalrule.VirtualCmRule;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.route.component.RouteResultCache;
import com.taobao.hsf.route.component.RouteResultCacheImpl;
import com.taobao.hsf.route.flowcontrol.FlowControlRule;
import com.taobao.hsf.route.service.RouteRule;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.util.HSFServiceTargetUtil;
import com.taobao.hsf.weighting.WeightingRule;
import com.taobao.middleware.logger.Logger;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 一个service所有的地址信息
 * 
 */
public class AddressBucket {

    // 服务配置信息
    private final ConfigurationService               configurationService   = (ConfigurationService) HSFServiceContainer
                                                                                .getInstance(ConfigurationService.class);
    /**
     * Together with the configuration service, this style decides whether the HSF-subscribed or
     * the Dubbo-subscribed full list is used.
     */
    private final EnumConfigStyle                    configStyle;

    private final String                             serviceUniqueName;
    private final String                             unitName;
    // 地址路由结果缓存
    private final RouteResultCache                   routeResultCache;
    // 地址池
    private final AddressPool                        addressPool;
    // 流控、权重、中心的基础规则
    private volatile FlowControlRule                 flowControlRule        = null;
    // 订阅专享权重
    private volatile WeightingRule                   weightingRule          = null;
    // rt权重
    private volatile Map<String, Integer>            rtWeightMap            = Collections.<String, Integer> emptyMap();

    // 来源于地址管理服务器，为最新及时地址数据
    private volatile List<String>                    allAddresses           = Collections.<String> emptyList();

    // 来源于地址管理服务器，为最新及时地址数据
    private volatile List<String>                    allDubboAddress        = Collections.<String> emptyList();

    // 来源于地址管理服务器，为最新及时地址数据
    private volatile Map<String, String>             ip2Addresses           = Collections.<String, String> emptyMap();

    // 本地单元优先地址，该列表不一定是可用的，一个服务本地地址可用的话，就只使用本地，否则不是本地单元
    private volatile List<String>                    localAddresses         = Collections.<String> emptyList();

    // 非法地址，该地址失败调用，若采用线程定时检测，避免频繁访问不存在的地址，在检测成功后，该地址移出列表
    private final CopyOnWriteArrayList<String>       invalidAddresses       = new CopyOnWriteArrayList<String>();

    // 可用的地址列表，该列表为地址管理服务器的所有地址，排出故障地址、流控规则等，
    private volatile List<String>                    availableAddresses     = Collections.<String> emptyList();

    // 一个约定的日志字符串
    private static final String                      PATTERN_MSG            = "[AddressBucket-{0}] Refresh: all amount [{1}], available amount [{2}], local preferred switch [{3}].";

    private static final Logger                      LOGGER                 = LoggerInit.LOGGER;

    /**
     * 地址连接状态改变标志，如路由规则，地址列表变更
     */
    volatile AtomicBoolean                           needRefresh            = new AtomicBoolean(false);

    /**
     * Delegates with a null unit name, so the route cache is built without a unit and refresh logs
     * get no unit suffix.
     */
    public AddressBucket(String serviceUniqueName, AddressPool addressPool, EnumConfigStyle configStyle) {
        this(null, serviceUniqueName, addressPool, configStyle);
    }

    /**
     * The route result cache is created once per bucket here; only its rule and address list are
     * replaced later.
     */
    public AddressBucket(String unitName, String serviceUniqueName, AddressPool addressPool,
                         EnumConfigStyle configStyle) {
        super();
        this.unitName = unitName;
        this.serviceUniqueName = serviceUniqueName;
        routeResultCache = new RouteResultCacheImpl(unitName, serviceUniqueName);
        this.addressPool = addressPool;
        this.configStyle = configStyle;
    }

    /**
     * Synchronized with refreshAddress, so the copy never catches the list while weight padding is
     * being appended to it; callers may modify the copy freely.
     */
    public synchronized List<String> getAvailableAddresses() {
        return new ArrayList<String>(availableAddresses);
    }

    /**
     * Needs no lock because iterating a CopyOnWriteArrayList works on a snapshot.
     */
    public List<String> getInvalidAddresses() {
        return new ArrayList<String>(invalidAddresses);
    }

    public synchronized List<String> getLocalAddresses() {
        return new ArrayList<String>(localAddresses);
    }

    public synchronized WeightingRule getWeightRule() {
        return weightingRule;
    }

    /**
     * Includes addresses marked invalid; only the available list filters them out.
     */
    public List<String> getAllAddresses() {
        return new ArrayList<String>(getAddressesByConfigStyle());
    }

    /**
     * For example, with a Dubbo registry needed and DUBBO style, a registry server of "dubbo"
     * gives allDubboAddress. Any other server gives allAddresses when non-empty, else
     * allDubboAddress. Every other case gives allAddresses.
     */
    private List<String> getAddressesByConfigStyle() {
        // 需要dubbo注册且为dubbo配置时，按注册中心类型选择地址
        if (configurationService.isNeedDubboRegistry() && configStyle == EnumConfigStyle.DUBBO) {
            // 判断是订阅 DUBBO还是HSF 逻辑不一样
            if ("dubbo".equalsIgnoreCase(configurationService.getDubboRegServer())) {
                // 从DUBBO订阅上来的(走zk的)
                return allDubboAddress;
            } else {
                // 从HSF订阅上来的(走cm的订阅)
                if (allAddresses != null && allAddresses.size() > 0)
                    return allAddresses;
                else
                    return allDubboAddress;
            }
        } else {
            // 使用原hsf地址
            return allAddresses;
        }
    }

    /**
     * Marking only records the address; it leaves the full list and is filtered out of the
     * available list at the next refresh.
     */
    public synchronized void addInvalidAddress(String serviceUniqueName, String invalidAddress) {
        // An address already in the list is not added again, and the flag is set only when the list
        // actually changed.
        if (invalidAddresses.addIfAbsent(invalidAddress)) {
            needRefresh.set(true);
        }
    }

    public synchronized void removeInvalidAddressesAndRefresh(List<String> needDeleteList) {
        // The flag is set only if at least one listed address was present and removed.
        if (invalidAddresses.removeAll(needDeleteList)) {
            needRefresh.set(true);
        }
    }

    /**
     * The caller's list is stored by reference, not copied, and the IP map is built from it alone,
     * never from the Dubbo list.
     */
    public synchronized void setAllAddresses(List<String> addresses) {
        this.allAddresses = addresses;
        needRefresh.set(true);
        // A new map is filled and then swapped in, because getAddressByIp reads ip2Addresses
        // without taking this lock.
        Map<String, String> newIp2Addresses = new HashMap<String, String>();
        for (String url : allAddresses) {
            // When two URLs share an IP, the later one in the list wins the map entry.
            newIp2Addresses.put(HSFServiceTargetUtil.getTargetIP(url), url);
        }
        ip2Addresses = newIp2Addresses;
    }

    public synchronized void setFlowControlRule(FlowControlRule flowControlRule) {
        this.flowControlRule = flowControlRule;
        needRefresh.set(true);
    }

    /**
     * 有变更标志时，重新计算本地地址与可用地址
     */
    public synchronized void refreshAddress() {
        // Clearing the flag up front means a flag set during the refresh by changeGlobalRule,
        // which skips this lock, survives for the next pass.
        if (needRefresh.compareAndSet(true, false)) {
            // Must run first: refreshAvailableAddress reads localAddresses when a flow-control
            // rule is set.
            refreshLocalAddress();
            refreshAvailableAddress();
        }
    }

    public synchronized void setRouteRule(RouteRule routeRule) {
        routeResultCache.setRouteRule(routeRule);
        needRefresh.set(true);
    }

    @Override
    public String toString() {
        return "AddressBucket [allAddresses=" + getAddressesByConfigStyle() + ", invalidAddresses=" + invalidAddresses
               + ", localAddresses=" + localAddresses + ", availableAddresses=" + availableAddresses + "]";
    }

    /**
     * Without a flow-control rule, the result is the full list minus invalid addresses, with local
     * preference off. With a rule, the local list minus invalid addresses is used when it is
     * non-empty and isLocalPreferred(total, localAvailable) agrees. Otherwise the full list minus
     * invalid addresses is used. Weight padding is then appended, and the result is pushed to the
     * route cache.
     */
    private void refreshAvailableAddress() {
        String msg = null;
        // 如果没有基础规则，就不作本地优先的计算啦
        if (flowControlRule == null) {
            availableAddresses = getAvailableAddresses(getAddressesByConfigStyle());
            msg = MessageFormat.format(PATTERN_MSG, serviceUniqueName, getAddressesByConfigStyle().size(),
                                       availableAddresses.size(), "off");
        } else {
            List<String> localAvailableAddresses = getAvailableAddresses(localAddresses);
            if (localAvailableAddresses.size() > 0
                && flowControlRule.isLocalPreferred(getAddressesByConfigStyle().size(), localAvailableAddresses.size())) {
                availableAddresses = localAvailableAddresses;
                msg = MessageFormat.format(PATTERN_MSG, serviceUniqueName, getAddressesByConfigStyle().size(),
                                           availableAddresses == null ? 0 : availableAddresses.size(), "on");

                StringBuilder sb = new StringBuilder(msg);
                if (availableAddresses != null) {
                    sb.append(" Available addresses [");
                    for (String address : availableAddresses) {
                        sb.append("  >>> ").append(address).append("\n");
                    }
                    sb.append("]");
                }
            } else {
                availableAddresses = getAvailableAddresses(getAddressesByConfigStyle());
                msg = MessageFormat.format(PATTERN_MSG, serviceUniqueName, getAddressesByConfigStyle().size(),
                                           availableAddresses.size(), "off");
            }
        }

        // 添加单元化的信息进日志
        if (unitName != null) {
            // Appended straight after the closing period of the pattern, with no separator.
            msg += ("Unit=" + unitName);
        }

        // 根据weightingRule处理availableAddresses
        if (weightingRule != null) {
            // Each address gets weight minus one extra copies. For example, [A, B] with weights 3
            // and 1 becomes [A, B, A, A], so A fills 3 of 4 slots. A weight of 1 or less adds
            // nothing but keeps the single entry.
            List<String> addedAddresses = new ArrayList<String>();
            for (String address : availableAddresses) {
                int weight = weightingRule.getWeight(address);
                for (int i = 1; i < weight; i++) {
                    addedAddresses.add(address);
                }
            }
            // Appends in place, which works because getAvailableAddresses always returns a fresh
            // ArrayList.
            availableAddresses.addAll(addedAddresses);
        }
        // 根据RT处理availableAddresses
        else if (rtWeightMap.size() > 0) {
            // Used only when no weighting rule is set. RT weights are keyed by IP and mapped back
            // to a URL through ip2Addresses; an IP with weight 4 whose URL is available adds 3
            // copies.
            List<String> addedAddresses = new ArrayList<String>();
            for (String remoteIp : rtWeightMap.keySet()) {
                String address = ip2Addresses.get(remoteIp);
                // Skips IPs that have no address in the latest full list or in the available list.
                if (null == address || !availableAddresses.contains(address)) {
                    continue;
                }
                Integer weight = rtWeightMap.get(remoteIp);
                if (null != weight) {
                    for (int i = 1; i < weight; i++) {
                        addedAddresses.add(address);
                    }
                }
            }
            availableAddresses.addAll(addedAddresses);
        }
        // 设置路由缓存一定要在标志法可用地址后，因为在RouteResultCacheImpl中已经引用了availableAddresses的引用（如排序时）
        routeResultCache.setAllAvailableAddresses(availableAddresses);
        // Drops cached route results so later lookups are computed from the list just set.
        routeResultCache.reset();

        // 打印地址池中地址信息
        LOGGER.info(msg);
    }

    /**
     * Without a flow-control rule, every address of the full list counts as local. With one, the
     * pool's global VirtualCmRule, when present, takes precedence over the flow-control rule's own
     * sift.
     */
    private void refreshLocalAddress() {
        if (getAddressesByConfigStyle()== null) {
            return;
        }

        List<String> newLocalAddresses;
        if (flowControlRule == null) {
            newLocalAddresses = new ArrayList<String>();
            newLocalAddresses.addAll(getAddressesByConfigStyle());
        } else {
            // 所有过滤条件，放到RULE里
            GlobalRule globalRule = addressPool.getGlobalRule();
            if (globalRule != null && globalRule.getVirtualCmRule() != null) {
                VirtualCmRule virtualCmRule = globalRule.getVirtualCmRule();
                newLocalAddresses = virtualCmRule.siftLocalAddress(getAddressesByConfigStyle());
            } else {
                newLocalAddresses = flowControlRule.siftLocalAddress(getAddressesByConfigStyle());
            }
        }
        // 这里每次都引用新的列表，只做引用替换，避免了复制
        localAddresses = newLocalAddresses;
    }

    /**
     * Keeps input order and duplicates. For example, [A, B, C] with invalid [B] gives [A, C].
     */
    private List<String> getAvailableAddresses(List<String> addresses) {
        List<String> result = new ArrayList<String>();
        // 如果无非法地址，则直接返回
        if (invalidAddresses.isEmpty()) {
            result.addAll(addresses);
            return result;
        }

        for (String address : addresses) {
            if (!invalidAddresses.contains(address)) {
                result.add(address);
            }
        }
        return result;
    }

    /**
     * Answers from the route cache, so the result reflects the last refresh, not setters called
     * since.
     */
    public List<String> getArgsAddresses(String methodName, String[] parameterTypes, Object[] args) {
        return routeResultCache.getArgsAddresses(methodName, parameterTypes, args);
    }

    /**
     * 设置从dubbo过来的地址，地址类似这样：dubbo://203.0.113.10:20883/com.example.DemoService?side=consumer
     * 去掉"dubbo://"前缀后保存
     * 
     * @param list
     */
    public synchronized void setAllDubboAddresses(List<String> list){
            List<String> processedList = new ArrayList<String>();
            if (list != null) {
                for (String address : list) {
                    if (address != null) {
                        if (address.startsWith("dubbo://") && address.length() > 8) {
                            processedList.add(address.substring("dubbo://".length()));
                        } else {
                            processedList.add(address);
                        }
                    }
                }
            }
            allDubboAddress = processedList;
            needRefresh.set(true);
    }

    /**
     * At refresh, a non-null weighting rule takes precedence over any RT weight map.
     */
    public synchronized void setWeightRule(WeightingRule weightRule) {
        this.weightingRule = weightRule;
        needRefresh.set(true);
    }

    public synchronized void setRtWeightMap(Map<String, Integer> rtWeightMap) {
        // The map is stored by reference; refresh iterates it under this lock.
        this.rtWeightMap = rtWeightMap;
        needRefresh.set(true);
    }

    /**
     * Looks up only the map built from the HSF list in setAllAddresses.
     */
    public String getAddressByIp(String ip) {
        return ip2Addresses.get(ip);
    }
}
