/*
 * Splits each consumed service's provider addresses by unit and serves lookups from one
 * AddressPool per unit. Full address lists and flow-control and route rules are kept per service;
 * each list is cut into per-unit lists by mapping every host IP to a unit through Router, then
 * pushed into the matching pool. Router calls onUnitIPRuleChanged, which rebuilds the unit-to-pool
 * map under the write lock, swaps it in through a volatile field, and republishes provider
 * metadata when unit mode or center status changes. Setters take the read lock, so they can run
 * together but not during a rebuild. Lookups read the current map without locking, then apply the
 * app address filter and the first accepting RouteService.
 */
package com.taobao.hsf.unit.service.impl;

import com.ali.unit.rule.Router;
import com.ali.unit.rule.RouterObserver;
import com.alibaba.dubbo.common.utils.ConcurrentHashSet;
import com.taobao.hsf.address.AddressBucket;
import com.taobao.hsf.address.AddressPool;
import com.taobao.hsf.address.MetadataAddressService;
import com.taobao.hsf.address.unit.UnitAddressService;
import com.taobao.hsf.globalrule.GlobalRule;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.metadata.service.MetadataService;
import com.taobao.hsf.metadata.service.dubbo.MetaSupportService;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ConsumerServiceModel;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.remoting.RemotingURL;
import com.taobao.hsf.route.component.AppAddressFilterManager;
import com.taobao.hsf.route.flowcontrol.FlowControlRule;
import com.taobao.hsf.route.service.RouteRule;
import com.taobao.hsf.route.service.RouteService;
import com.taobao.hsf.unit.service.UnitService;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.util.InetAddressUtil;
import com.taobao.hsf.weighting.WeightingRule;
import com.taobao.middleware.logger.Logger;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.commons.lang.StringUtils;

public class UnitAddressComponent implements UnitAddressService, RouterObserver {

    // -------------------------常量---------------------
    private static final Logger LOGGER = LoggerInit.LOGGER;

    // ---------------------map-------------------------
    private final Map<String, List<String>> service2Address = new ConcurrentHashMap<String, List<String>>();

    /**
     * Rules are kept per service so a rebuild can replay them into newly created pools.
     */
    private final Map<String, RouteRule> service2RouteRule = new ConcurrentHashMap<String, RouteRule>();

    private final Map<String, FlowControlRule> service2FlowControlRule = new ConcurrentHashMap<String, FlowControlRule>();

    /**
     * 该map不写锁，使用volatile配合cow
     */
    private volatile Map<String, AddressPool> unit2AddressPool = new HashMap<String, AddressPool>();

    // -------------------service---------------------
    private final AppAddressFilterManager filterManager = AppAddressFilterManager.instance;

    // 通过SPI注入
    private final List<RouteService> routeServices = HSFServiceContainer.getInstances(RouteService.class);

    // ------------------------锁--------------------------
    private final ReadWriteLock rwLock = new ReentrantReadWriteLock(true);

    // ------------------------bool--------------------------

    private MetadataService metadataService;

    /**
     * 是否处于单元化模式，第一次调用后赋值
     */
    private volatile boolean flag;

    /**
     * Center status seen at the last callback, compared against Router to detect a switch between
     * center and unit.
     */
    private volatile boolean isCenter;

    // -------------------self-----------------------
    private final MetadataAddressService metadataAddressService = HSFServiceContainer
            .getInstance(MetadataAddressService.class, "cs");
    /**
     * Used only when the center status switches, next to metadataService.
     */
    private final MetaSupportService metaSupportService = HSFServiceContainer.getInstance(MetaSupportService.class) ;

    private final UnitService unitService = HSFServiceContainer.getInstance(UnitService.class);

    /**
     * Services whose list was set through setServiceAddressesAndLock; setServiceAddresses ignores
     * pushed lists for them.
     */
    private final Set<String> lockedServices = new ConcurrentHashSet<String>();

    /**
     * flag starts from the current mode, so a first callback already in unit mode takes the
     * "already unit" branch and does not call republishService(true).
     */
    public UnitAddressComponent() {
        flag = Router.isUnitMode();
        isCenter = Router.isCenterUnit();
        Router.registerObserver(this);
    }

    /**
     * Synchronized like the republish methods that read this field; until it is set, both
     * republish methods return without doing anything.
     */
    public synchronized void setMetadataService(MetadataService metadataService) {
        this.metadataService = metadataService;
    }

    @Override
    public boolean onUnitIPRuleChanged(Map<String, List<String>> unitIPRules) {
        if (Router.isUnitMode()) {
            // 初始化的时候，会进入这个方法，设置是否单元化
            LOGGER.info("unit mode is on");
            // Logs the unit that Router maps the local IP to.
            String ip = InetAddressUtil.getIP();
            LOGGER.info("localip[" + ip + "]belongs to [" + Router.getUnitByIP(ip) + "]");
            // Only a switch from off to on republishes; repeated callbacks in unit mode don't.
            if (!flag) {
                // 第一次才推送，后面就不推送了！由于可能多次调用这个方法，都是一样的，不需要每次都推送
                republishService(true);
            } else {
                // 下面的逻辑，应对Pandora的IDC内部切换单元功能
                // 已经是单元模式，也已经推送过
                if (isCenter != Router.isCenterUnit()) {//中心化单元切换
                    // Switching between center and non-center unit re-registers services in the
                    // other direction.
                    republishCenterUnitSwitch();
                }
                isCenter = Router.isCenterUnit();
            }
            // Set before the rebuild, so a later callback sees unit mode as already on.
            flag = true;
            // The write lock waits for every setter holding the read lock, so no address or rule
            // update can land in the old map after it is copied and before the swap.
            rwLock.writeLock().lock();
            try {
                final Map<String, AddressPool> newUnit2AddressPool = new HashMap<String, AddressPool>();
                // Pools of units that already exist are reused with their current state; new units
                // get an empty pool.
                for (String unit : Router.getUnits()) {
                    // 已经存在的，继续使用
                    if (unit2AddressPool.containsKey(unit)) {
                        newUnit2AddressPool.put(unit, unit2AddressPool.get(unit));
                        continue;
                    }
                    // 不存在就新建
                    final AddressPool unitPool = new AddressPool(unit);
                    newUnit2AddressPool.put(unit, unitPool);
                }
                // 基于本地缓存的全量dubbo地址会自动注册到addresspool中
                for (Entry<String, List<String>> entry : service2Address.entrySet()) {
                    final String service = entry.getKey();
                    final List<String> serviceAddress = entry.getValue();
                    // The split seeds its keys from the old map, so a unit that Router no longer
                    // lists but the old map still has gets a pool again here, with an empty list.
                    final Map<String, List<String>> unit2address = computeUnitAddress(serviceAddress);
                    for (String unit : unit2address.keySet()) {
                        AddressPool unitPool = newUnit2AddressPool.get(unit);
                        if (unitPool == null) {
                            unitPool = new AddressPool(unit);
                            newUnit2AddressPool.put(unit, unitPool);
                        }
                        // Stored rules are applied before the address list, so the pool has them
                        // when the list lands.
                        final FlowControlRule flowControlRule = service2FlowControlRule.get(service);
                        if (flowControlRule != null) {
                            unitPool.changeFlowcontrolRule(service, flowControlRule);
                        }
                        final RouteRule routeRule = service2RouteRule.get(service);
                        if (routeRule != null) {
                            unitPool.changeRouteRule(service, routeRule);
                        }
                        // Empty lists are applied too, so a service with no hosts in a unit is
                        // cleared from that unit's pool.
                        unitPool.changeAddressList(service, unit2address.get(unit));
                    }
                }

                // 直接赋值即可，volatile保证可见性
                unit2AddressPool = newUnit2AddressPool;
                // The new map becomes visible to lock-free readers through the volatile field.
                return true;
            } finally {
                rwLock.writeLock().unlock();
            }
        } else {
            // 第一次不退订
            LOGGER.info("unit mode is off");
            // Leaving unit mode republishes only if unit mode was on; a first callback with it off
            // does nothing more.
            if (flag) {
                republishService(false);
            }
            flag = false;
            return true;
        }
    }

    @Override
    public String getServiceAddress(String unit, String serviceUniqueName, String methodName, String[] paramTypeStrs,
                                    Object[] args) {
        // 访问该单元的服务地址池
        final AddressPool pool = unit2AddressPool.get(unit);
        if (pool == null) {
            return null;
        }
        // 过滤出可用的地址
        List<String> addresses = pool.getArgsAddresses(serviceUniqueName, methodName, paramTypeStrs, args);
        // 单元化地址是下发不会被过滤的，但是被被动har-ed的依旧会过滤
        addresses = filterManager.filterAddress(addresses, serviceUniqueName, methodName, paramTypeStrs, args);
        // The first RouteService, in container order, that accepts the service picks the single
        // address; if none accepts, the result is null.
        for (RouteService routeService : routeServices) {
            if (routeService.accept(serviceUniqueName)) {
                return routeService.getServiceAddress(addresses);
            }
        }
        return null;
    }

    @Override
    public List<String> getServiceAddressList(String unit, String serviceUniqueName, String methodName,
            String[] paramTypeStrs, Object[] args) {
        // 访问该单元的服务地址池
        final AddressPool pool = unit2AddressPool.get(unit);
        // Unknown units give an empty list rather than null.
        if (pool == null) {
            return new ArrayList<String>();
        }
        // 过滤出可用的地址
        List<String> addresses = pool.getArgsAddresses(serviceUniqueName, methodName, paramTypeStrs, args);
        // 单元化地址是下发不会被过滤的，但是被被动har-ed的依旧会过滤
        addresses = filterManager.filterAddress(addresses, serviceUniqueName, methodName, paramTypeStrs, args);
        return addresses;
    }

    @Deprecated
    @Override
    public List<String> getServiceAddressFiltered(String unit, String serviceUniqueName, String methodName,
            String[] paramTypeStrs, Object[] args) {
        // Always an empty list; the arguments are ignored.
        return new ArrayList<String>();
    }

    @Override
    public void setFlowControlRule(String serviceUniqueName, FlowControlRule rawRule) {
        // The read lock lets rule setters run together while holding off a rebuild, which would
        // otherwise copy the pools before this update.
        rwLock.readLock().lock();
        try {
            // 容量和阈值
            service2FlowControlRule.put(serviceUniqueName, rawRule);
            // 在现有单元服务池中修改
            for (AddressPool pool : unit2AddressPool.values()) {
                pool.changeFlowcontrolRule(serviceUniqueName, rawRule);
            }
        } finally {
            rwLock.readLock().unlock();
        }
    }

    @Override
    public synchronized void setServiceAddresses(String serviceUniqueName, List<String> addresses) {
        // A locked service keeps its list; setServiceAddressesAndLock calls this method before
        // adding the lock, so its own write passes.
        if (lockedServices.contains(serviceUniqueName)) {
            LOGGER.warn(MessageFormat.format("服务[{0}]已被setAddress()设置地址列表，忽略ConfigServer推送的地址列表。",
                    serviceUniqueName));
            return;
        }
        rwLock.readLock().lock();
        try {
            // 全量
            service2Address.put(serviceUniqueName, addresses);
            // 单元地址
            Map<String, List<String>> unit2address = computeUnitAddress(addresses);
            // 更新单元服务池
            for (Entry<String, List<String>> entry : unit2address.entrySet()) {
                String unit = entry.getKey();
                List<String> unitAddress = entry.getValue();
                // For a service whose write mode is "unit", an empty list is skipped, so that
                // unit's pool keeps its previous addresses; for other services, an empty list
                // clears the pool.
                if (isUnitAddressEmpty(unitAddress, serviceUniqueName)) {
                    continue;
                }
                AddressPool unitPool = unit2AddressPool.get(unit);
                // A unit can come from the split without a pool; the next rebuild takes its
                // addresses from service2Address.
                if (unitPool == null) {// 有可能来不及注册单元池
                    continue;
                }
                unitPool.changeAddressList(serviceUniqueName, unitAddress);
            }

        } finally {
            rwLock.readLock().unlock();
        }
    }

    /**
     * 设置服务地址列表，并且锁定，不可再变化，直至解锁或者HSF重启
     *
     * @param serviceUniqueName 服务名
     * @param addresses         地址列表
     */
    @Override
    public synchronized void setServiceAddressesAndLock(String serviceUniqueName, List<String> addresses) {
        // A second lock is refused and logged; unlockService must run before the list can be
        // replaced.
        if (lockedServices.contains(serviceUniqueName)) {
            LOGGER.warn("",
                    MessageFormat.format("服务[{0}]已被设置地址列表，请勿重复设置，如需覆盖列表，请先调用Pandora QOS 的reset()接口",
                            serviceUniqueName));
            return;
        }
        // The write happens before the lock is added, because setServiceAddresses refuses locked
        // services; the monitor is reentrant, so the nested synchronized call proceeds.
        setServiceAddresses(serviceUniqueName, addresses);
        lockedServices.add(serviceUniqueName);
        LOGGER.warn(MessageFormat.format("服务[{0}]已被setAddress()设置地址列表，将忽略ConfigServer推送的地址列表。",
                serviceUniqueName));
    }

    /**
     * 当你重置服务后，可以调用这个接口解除锁定，当然HSF应用重启也可解除锁定。
     * @param serviceUniqueName 服务名
     */
    @Override
    public void unlockService(String serviceUniqueName)
    {
        // Unlocking does not change the current list; the next pushed list replaces it.
        lockedServices.remove(serviceUniqueName);
    }

    @Override
    public void setDubboServiceAddresses(String serviceUniqueName, List<String> urlInvokerList) {
        rwLock.readLock().lock();
        try {
            // 全量
            service2Address.put(serviceUniqueName, urlInvokerList);
            // 单元地址
            Map<String, List<String>> unit2address = computeDubboUnitAddress(urlInvokerList);
            // 更新单元服务池
            for (Entry<String, List<String>> entry : unit2address.entrySet()) {
                String unit = entry.getKey();
                List<String> unitAddress = entry.getValue();
                AddressPool unitPool = unit2AddressPool.get(unit);
                // Same skip rules as for HSF lists: an empty list for a "unit" write-mode service,
                // or no pool for the unit.
                if (isUnitAddressEmpty(unitAddress, serviceUniqueName) || unitPool == null) {
                    continue;
                }
                unitPool.changeDubboAddressList(serviceUniqueName, unitAddress);
            }
        } finally {
            rwLock.readLock().unlock();
        }
    }

    /**
     * 计算单元地址池
     *
     * @param allAddress 所有地址
     */
    private Map<String, List<String>> computeUnitAddress(List<String> allAddress) {
        // Every known unit starts with an empty list, so units without hosts come back empty.
        // Example: units A and B, with all hosts mapping to A, gives {A: [those URLs], B: []}.
        final Map<String, List<String>> unit2Address = new HashMap<String, List<String>>();
        final List<String> warnList = new ArrayList<String>();
        for (String unit : unit2AddressPool.keySet()) {
            unit2Address.put(unit, new ArrayList<String>());
        }
        for (String url : allAddress) {
            // Addresses without a host are skipped silently.
            String ip = RemotingURL.valueOf(url).getHost();
            if (ip == null || ip.isEmpty())
                continue;
            // IPs that Router maps to no unit are collected for a single warning and not added
            // anywhere.
            String unit = Router.getUnitByIP(ip);
            if (unit == null) {
                warnList.add(ip);
                continue;
            }
            List<String> addressList = unit2Address.get(unit);
            // Happens when Router knows a unit that the current pool map lacks.
            if (addressList == null) {// 理论上不可能
                addressList = new ArrayList<String>();
                unit2Address.put(unit, addressList);
            }
            addressList.add(url);
        }
        if (!warnList.isEmpty()) {
            LOGGER.warn("null unit for ips : " + warnList);
        }
        return unit2Address;
    }

    /**
     * 计算单元地址池
     *
     * @param allAddress 所有地址
     */
    private Map<String, List<String>> computeDubboUnitAddress(List<String> allAddress) {
        final Map<String, List<String>> unit2Address = new HashMap<String, List<String>>();
        final List<String> warnList = new ArrayList<String>();
        for (String unit : unit2AddressPool.keySet()) {
            unit2Address.put(unit, new ArrayList<String>());
        }
        for (String url : allAddress) {
            String ip = StringUtils.substringBetween(url, "dubbo://", ":");
            if (ip == null || ip.isEmpty())
                continue;
            String unit = Router.getUnitByIP(ip);
            if (unit == null) {
                warnList.add(ip);
                continue;
            }
            List<String> addressList = unit2Address.get(unit);
            if (addressList == null) {//默认的单元如果没有，需要创建，理论上不可能
                addressList = new ArrayList<String>();
                unit2Address.put(unit, addressList);
            }
            addressList.add(url);
        }
        if (!warnList.isEmpty()) {
            LOGGER.warn("null unit for ips : " + warnList);
        }
        return unit2Address;
    }

    @Override
    public void setServiceRouteRule(String serviceUniqueName, RouteRule routeRule) {
        rwLock.readLock().lock();
        try {
            // Stored for replay on rebuild, then applied to every current pool.
            service2RouteRule.put(serviceUniqueName, routeRule);
            // 在现有单元服务池中修改
            for (AddressPool pool : unit2AddressPool.values()) {
                pool.changeRouteRule(serviceUniqueName, routeRule);
            }
        } finally {
            rwLock.readLock().unlock();
        }
    }

    @Override
    public void setGlobalRule(GlobalRule globalRule) {
        // The global rule isn't stored here, so only pools that exist now receive it.
        rwLock.readLock().lock();
        try {
            for (AddressPool pool : unit2AddressPool.values()) {
                pool.changeGlobalRule(globalRule);
            }
        } finally {
            rwLock.readLock().unlock();
        }
    }

    @Override
    public void addInvalidAddress(String serviceUniqueName, String invalidAddress) {
        rwLock.readLock().lock();
        try {
            // The address's unit isn't computed, so every unit pool is told.
            for (AddressPool pool : unit2AddressPool.values()) {
                pool.addInvalidAddress(serviceUniqueName, invalidAddress);
            }
        } finally {
            rwLock.readLock().unlock();
        }
    }

    @Override
    public void removeInvalidAddressesAndRefresh(String serviceUniqueName, List<String> recoverList) {
        rwLock.readLock().lock();
        try {
            // Like addInvalidAddress, every unit pool is told, regardless of which unit the
            // addresses belong to.
            for (AddressPool pool : unit2AddressPool.values()) {
                pool.removeInvalidAddress(serviceUniqueName, recoverList);
            }
        } finally {
            rwLock.readLock().unlock();
        }
    }

    private synchronized void republishService(boolean unitMode) {
        // Called from the Router callback, possibly before the metadata service is set; nothing
        // happens then.
        if (metadataService == null)
            return;// 可能部分初始化的时候就调用，为空
        Set<ServiceMetadata> metadatas = metadataAddressService.getMetaDatas();
        if (unitMode) {
            // The center set is rebuilt from scratch on each switch into unit mode.
            ServiceMetadataManager.clear();
            for (ServiceMetadata metadata : metadatas) {
                String writeMode=metadata.getWriteMode();
                // In the center unit, nothing is unregistered or republished here.
                if(!Router.isCenterUnit()){
                    /**
                     * 1、非中心单元：如果是中心化服务，那么我们注销掉这些服务！
                     */
                    if (writeMode != null && writeMode.equals("center")) {//中心化发布模式
                        LOGGER.info("接口[" + metadata.getInterfaceName() + "]版本[" + metadata.getVersion() + "]是中心服务，但是本机不在中心单元，注销服务！");
                        metadataService.unregister(metadata);
                        ServiceMetadataManager.addCenterService(metadata);
                    }
                    /**
                     * 2、非中心单元：普通发布（这里没有加metadata.isUnitService();的判断，即使用户那边没有标注这个接口是一个单元化服务，但是只要客户端开启了这个属性，就把它认为是一个单元接口，去发布它。
                     */
                    if (metadata.getWriteMode() == null && !Router.isCenterUnit()) {// 不是中心单元
                        if (unitService != null)
                            unitService.addSyncTag(metadata);// 添加标记
                        metadataService.republish(metadata);
                    }
                }
            }
        } else {// 关闭单元化：全部重新发布
            // Current metadata is republished first, then the remembered center services; the set
            // is cleared afterwards, since the second call works on a copy.
            republishServicesWhenUnitOff(metadatas);
            republishServicesWhenUnitOff(ServiceMetadataManager.getCenterService());
            ServiceMetadataManager.clear();
        }
    }
    /**
     * Each service has its sync tag cleared before being republished, so the republished metadata
     * carries no tag.
     */
    private void republishServicesWhenUnitOff(Set<ServiceMetadata> metadatas){
        for (ServiceMetadata metadata : metadatas) {// 关闭单元化时重新发布
            // 清除标记
            if (unitService != null)
                unitService.clearSyncTag(metadata);
            // 再添加纯服务元数据
            metadataService.republish(metadata);
        }
    }

    /**
     * Runs only when unit mode was already on and the center status changed.
     */
    private synchronized void republishCenterUnitSwitch() {
        if (metadataService == null)
            return;// 可能部分初始化的时候就调用，为空
        Set<ServiceMetadata> metadatas = metadataAddressService.getMetaDatas();
        if (Router.isCenterUnit()) {
            LOGGER.info("unit to center");
            for (ServiceMetadata metadata : metadatas) {
                // Only services that carry the "sync" property, which is added through addSyncTag,
                // are republished untagged, through both metadata channels.
                if (metadata.getProperty("sync") != null) {
                    if (unitService != null)
                        unitService.clearSyncTag(metadata);
                    // 推送更新
                    metadataService.republish(metadata);
                    metaSupportService.publish(metadata);
                }
            }
            // Services that were unregistered as centralized are published again now that this
            // host is in the center unit.
            Set<ServiceMetadata> centerService=ServiceMetadataManager.getCenterService();
            for (ServiceMetadata metadata:centerService){
                if (unitService != null)
                    unitService.clearSyncTag(metadata);
                metadataService.republish(metadata);
                metaSupportService.publish(metadata);
            }
            ServiceMetadataManager.clear();
        } else {
            //中心转单元
            LOGGER.info("center to unit");
            // The set is cleared first and then refilled with the centralized services
            // unregistered below.
            ServiceMetadataManager.clear();
            for (ServiceMetadata metadata : metadatas) {
                String writeMode=metadata.getWriteMode();
                // 从中心段到了单元点
                /**
                 * 1、如果中心化服务，那么我们注销掉这些服务！
                 */
                if (writeMode != null && writeMode.equals("center")&&!Router.isCenterUnit()) {//中心化发布模式
                    LOGGER.info("接口[" + metadata.getInterfaceName() + "]版本[" + metadata.getVersion() + "]是中心服务，但是本机不在中心单元，注销服务！");
                    // Unlike republishService, this also unregisters through metaSupportService.
                    metadataService.unregister(metadata);
                    metaSupportService.unregister(metadata);
                    ServiceMetadataManager.addCenterService(metadata);
                }
                /**
                 * 2、非中心单元：普通发布（这里没有加metadata.isUnitService();的判断，即使用户那边没有标注这个接口是一个单元化服务，但是只要客户端开启了这个属性，就把它认为是一个单元接口，去发布它。
                 */
                if (metadata.getWriteMode() == null && !Router.isCenterUnit()) {// 不是中心单元
                    // Plain services are tagged and published through both channels.
                    if (unitService != null)
                        unitService.addSyncTag(metadata);// 添加标记
                    metadataService.republish(metadata);
                    metaSupportService.publish(metadata);
                }
            }
        }
    }

    @Override
    public void setWeightRule(String uniqueName, WeightingRule weightingRule) {
        rwLock.readLock().lock();
        try {
            // Weight rules aren't stored, so pools created by a later rebuild don't get them.
            for (AddressPool pool : unit2AddressPool.values()) {
                pool.changeWeightRule(uniqueName, weightingRule);
            }
        } finally {
            rwLock.readLock().unlock();
        }
    }

    @Override
    public int getUnitAddressSize(String unit, String serviceUniqueName) {
        // Counts available addresses; an unknown unit or a service without a bucket gives 0.
        final AddressPool pool = unit2AddressPool.get(unit);
        if (pool == null) {
            return 0;
        }
        final AddressBucket bucket = pool.getAddressBucket(serviceUniqueName);
        if (bucket == null) {
            return 0;
        }
        return bucket.getAvailableAddresses().size();
    }

    /**
     * True only for a service whose write mode is "unit" and whose unit list is empty; a missing
     * model or metadata returns false, so the list is still applied.
     */
    private boolean isUnitAddressEmpty(List<String> unitAddress, String serviceName) {
        final ConsumerServiceModel consumerServiceModel = ApplicationModel.instance().getConsumedServiceModel(
                serviceName);
        if (consumerServiceModel == null)// 不可能
            return false;
        final ServiceMetadata metadata = consumerServiceModel.getMetadata();
        if (metadata == null)// 不可能
            return false;
        return "unit".equals(metadata.getWriteMode()) && unitAddress.isEmpty();
    }
}
