/*
 * Owns one AddressBucket per service name and a single worker thread that recomputes buckets. Each
 * change method updates a bucket, which flags it, and then offers a token to signalBell. The
 * worker wakes on the token and calls refreshAddress on every bucket; only flagged ones recompute.
 * Buckets are created lazily by getAddressBucket or eagerly by initAddressBucket, and read the
 * pool's global rule back through getGlobalRule.
 */
package com.taobao.hsf.address;

import com.taobao.hsf.EnumConfigStyle;
import com.taobao.hsf.NamedThreadFactory;
import com.taobao.hsf.globalrule.GlobalRule;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.route.flowcontrol.FlowControlRule;
import com.taobao.hsf.route.service.RouteRule;
import com.taobao.hsf.weighting.WeightingRule;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class AddressPool {

	private final ConcurrentMap<String, AddressBucket> pool                   = new ConcurrentHashMap<String, AddressBucket>();

	/**
	 * One thread per pool, so all bucket refreshes run one after another.
	 */
	public final ExecutorService addressAndRuleExecutor = Executors
			.newSingleThreadExecutor(new NamedThreadFactory("HSF-AddressAndRule"));

	/**
	 * Capacity one makes signals coalesce: offer returns false without blocking when a token is
	 * already pending, so a burst of changes causes one pass over all buckets.
	 */
	private final BlockingQueue<Object> signalBell = new ArrayBlockingQueue<Object>(1);

	private volatile GlobalRule globalRule = null;
	
	private final String unitName;

	public AddressPool() {
		this(null);
	}

	public AddressPool(String unitName) {
		this.unitName = unitName;
		// 收到刷新信号后刷新所有地址桶
		addressAndRuleExecutor.execute(new Runnable() {
			@Override
			public void run() {
				for (;;){
					try{
						// poll waits up to 10000 seconds. A timeout returns null and ends the
						// inner loop, and the outer loop simply polls again.
						while (signalBell.poll(10000, TimeUnit.SECONDS) != null){
							for (AddressBucket addressBucket : pool.values()) {
								addressBucket.refreshAddress();
							}
						}
						
					} catch (Throwable e){
						LoggerInit.LOGGER.error("", "[address pool] Refresh ", e);
					}
				}
				
			}
		});

	}

	/**
	 * For each service the snapshot holds four lists: key_ALL, key_LOCAL, key_INVALID, and the
	 * bare key for available addresses.
	 */
	public Map<String, List<String>> addressSnapshot() {

		Map<String, List<String>> snapshot = new HashMap<String, List<String>>();
		for (String key : this.pool.keySet()) {
			AddressBucket bucket = this.pool.get(key);
			snapshot.put(key + "_ALL", bucket.getAllAddresses());
			snapshot.put(key + "_LOCAL", bucket.getLocalAddresses());
			snapshot.put(key + "_INVALID", bucket.getInvalidAddresses());
			snapshot.put(key, bucket.getAvailableAddresses());
		}

		return snapshot;
	}

	/**
	 * Get address bucket by service unique name
	 * 
	 * @param serviceUniqueName
	 * @return
	 */
	public AddressBucket getAddressBucket(final String serviceUniqueName) {

		AddressBucket bucket = this.pool.get(serviceUniqueName);
		if (bucket != null) {
			return bucket;
		}

		/*
		 * optimistic single instance
		 */
		AddressBucket newBucket;
		// A pool with a unit name creates buckets that carry it into their route cache and log
		// lines.
		if(unitName == null){
			newBucket = 
	                new AddressBucket(serviceUniqueName, this, ApplicationModel.instance().getConfigStyleOfConsumer(serviceUniqueName));
		} else {
			newBucket = 
	                new AddressBucket(unitName, serviceUniqueName, this, ApplicationModel.instance().getConfigStyleOfConsumer(serviceUniqueName));
		}

		// Two threads may each build a bucket; putIfAbsent keeps the first, and the loser returns
		// the stored one while its own is discarded.
		bucket = this.pool.putIfAbsent(serviceUniqueName, newBucket);
		if (bucket == null) {
			return newBucket;
		}

		return bucket;
	}

	public Collection<String> listServices() {
		final Set<String> duplicate = new HashSet<String>();

		// Returns a copy, so a caller iterating it does not see services added meanwhile.
		duplicate.addAll(this.pool.keySet());

		return duplicate;
	}

	@Override
	public String toString() {
		return "AddressPool [pool=" + pool + "]";
	}

	public List<String> getArgsAddresses(final String serviceUniqueName,
			final String methodName, final String[] parameterTypes,
			final Object[] args) {
		return this.getAddressBucket(serviceUniqueName).getArgsAddresses(
				methodName, parameterTypes, args);
	}

	public GlobalRule getGlobalRule() {
		return globalRule;
	}


	public void changeAddressList(String serviceName, List<String> list) {
		this.getAddressBucket(serviceName).setAllAddresses(list);
		// The bucket is flagged before the signal is offered; in the other order the worker could
		// refresh before the flag is set and leave the change waiting for a later signal.
		signalBell.offer(new Object());
	}
	
	public void changeDubboAddressList(String serviceName, List<String> list){
		this.getAddressBucket(serviceName).setAllDubboAddresses(list);

		signalBell.offer(new Object());
	}
	

	public void changeFlowcontrolRule(String serviceName, FlowControlRule rule) {
		this.getAddressBucket(serviceName).setFlowControlRule(rule);
		signalBell.offer(new Object());

	}


	public void changeGlobalRule(GlobalRule globalRule) {
		this.globalRule = globalRule;
		
		/**
		 * 通知所有AddressBucket刷新。
		 */
		for(AddressBucket bucket : pool.values()){
			// The global rule feeds local sifting in every bucket, so all of them are flagged
			// directly rather than through a setter.
			bucket.needRefresh.set(true);
		}
		signalBell.offer(new Object());
	}


	public void addInvalidAddress(String serviceName, String invlidAddress) {
		AddressBucket addressBucket = this.getAddressBucket(serviceName);
		addressBucket.addInvalidAddress(serviceName, invlidAddress);
		signalBell.offer(new Object());
	}

	public void removeInvalidAddress(String serviceUniqueName,
			List<String> recoverList) {
		AddressBucket addressBucket = this.getAddressBucket(serviceUniqueName);
		addressBucket.removeInvalidAddressesAndRefresh(recoverList);
		signalBell.offer(new Object());
	}


	public void changeRouteRule(String serviceUniqueName, RouteRule rule) {
		this.getAddressBucket(serviceUniqueName).setRouteRule(rule);
		signalBell.offer(new Object());
	}
	
	public void initAddressBucket(String serviceName, EnumConfigStyle configStyle) {
		// Builds a new bucket on every call, without a unit name and with the given style, and
		// keeps it only if the service has none; no refresh signal is offered.
		this.pool.putIfAbsent(serviceName,
                new AddressBucket(serviceName, this, configStyle));
	}


	public void changeWeightRule(String serviceUniqueName, WeightingRule weightRule) {
		this.getAddressBucket(serviceUniqueName).setWeightRule(weightRule);
		signalBell.offer(new Object());
	}
	
	public void changeRtWeightMap(String serviceUniqueName, Map<String, Integer> rtMap) {
		this.getAddressBucket(serviceUniqueName).setRtWeightMap(rtMap);
		signalBell.offer(new Object());
	}


}
