/*
 * Picks one address from a list by consistent hashing: each address is placed on a ring at ten
 * CRC16 slots, the caller's locator is hashed to a slot, and the first address at or after that
 * slot is returned, wrapping to the ring's start. The locator comes from a thread-local entry
 * named by CONSISTENT_KEY, or defaults to local IP and HSF server port. The ring is rebuilt on
 * every call.
 */
package com.taobao.hsf.route.service.consistent;

import com.taobao.hsf.configuration.service.ConfigurationService;
import com.taobao.hsf.route.service.RouteService;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.util.InetAddressUtil;
import com.taobao.hsf.util.ThreadLocalUtil;

import java.nio.charset.Charset;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 基于一致性哈希算法的路由算法实现
 * 
 */
public class ConsistentRouteComponent implements RouteService {

    public static final String CHARSET_STR = "UTF-8";
    public static final Charset CHARSET = Charset.forName(CHARSET_STR);

    private final ConfigurationService configService = HSFServiceContainer.getInstance(ConfigurationService.class);

    /**
     * Each address gets this many ring points; when two points share a slot, the address put later
     * overwrites the earlier one.
     */
    private static final int VIRTUAL_NODE_SIZE = 10; // 虚拟节点大小
    private static final String VIRTUAL_NODE_SPLITER = "@"; // 虚拟节点分隔符
    private static final String LOCATOR_SUBFIX = ".ND"; // Locator Subfix

    @Override
    public String getServiceAddress(List<String> addresses) {
        if (emptyAddress(addresses)) { // 空地址直接返回
            return null;
        }
        if (addresses.size() == 1) { // 只有一个地址直接返回
            return addresses.get(0);
        }
        // get locator
        String consistentKey = (String) ThreadLocalUtil.get("CONSISTENT_KEY");
        // A CONSISTENT_KEY that is set, non-empty and not "true" names another thread-local entry
        // holding the locator; null, empty or "true" falls back to ip:port.
        String locator = null != consistentKey && !consistentKey.isEmpty()
                && !consistentKey.equals(Boolean.TRUE.toString()) ? (String) ThreadLocalUtil.get(consistentKey)
                : InetAddressUtil.getIP() + ":" + configService.getHSFServerPort(); // 缺省策略，使用本机IP

        // The named thread-local entry may be absent, giving null here.
        if ((null == locator) || locator.isEmpty()) {
            throw new IllegalArgumentException(
                    "See http://gitlab.example/middleware/hsf2-0/wikis/consistent_hash");
        }
        locator += LOCATOR_SUBFIX;
        Integer locatorSeed = HSFCRC16.getSlot(locator);

        // build ketama map
        TreeMap<Integer, String> ketamaMap = buildMap(addresses);

        // 没有命中Slot，访问一下一致性的节点后返回
        Integer key = locate(locatorSeed, ketamaMap);

        // The map holds at least one entry, and locate only returns keys present in it, so this
        // lookup never misses.
        return ketamaMap.get(key);
    }

    /**
     * 匹配结点
     * 
     * @param seed
     * @param ketamaMap
     * @return Integer
     */
    Integer locate(Integer seed, TreeMap<Integer, String> ketamaMap) {
        Integer ret = seed;
        // With keys {100, 500}, seed 300 returns 500 and seed 600 wraps to 100.
        if (!ketamaMap.containsKey(seed)) {
            SortedMap<Integer, String> tailMap = ketamaMap.tailMap(seed);
            if (tailMap.isEmpty()) {
                ret = ketamaMap.firstKey();
            } else {
                ret = tailMap.firstKey();
            }
        }
        return ret;
    }

    /**
     * 判断地址列表是否为空
     * 
     * @param list
     * @return true：为空；false：非空
     */
    boolean emptyAddress(List<?> list) {
        if ((null == list) || list.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Build map from list
     * 
     * @param list
     * @return TreeMap<Integer, String>
     */
    TreeMap<Integer, String> buildMap(List<String> list) {
        TreeMap<Integer, String> ketamaMap = new TreeMap<Integer, String>();
        int i;
        for (String addr : list) {
            for (i = 0; i < VIRTUAL_NODE_SIZE; i++) {
                // Ring points hash "addr@0" through "addr@9".
                ketamaMap.put(HSFCRC16.getSlot(addr + VIRTUAL_NODE_SPLITER + i), addr);
            }
        }
        return ketamaMap;
    }
}
