/*
 * Keeps one service's address state and turns it into the list that routing picks from. Setters
 * store a new address list, blacklist change or rule and raise needRefresh. refreshAddress, run by
 * the pool's worker thread, then recomputes the local subset first and the available list second.
 * The available list is all or local addresses minus blacklisted ones, with extra copies added for
 * weight. It is handed to routeResultCache, which answers getArgsAddresses. All mutators and
 * refreshAddress synchronize on the bucket, so a refresh never interleaves with a change.
 */
package com.taobao.hsf.address;

import com.taobao.hsf.EnumConfigStyle;
import com.taobao.hsf.globalrule.GlobalRule;
import com.taobao.hsf.globalrule.VirtualCmRule;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.route.component.RouteResultCache;
import com.taobao.hsf.route.component.RouteResultCacheImpl;
import com.taobao.hsf.route.flowcontrol.FlowControlRule;
import com.taobao.hsf.route.service.RouteRule;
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
 * 对某个服务的所有地址的封装
 */
public class AddressBucket {

    private static final Logger LOGGER = LoggerInit.LOGGER;
    /**
     * Placeholders are the service name, the count of all addresses, the count of available
     * addresses, and "on" or "off" for whether local addresses were preferred.
     */
    private static final String PATTERN_MSG = "[AddressBucket-{0}] Refresh: all amount [{1}], available amount [{2}], local preferred switch [{3}].";

    private final String             serviceUniqueName;
    
    private final EnumConfigStyle configStyle;

    /**
     * 路由相关的结果缓存。
     */
    private final RouteResultCache routeResultCache;
    /**
     * Only read during local sifting, to fetch the pool-wide global rule.
     */
    private final AddressPool      addressPool;

    private volatile FlowControlRule flowControlRule = null;

    private volatile WeightingRule weightingRule = null;
    
    // rt权重配置
    private volatile Map<String, Integer> rtWeightMap    = Collections.emptyMap();

    /**
     * 这里存有地址名原始信息，包含权重
     * 原始的HSF,Dubbo地址字符串
     */
    private volatile List<String> allAddresses = Collections.emptyList();
    
    /**
     * ip->原始名的地址映射map
     */
    private volatile Map<String, String> ip2Addresses = Collections.emptyMap();

    /**
     * Subset of all addresses recomputed by refreshLocalAddress; it is a full copy of all
     * addresses when no flow-control rule is set.
     */
    private volatile List<String>       localAddresses      = Collections.emptyList();
    /**
     * The blacklist. It is copy-on-write, so getInvalidAddresses can copy it without taking the
     * bucket lock.
     */
    private final CopyOnWriteArrayList<String> invalidAddresses    = new CopyOnWriteArrayList<String>();

    /**
     * available addresses are some kind of snapshot, means maybe
     * thread-unsafe.<br>
     * Once service invalid is detected or service changed , just snapshot again.
     */
    private volatile List<String> availableAddresses = Collections.emptyList();
    
    private final String unitName;

    /**
     * Package-visible so AddressPool.changeGlobalRule can flag every bucket directly; every setter
     * here sets it and refreshAddress clears it.
     */
    volatile AtomicBoolean needRefresh = new AtomicBoolean(false);

    public AddressBucket(final String serviceUniqueName, final AddressPool pool, EnumConfigStyle configStyle) {
    	this(null, serviceUniqueName, pool, configStyle);
    }
    
    
    public AddressBucket(final String unitName, final String serviceUniqueName, final AddressPool pool, EnumConfigStyle configStyle) {
    	this.unitName = unitName;
        this.serviceUniqueName = serviceUniqueName;
        this.routeResultCache = new RouteResultCacheImpl(unitName, serviceUniqueName);
        this.addressPool = pool;
        this.configStyle = configStyle;
    }

    /**
     * 单测和 snapshot可能使用，保证返回的是副本
     * @return
     */
    public synchronized List<String> getAvailableAddresses() {
        return new ArrayList<String>(this.availableAddresses);
    }

    /**
     * 单测和 snapshot可能使用
     * @return
     */
    public List<String> getInvalidAddresses() {
        return new ArrayList<String>(this.invalidAddresses);
    }

    /**
     * 单测和 snapshot可能使用
     * @return
     */
    public synchronized List<String> getLocalAddresses() {
        return new ArrayList<String>(this.localAddresses);
    }
    
    public synchronized WeightingRule getWeightRule() {
        return this.weightingRule;
    }

    /**
     * snapshot暂时不要用该方法，单测可能使用。
     * @return
     */
    public List<String> getAllAddresses() {
        // Not synchronized: it copies whatever list reference setAllAddresses last stored in the
        // volatile field.
        return new ArrayList<String>(getAddressesByConfigStyle());
    }

    private List<String> getAddressesByConfigStyle() {
    	return this.allAddresses;
    }


    /**
     * needRefresh is set only when the address was newly added; reporting an address already
     * listed leaves a pending refresh in place.
     */
    public synchronized void addInvalidAddress(final String serviceUniqueName, String invalidAddress) {
        if (this.invalidAddresses.addIfAbsent(invalidAddress)) {
            this.needRefresh.set(true);
        }
    }

    public synchronized void removeInvalidAddressesAndRefresh(List<String> needDeleteList) {
        if (this.invalidAddresses.removeAll(needDeleteList)) {
            this.needRefresh.set(true);
        }
    }

    public synchronized void setAllAddresses(List<String> addresses) {
        // The caller's list is stored as given. The IP map below is built from it, and when two
        // URLs share an IP the later one wins, e.g. two entries on the same IP leave only the
        // second in ip2Addresses.
        this.allAddresses = addresses;
        this.needRefresh.set(true);
        
        Map<String, String> newIp2Addresses = new HashMap<String, String>();
        for(String url : this.allAddresses){
        	newIp2Addresses.put(HSFServiceTargetUtil.getTargetIP(url),url);
        }
        
        this.ip2Addresses = newIp2Addresses;
    }
    

    public synchronized void setFlowControlRule(FlowControlRule flowControlRule) {
        this.flowControlRule = flowControlRule;
        this.needRefresh.set(true);
    }
    
    /**
     * 专门提供锁方法
     */
    public synchronized void refreshAddress(){
    	// The flag is cleared before recomputing, so several changes made before one refresh
    	// produce a single recompute. Setters block on the lock while it runs, so a change made
    	// meanwhile raises the flag again for the next signal.
    	if (this.needRefresh.compareAndSet(true, false)) {
            // Local addresses must be refreshed first because the flow-control branch of
            // refreshAvailableAddress reads localAddresses.
            refreshLocalAddress();
            refreshAvailableAddress();
    	}
    }

    /**
     * 路由规则用户主动设置的路由规则。其他规则根据服务地址变化、流控规则变化时自动设置。
     * @param routeRule
     */
    public synchronized void setRouteRule(RouteRule routeRule) {
        routeResultCache.setRouteRule(routeRule);
        this.needRefresh.set(true);
    }

    @Override
    public String toString() {
        return "AddressBucket [allAddresses=" + getAddressesByConfigStyle() + ", invalidAddresses="
               + this.invalidAddresses + ", localAddresses=" + this.localAddresses + ", availableAddresses="
               + this.availableAddresses  + "]";
    }

    /**
     * 对应every time change,等价于配置改变，或者invalid address change
     * 更新 {@link #availableAddresses}
     */
    private void refreshAvailableAddress() {
        String msg = null;
        // Without a flow-control rule there is no local preference: available is all addresses
        // minus the blacklist.
        if (this.flowControlRule == null) {
            this.availableAddresses = getAvailableAddresses(getAddressesByConfigStyle());
            msg = MessageFormat.format(PATTERN_MSG, this.serviceUniqueName, getAddressesByConfigStyle().size(), this.availableAddresses.size(),
                    "off");
        } else {
            List<String> localAvailableAddresses = getAvailableAddresses(this.localAddresses);
            // Local addresses win only if at least one survives the blacklist and the rule agrees
            // given the total and local counts. For example, with 10 addresses and 0 local ones
            // left, the bucket falls back to all addresses.
            if (localAvailableAddresses.size() > 0
                    && this.flowControlRule.isLocalPreferred(getAddressesByConfigStyle().size(), localAvailableAddresses.size())) {
                this.availableAddresses = localAvailableAddresses;
                msg = MessageFormat.format(PATTERN_MSG, this.serviceUniqueName, getAddressesByConfigStyle().size(), this.availableAddresses.size(),
                        "on");
            } else {
                this.availableAddresses = getAvailableAddresses(getAddressesByConfigStyle());
                msg = MessageFormat.format(PATTERN_MSG, this.serviceUniqueName, getAddressesByConfigStyle().size(), this.availableAddresses.size(),
                        "off");
            }
        }
        if(null != unitName){
        	msg = msg + "Unit=" + unitName;
        }
        
        // 按权重重复加入地址
        if(null != this.weightingRule){
        	List<String> addedAddresses = new ArrayList<String>();
        	for(String address : availableAddresses){
        		int weight = this.weightingRule.getWeight(address);
        		for(int i=1; i < weight; i++){
        			addedAddresses.add(address);
        		}
        	}
            // Appending is confined to this refresh's list, because getAvailableAddresses always
            // builds a new list and never returns allAddresses or localAddresses themselves.
            availableAddresses.addAll(addedAddresses);
            
        } else if(this.rtWeightMap.size() > 0){
    		List<String> addedAddresses = new ArrayList<String>();
    		// RT weights are keyed by IP and mapped back to the raw address through ip2Addresses.
    		// IPs with no known address, or whose address is not currently available, are skipped.
    		for (String remoteIp : this.rtWeightMap.keySet()) {
    			String address = ip2Addresses.get(remoteIp);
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
        // 更新路由结果缓存
        routeResultCache.setAllAvailableAddresses(availableAddresses);
        // The route cache receives the weighted list, duplicates included, and is reset right
        // after it is given the new list.
        routeResultCache.reset();

        LOGGER.info(msg);
    }

    private void refreshLocalAddress() {
        List<String> newLocalAddresses;
        // A null address list leaves the previous local list in place.
        if(getAddressesByConfigStyle() == null){
            return;
        }
        if (this.flowControlRule == null) {
            newLocalAddresses = new ArrayList<String>();
            newLocalAddresses.addAll(getAddressesByConfigStyle());
        } else {
        	
        	// With flow control on, a virtual CM rule in the pool's global rule replaces the flow
        	// rule's own local sifting when present.
        	GlobalRule globalRule = this.addressPool.getGlobalRule();
        	if(globalRule != null && globalRule.getVirtualCmRule() != null){
        		VirtualCmRule virtualCmRule = globalRule.getVirtualCmRule();
        		newLocalAddresses = virtualCmRule.siftLocalAddress(getAddressesByConfigStyle());
        	}else{
        		newLocalAddresses = this.flowControlRule.siftLocalAddress(getAddressesByConfigStyle());
        	}
        }
        this.localAddresses = newLocalAddresses;
    }

    /**
     * according to black names,get the available addresses
     *
     * @return
     */
    private List<String> getAvailableAddresses(List<String> addresses) {

        List<String> result = new ArrayList<String>();
        // With an empty blacklist the input is copied as is. Otherwise each address is checked
        // against the blacklist and kept only if it is not listed.
        if (this.invalidAddresses.isEmpty()) {
            result.addAll(addresses);
            return result;
        } else {
            for (String address : addresses) {
                if (!this.invalidAddresses.contains(address)) {
                    result.add(address);
                }
            }
        }
        return result;
    }

	/**
	 * Reads go straight to the route cache without the bucket lock; they see whatever list the
	 * last refresh installed.
	 */
	public List<String> getArgsAddresses(String methodName,
			String[] parameterTypes, Object[] args) {
		/**
		 * 路由规则会自动更新，无论是自定义路由规则还是Dubbo的负载均衡方法，都是结果缓存。
		 */
		return routeResultCache.getArgsAddresses(methodName, parameterTypes,
				args);
	}


	public synchronized void setAllDubboAddresses(List<String> list) {

		List<String> processedList = new ArrayList<String>();
		if (null != list) {
			for (String address : list) {
				if (null != address) {
					// A null list yields an empty address list and null entries are dropped; a
					// string shorter than eight characters makes substring throw.
					processedList.add(address.substring(8));// 截取 dubbo://
				}
			}
		}
		// Calling the synchronized setAllAddresses from here re-enters the lock this thread
		// already holds.
		setAllAddresses(processedList);
	}


	public synchronized void setWeightRule(WeightingRule weightRule) {
		this.weightingRule = weightRule;
		this.needRefresh.set(true);
	}

	public synchronized void setRtWeightMap(Map<String, Integer> rtWeightMap) {
		this.rtWeightMap = rtWeightMap;
		this.needRefresh.set(true);
	}


	/**
	 * Returns null for an IP not present in the current address list; reads the volatile map
	 * without locking.
	 */
	public String getAddressByIp(String ip) {
		return this.ip2Addresses.get(ip);
	}

}
