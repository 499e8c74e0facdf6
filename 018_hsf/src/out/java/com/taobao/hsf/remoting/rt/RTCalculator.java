/*
 * Records per-call response times for each service. start stores a thread-local timestamp, and
 * stop adds the elapsed time to pureRTMap, which dumpClientRtData drains. When RT is on, stop also
 * adds the time to the thread's own per-service, per-remote-IP profiles. Once a thread has
 * recorded enough calls, its batch goes to a single background thread, which merges it into
 * serviceRtMap and per-service counters under the serviceRtMap lock. When a service's merged count
 * reaches the global threshold, weights are derived from each address's average time against the
 * service average and passed to AddressService.
 */
package com.taobao.hsf.remoting.rt;

import com.taobao.hsf.NamedThreadFactory;
import com.taobao.hsf.address.AddressService;
import com.taobao.hsf.configuration.service.ConfigurationService;
import com.taobao.hsf.util.HSFServiceContainer;

import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class RTCalculator {

    /**
     * Holder class: the instance is created on the first getInstance call, and class
     * initialization guarantees it is built once.
     */
    private static class InstanceHolder {
        private static final RTCalculator instance = new RTCalculator();
    }

    public static RTCalculator getInstance() {
        return InstanceHolder.instance;
    }

    private RTCalculator() {}

    // ///////////////////////////////Access Method//////////////////////////////////////////
    public int getServiceInvokeCount(String serviceUniqueName) {
        AtomicInteger count;
        // serviceInvokeCountMap is a plain HashMap changed by collect under this same monitor, so
        // reads take it too.
        synchronized (serviceRtMap) {
            count = serviceInvokeCountMap.get(serviceUniqueName);
        }
        int localCount = 0;
        HashMap<String, ThreadlocalRTProfile> localProfiles = RT_LOCAL.get().localMap.get(serviceUniqueName);
        if (null != localProfiles) {
            for (ThreadlocalRTProfile localProfile : localProfiles.values()) {
                localCount += localProfile.getCount();
            }
        }
        // Adds the calling thread's unmerged count for this service to the merged one, so other
        // threads' unmerged calls are not included.
        return (null == count) ? localCount : count.get() + localCount;
    }

    /**
     * Adds this thread's unmerged count for the address to the merged count; the merged part
     * restarts from zero whenever refreshRtWeight swaps in a new map.
     */
    public int getRemoteIpInvokeCount(String serviceUniqueName, String remoteIp) {
        int ret = 0;
        HashMap<String, ThreadlocalRTProfile> threadlocalRTProfileHashMap;
        ThreadlocalRTProfile threadlocalRTProfile;
        if (null != (threadlocalRTProfileHashMap = RT_LOCAL.get().localMap.get(serviceUniqueName))) {
            if (null != (threadlocalRTProfile = threadlocalRTProfileHashMap.get(remoteIp))) {
                ret += threadlocalRTProfile.getCount();
            }
        }
        HashMap<String, ConcurrentRTProfile> remoteIp2Profile;
        ConcurrentRTProfile profile;
        synchronized (serviceRtMap) {
            if (null != (remoteIp2Profile = serviceRtMap.get(serviceUniqueName))) {
                if (null != (profile = remoteIp2Profile.get(remoteIp))) {
                    ret += profile.getCount();
                }
            }
        }
        return ret;
    }

    /**
     * Per-service totals from stop, kept whether or not RT is on or an address is given.
     */
    private final ConcurrentHashMap<String, ConcurrentRTProfile> pureRTMap = new ConcurrentHashMap<String, ConcurrentRTProfile>();

    /**
     * The two-argument remove deletes an entry only if it still maps to the copied profile. Any
     * profile that stop creates after the removal is returned by the next dump.
     */
    public HashMap<String, ConcurrentRTProfile> dumpClientRtData() {
        HashMap<String, ConcurrentRTProfile> metaData = new HashMap<String, ConcurrentRTProfile>();
        for (Entry<String, ConcurrentRTProfile> each : pureRTMap.entrySet()) {
            metaData.put(each.getKey(), each.getValue());
            pureRTMap.remove(each.getKey(), each.getValue());
        }
        return metaData;
    }

    // ///////////////////////////////RTCollect//////////////////////////////////////////
    private final ConfigurationService configService = HSFServiceContainer
            .getInstance(ConfigurationService.class);

    private final AddressService addressService = HSFServiceContainer
            .getInstance(AddressService.class);

    /**
     * One worker thread, so merge tasks run one at a time; the access methods run on caller
     * threads, hence the lock.
     */
    private final ExecutorService rtLoop = Executors
            .newSingleThreadExecutor(new NamedThreadFactory("HSF-RTCalculator"));

    /**
     * Each thread gets its own RTLocal, so its map needs no locking until reset hands it over to
     * the worker.
     */
    private static final ThreadLocal<RTLocal> RT_LOCAL = new ThreadLocal<RTLocal>() {
        @Override
        protected RTLocal initialValue() {
            return new RTLocal();
        }
    };

    /**
     * Service to remote IP to merged profile; its monitor also guards serviceInvokeCountMap.
     */
    private final HashMap<String, HashMap<String, ConcurrentRTProfile>> serviceRtMap = new HashMap<String, HashMap<String, ConcurrentRTProfile>>();

    private final HashMap<String, AtomicInteger> serviceInvokeCountMap = new HashMap<String, AtomicInteger>();

    /**
     * stop measures from whatever start value was last stored, which is the RTLocal creation time
     * if no start was ever recorded.
     */
    public void start() {
        if (configService.isRtCollect()) {
            RTLocal rtLocal = RT_LOCAL.get();
            rtLocal.setStart(System.currentTimeMillis());
        }
    }

    public void stop(String serviceUniqueName, String remoteIp) {
        if (!configService.isClientRtCollect()) {
            return;
        }
        RTLocal local = RT_LOCAL.get();
        long elapsedTime = System.currentTimeMillis() - local.getStart();
        // Zero or negative times are dropped entirely, so a call finishing in the same millisecond
        // is not counted.
        if (elapsedTime <= 0) {
            return;
        }
        // Lock-free create: if another thread inserted first, putIfAbsent returns its profile and
        // the sample goes there.
        ConcurrentRTProfile pureData = pureRTMap.get(serviceUniqueName);
        if (null == pureData) {
            pureData = new ConcurrentRTProfile();
            ConcurrentRTProfile old = pureRTMap.putIfAbsent(serviceUniqueName, pureData);
            if (null != old) {
                pureData = old;
            }
        }
        pureData.add(elapsedTime, 1);

        // Calls without a remote IP count only toward pureRTMap.
        if (configService.isRtOn() && null != remoteIp) {
            local.add(serviceUniqueName, remoteIp, elapsedTime);
            // countAddr spans every service on this thread. With a threshold of 100, the 100th
            // recorded call hands over the whole map and resets the count to 0.
            if (local.getCount() >= configService.getRtThreadThreshold()) {
                rtLoop.execute(new RereshRtMapTask(serviceUniqueName, local.reset()));
            }
        }
    }

    private final class RereshRtMapTask implements Runnable {

        final HashMap<String, HashMap<String, ThreadlocalRTProfile>> map;

        final String serviceUniqueName;

        private RereshRtMapTask(String serviceUniqueName,
                                HashMap<String, HashMap<String, ThreadlocalRTProfile>> map) {
            this.map = map;
            this.serviceUniqueName = serviceUniqueName;
        }

        @Override
        public void run() {
            try {
                // Any error drops the rest of this batch and keeps the worker thread alive.
                collect(serviceUniqueName, map);
            } catch (Throwable e) {
            }
        }
    }

    private void collect(String serviceUniqueName,
                         HashMap<String, HashMap<String, ThreadlocalRTProfile>> threadLocalProfileMap) {
        for (Entry<String, HashMap<String, ThreadlocalRTProfile>> each : threadLocalProfileMap
                .entrySet()) {
            String k = each.getKey();
            HashMap<String, ThreadlocalRTProfile> v = each.getValue();

            HashMap<String, ConcurrentRTProfile> remoteIp2Profile;
            AtomicInteger serviceThreshold;
            // Creating and merging under one lock keeps the per-IP map and its counter in step
            // with refreshRtWeight's swap.
            synchronized (serviceRtMap) {
                if (null == (remoteIp2Profile = serviceRtMap.get(k))) {
                    remoteIp2Profile = safePut(serviceRtMap, k,
                            new HashMap<String, ConcurrentRTProfile>());
                }

                // Keyed by k, so each service in the batch adds to its own counter.
                if (null == (serviceThreshold = serviceInvokeCountMap.get(k))) {
                    serviceThreshold = safePut(serviceInvokeCountMap, k,
                            new AtomicInteger(0));
                }
                add2Global(remoteIp2Profile, v, serviceThreshold);
            }

            // Example with a global threshold of 1000: a counter at 980 plus a batch of 40 gives
            // 1020, so weights are refreshed; otherwise the counts keep accumulating.
            if (serviceThreshold.get() < configService.getRtGlobalThreshold()) {
                continue;
            }
            refreshRtWeight(serviceThreshold, k);
        }
    }

    /**
     * The caller must hold the serviceRtMap lock, because global is a plain HashMap shared with
     * other threads.
     */
    private void add2Global(HashMap<String, ConcurrentRTProfile> global,
                            HashMap<String, ThreadlocalRTProfile> local, AtomicInteger serviceThreshold) {
        for (Entry<String, ThreadlocalRTProfile> each : local.entrySet()) {
            String k = each.getKey();
            ThreadlocalRTProfile v = each.getValue();
            serviceThreshold.addAndGet(v.getCount());
            ConcurrentRTProfile cRtProfile;
            if (null == (cRtProfile = global.get(k))) {
                cRtProfile = safePut(global, k, new ConcurrentRTProfile());
            }
            cRtProfile.add(v.getElapsedTime(), v.getCount());
        }
    }

    /**
     * Zeroes the counter and swaps in an empty map, so the next window starts fresh while this one
     * is evaluated outside the lock.
     */
    private void refreshRtWeight(AtomicInteger serviceThreshold, String serviceUniqueName) {
        int count = serviceThreshold.getAndSet(0);
        HashMap<String, ConcurrentRTProfile> priviousMap;
        synchronized (serviceRtMap) {
            priviousMap = serviceRtMap.put(serviceUniqueName,
                    new HashMap<String, ConcurrentRTProfile>());
        }
        long elapsedTime = 0l;
        for (ConcurrentRTProfile profile : priviousMap.values()) {
            elapsedTime += profile.getElapsedTime();
        }

        // Example: 3000 ms merged over 100 calls gives a service average of 30.
        final long average = elapsedTime / count;
        Map<String, Integer> weightMap = new HashMap<String, Integer>();

        // RT低于平均值的地址，按平均值与其RT的比值设置权重（2～5）
        for (Entry<String, ConcurrentRTProfile> each : priviousMap.entrySet()) {
            String k = each.getKey();
            ConcurrentRTProfile v = each.getValue();
            long eachAverage = v.getElapsedTime() / v.getCount();
            if (average > eachAverage) {
                // The loop yields min(average / eachAverage, 5). With average 30 and eachAverage
                // 8, tmp goes 22, 14 and then 6, giving weight 3. With eachAverage 20, tmp is 10,
                // which is less than 20, so the weight stays 1 and the address is skipped. An
                // eachAverage of 0 runs the weight up to 5.
                long tmpAverage = average;
                int weight = 1;
                while (true) {
                    tmpAverage -= eachAverage;
                    if (tmpAverage >= eachAverage) {
                        weight += 1;
                        if (weight >= 5) {
                            break;
                        }
                    } else {
                        break;
                    }
                }
                if (weight > 1) {
                    weightMap.put(k, weight);
                }
            }
        }

        // If no address ran faster than twice the average, setRtWeightMap is not called for this
        // window.
        if (weightMap.size() > 0) {
            addressService.setRtWeightMap(serviceUniqueName, weightMap);
            System.out.println("[RTCalculator] refresh RtWeightMap");
            System.out.println("[RTCalculator] serviceUniqueName:" + serviceUniqueName);
            System.out.println("[RTCalculator] weightMap:\n" + weightMap);
        }
    }

    /**
     * Always overwrites; callers invoke it only after a null get under the lock, and they use the
     * return value to assign in one expression.
     */
    private <K, V> V safePut(Map<K, V> map, K k, V v) {
        map.put(k, v);
        return v;
    }

    static final class RTLocal {

        private long start;

        /**
         * Number of calls added since the last reset, across all services and addresses.
         */
        private int countAddr;

        public RTLocal() {
            super();
            this.start = System.currentTimeMillis();
            this.countAddr = 0;
            this.localMap = new HashMap<String, HashMap<String, ThreadlocalRTProfile>>();
        }

        public long getStart() {
            return this.start;
        }

        public void setStart(long start) {
            this.start = start;
        }

        private HashMap<String, HashMap<String, ThreadlocalRTProfile>> localMap;

        public void add(String serviceUniqueName, String remoteIp, long elapsedTime) {
            HashMap<String, ThreadlocalRTProfile> remoteIp2Profile;
            if (null == (remoteIp2Profile = localMap.get(serviceUniqueName))) {
                remoteIp2Profile = new HashMap<String, ThreadlocalRTProfile>();
                localMap.put(serviceUniqueName, remoteIp2Profile);
            }

            ThreadlocalRTProfile profile;
            if (null == (profile = remoteIp2Profile.get(remoteIp))) {
                profile = new ThreadlocalRTProfile();
                remoteIp2Profile.put(remoteIp, profile);
            }
            profile.add(elapsedTime, 1);
            countAddr += 1;
        }

        public int getCount() {
            return countAddr;
        }

        /**
         * The returned map belongs to the caller from now on; this thread only touches the fresh
         * map afterwards.
         */
        public HashMap<String, HashMap<String, ThreadlocalRTProfile>> reset() {
            countAddr = 0;
            HashMap<String, HashMap<String, ThreadlocalRTProfile>> ret = localMap;
            localMap = new HashMap<String, HashMap<String, ThreadlocalRTProfile>>();
            return ret;
        }
    }

    interface RTProfile {

        public long getElapsedTime();

        public int getCount();

        public void add(long elapsedTime, int count);
    }

    /**
     * Plain fields are enough because each instance stays on one thread until its batch is handed
     * off.
     */
    static final class ThreadlocalRTProfile implements RTProfile {
        long elapsedTimeAdder = 0;
        int countAdder = 0;

        public long getElapsedTime() {
            return elapsedTimeAdder;
        }

        public int getCount() {
            return countAdder;
        }

        public void add(long elapsedTime, int count) {
            // Once either total has reached its maximum, whole samples are ignored.
            if (elapsedTimeAdder == Long.MAX_VALUE || countAdder == Integer.MAX_VALUE) {
                return;
            }

            // The elapsed sum clamps at Long.MAX_VALUE instead of wrapping.
            long leftElapse = Long.MAX_VALUE - elapsedTimeAdder;
            if (leftElapse >= elapsedTime) {
                elapsedTimeAdder += elapsedTime;
            } else {
                elapsedTimeAdder = Long.MAX_VALUE;
            }
            int leftCount = Integer.MAX_VALUE - count;
            if (leftCount >= count) {
                countAdder += count;
            } else {
                countAdder = Integer.MAX_VALUE;
            }
        }
    }

    /**
     * Shared between threads; each field is updated atomically, but the two fields are not updated
     * together.
     */
    public final static class ConcurrentRTProfile implements RTProfile {
        final AtomicLong elapsedTimeAdder = new AtomicLong(0);
        final AtomicInteger countAdder = new AtomicInteger(0);

        public long getElapsedTime() {
            return elapsedTimeAdder.get();
        }

        public int getCount() {
            return countAdder.get();
        }

        public void add(long elapsedTime, int count) {
            if (elapsedTimeAdder.get() == Long.MAX_VALUE || countAdder.get() == Integer.MAX_VALUE) {
                return;
            }

            // A sum that overflows turns negative and is then pinned to the maximum.
            long afterElapsedTimeAdd = elapsedTimeAdder.addAndGet(elapsedTime);
            if (afterElapsedTimeAdd < 0L) {
                elapsedTimeAdder.set(Long.MAX_VALUE);
            }

            long afterCountAdd = countAdder.addAndGet(count);
            if (afterCountAdd < 0L) {
                countAdder.set(Integer.MAX_VALUE);
            }
        }
    }

}
