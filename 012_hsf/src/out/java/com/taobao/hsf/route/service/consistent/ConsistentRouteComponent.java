/*
 * Chooses one address per call by consistent hashing, so the same locator keeps landing on the
 * same server while the address list does not change. getServiceAddress builds a ring with ten
 * virtual nodes per address placed at HSFCRC16 slots, hashes the locator the same way, and uses
 * locate to pick the first ring key at or after that slot, wrapping to the lowest key. The locator
 * comes from thread-local values: a user-chosen key when CONSISTENT_KEY names one, otherwise this
 * host's IP and HSF server port. accept applies this component only when the thread-local
 * ROUTE_SERVICE equals "consistent".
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

public class ConsistentRouteComponent implements RouteService{
    public static final String CHARSET_STR = "UTF-8";
    public static final Charset CHARSET = Charset.forName(CHARSET_STR);
    private final ConfigurationService configService = (ConfigurationService)HSFServiceContainer.getInstance(ConfigurationService.class);

    /**
     * Each address gets this many ring positions. When two positions collide, put overwrites, so
     * the later address in the list takes that slot.
     */
    private static final int VIRTUAL_NODE_SIZE = 10;

    private static final String VIRTUAL_NODE_SPLITER = "@";
    private static final String LOCATOR_SUBFIX = ".ND";

    @Override
    public String getServiceAddress(List<String> addresses) {
        if(emptyAddress(addresses)){
            return null;
        }

        // A single address needs no hashing.
        if(addresses.size() == 1){
            return addresses.get(0);
        }

        // CONSISTENT_KEY holds the name of another thread-local entry that carries the real key;
        // the literal "true" instead selects the local IP:port fallback.
        String consistentKey = (String)ThreadLocalUtil.get("CONSISTENT_KEY");
        String locator = null;
        if(null != consistentKey && !consistentKey.isEmpty() && !consistentKey.equals(Boolean.TRUE.toString())){//用户开始传入了一致性哈希key
            locator = (String)ThreadLocalUtil.get(consistentKey);
        } else {
            // This fallback ties routing to this machine, so every call from one host with one
            // port resolves to the same server.
            locator = InetAddressUtil.getIP()+":"+configService.getHSFServerPort();
        }

        if(null == locator || locator.isEmpty()){
            throw new IllegalArgumentException("See http://docs.example/middleware/consistent_hash");
        }

        locator = locator+ConsistentRouteComponent.LOCATOR_SUBFIX;

        Integer locatorSeed = HSFCRC16.getSlot(locator);
        // The ring is rebuilt on every call, so it always reflects the list that was passed in.
        TreeMap<Integer, String> ketamaMap = buildMap(addresses);

        Integer key = locate(locatorSeed, ketamaMap);

        return ketamaMap.get(key);
    }

    @Override
    public boolean accept(String serviceUniqueName) {
        String o = (String)ThreadLocalUtil.get("ROUTE_SERVICE");
        if(null != o && o.equals("consistent")){//if the route strategy set to consistent then accept
            return true;
        }
        return false;
    }

    /**
     * Works as a clockwise ring lookup: an exact hit returns the seed, otherwise the smallest
     * larger key, otherwise it wraps to the smallest key. For keys {100, 500, 900}, a seed of 500
     * gives 500, 600 gives 900, and 950 gives 100. An empty map makes firstKey throw.
     */
    Integer locate(Integer seed, TreeMap<Integer, String> ketamaMap) {
        Integer ret = seed;
        if(!ketamaMap.containsKey(seed)){
            SortedMap<Integer, String> tailMap = ketamaMap.tailMap(seed);
            if (tailMap.isEmpty()) {
                ret = ketamaMap.firstKey();
            } else {
                ret = tailMap.firstKey();
            }
        }

        return ret;
    }


    boolean emptyAddress(List<?> list){
        if(null == list || list.isEmpty()){
            return true;
        }
        return false;
    }

    TreeMap<Integer, String> buildMap(List<String> list){
        TreeMap<Integer, String> ketamaMap = new TreeMap<Integer, String>();
        for(String addr:list) {
            for (int i = 0; i < ConsistentRouteComponent.VIRTUAL_NODE_SIZE; i++) {
                ketamaMap.put(HSFCRC16.getSlot(addr + ConsistentRouteComponent.VIRTUAL_NODE_SPLITER + i), addr);
            }
        }
        return ketamaMap;
    }
}
