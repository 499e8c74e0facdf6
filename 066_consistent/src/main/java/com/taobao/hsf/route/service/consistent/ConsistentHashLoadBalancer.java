/*
 * Picks one provider address per call by consistent hashing, so calls that carry the same locator
 * value reach the same address while the address list stays the same. select returns null for an
 * empty list and the only address for a single-entry list; otherwise it takes a locator from a
 * thread-local key or from the host, appends a suffix, hashes it with HSFCRC16.getSlot, builds a
 * ring from the addresses and walks clockwise to the nearest node. accept limits this balancer to
 * invocations whose client context has consistent routing enabled.
 */
package com.taobao.hsf.route.service.consistent;

import com.taobao.hsf.annotation.Name;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.cluster.LoadBalancer;
import com.taobao.hsf.common.Env;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.util.ThreadLocalUtil;

import java.nio.charset.Charset;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

@Name("consistent")
@Order(100)
public class ConsistentHashLoadBalancer implements LoadBalancer {

	public static final String CHARSET_STR = "UTF-8";
	public static final Charset CHARSET = Charset.forName(CHARSET_STR);


	/**
	 * Each address takes this many points on the ring, keyed by its URL plus "@" and an index from
	 * 0 to 9.
	 */
	private static final int VIRTUAL_NODE_SIZE = 10; //虚拟节点倍数
	private static final String VIRTUAL_NODE_SPLITER = "@";
	private static final String LOCATOR_SUBFIX = ".ND";

	private Env env;

	public ConsistentHashLoadBalancer(){
		env = HSFServiceContainer.getInstance(Env.class);
	}

	@Override
	public ServiceURL select(List<ServiceURL> addresses, Invocation invocation) {
		//地址列表为空时返回 null
		if (emptyAddress(addresses)) {
			return null;
		}
		if (addresses.size() == 1) {
			return addresses.get(0); //只有一台主机，直接返回
		}
		String consistentKey = invocation.getClientInvocationContext().getMethodModel().getMetadata().getConsistent();
		String locator = null;

		// A non-empty consistent value other than "true" names a thread-local key; null, empty or
		// "true" uses the publishing host from Env instead.
		if (null != consistentKey && !consistentKey.isEmpty() && !consistentKey.equals(Boolean.TRUE.toString())) {
			//从线程上下文中取定位值
			locator = (String) ThreadLocalUtil.get(consistentKey);
		} else {
		    locator = env.getPubHost();
		}

		// A locator that is missing or empty cannot be hashed to a stable node, so the call fails
		// here.
		if (null == locator || locator.isEmpty()) {
			throw new IllegalArgumentException("See http://gitlab.example/middleware/hsf2-0/wikis/consistent_hash");
		}

		//一致性Hash
		locator += LOCATOR_SUBFIX;
		Integer locatorSeed = HSFCRC16.getSlot(locator);
		// The ring is rebuilt from the given list on every call, and no ring state is shared
		// between calls.
		TreeMap<Integer, ServiceURL> ketamaMap = buildMap(addresses);
		Integer key = locate(locatorSeed, ketamaMap);
		return ketamaMap.get(key);

	}

	@Override
	public boolean accept(Invocation invocation) {
		return invocation.getClientInvocationContext().isConsistentEnable();
	}

	/**
	 * 根据 Key 的Hash值，获取节点
	 * 
	 * @param seed
	 * @return node key
	 */
	Integer locate(final Integer seed, final TreeMap<Integer, ServiceURL> ketamaMap) {
		Integer ret = seed;

		// This is a clockwise walk: with keys {100, 500}, seed 300 gives 500 and seed 500 gives
		// 500.
		if (!ketamaMap.containsKey(seed)) {
			SortedMap<Integer, ServiceURL> tailMap = ketamaMap.tailMap(seed);
			// If no key is at or above the seed, the ring wraps around: with keys {100, 500}, seed
			// 600 gives 100.
			if (tailMap.isEmpty()) {
				ret = ketamaMap.firstKey(); //取首元素的Key值
			} else {
				ret = tailMap.firstKey();
			}
		}

		return ret;
	}

	/**
	 * check address list is empty
	 * 
	 * @param list
	 * @return true if the list is null or empty
	 */
	boolean emptyAddress(List<?> list) {
		if (null != list && !list.isEmpty()) {
			return false;
		}

		return true;
	}

	//每个地址生成 VIRTUAL_NODE_SIZE 个虚拟节点放入哈希环
	TreeMap<Integer, ServiceURL> buildMap(List<ServiceURL> list) {
		TreeMap<Integer, ServiceURL> ketamaMap = new TreeMap<Integer, ServiceURL>();

		for (ServiceURL addr : list) {
			for (int i = 0; i < VIRTUAL_NODE_SIZE; i++) {
				// When two virtual nodes hash to the same slot, the later address replaces the
				// earlier one.
				ketamaMap.put(HSFCRC16.getSlot(addr.getUrlWithoutProtocol() + VIRTUAL_NODE_SPLITER + i), addr);
			}
		}

		return ketamaMap;
	}
}
