/*
 * Keeps one AddressBucket per service name plus a single background thread that refreshes them.
 * Each change method updates the named bucket, creating it if missing, which flags it. It then
 * offers a token into a one-slot queue. The thread takes the token and calls refreshAddress on
 * every bucket, and only flagged buckets recompute. Offers made while a token is pending are
 * dropped, so a burst of changes collapses into one pass. The global rule lives here and buckets
 * read it while computing local addresses.
 */
package com.taobao.hsf.address;

import com.taobao.hsf.EnumConfigStyle;
import com.taobao.hsf.NamedThreadFactory;
import com.taobao.hsf.globalrule.GlobalRule;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.route.flowcontrol.FlowControlRule;
import com.taobao.hsf.route.service.RouteRule;
import com.taobao.hsf.thread.HSFThreadNameSpace;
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

/**
 * 
 * 地址池，包含所管理的服务地址列表，主要考虑线程安全；
 * 变更通过信号铃通知后台线程刷新各服务的地址桶
 * 
 */
public class AddressPool {

    /**
     * Keyed by service unique name; buckets are added lazily and nothing here removes them.
     */
    private final ConcurrentMap<String, AddressBucket> pool                = new ConcurrentHashMap<String, AddressBucket>();

    // 内部方法，信号铃，用于触发变更刷新
    private final BlockingQueue<Object>                signalBell          = new ArrayBlockingQueue<Object>(1);

    // 全局开关，放这里做信息共享，所有的consumer
    private volatile GlobalRule                        globalRule          = null;

    /**
     * Passed to each bucket built by getAddressBucket and used to name the refresh thread.
     */
    private final String                               unitName;

    public AddressPool() {
        this(null);
    }

    /**
     * Starts the refresh thread at construction; its loop never exits and the executor reference
     * is not kept.
     */
    public AddressPool(String unitName) {
        this.unitName = unitName;
        /*
         * Executors.new SingleThreadExecutor Creates an Executor that uses a
         * single worker thread operating off an unbounded queue.
         */
        ExecutorService addressAndRuleExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory(
                HSFThreadNameSpace.getUnitThreadPoolName(unitName)));
        addressAndRuleExecutor.execute(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        // A timeout returns null and the loop simply waits again without
                        // refreshing.
                        Object signal = signalBell.poll(100, TimeUnit.SECONDS);// 等待信号,如果队列为空则在此等待,直到超时(100SEC),或者其它线程offer信号到queue里
                        if (signal != null) {
                            // Buckets whose flag is clear return at once, so a pass costs little
                            // for unchanged services.
                            for (AddressBucket bucket : pool.values()) {
                                bucket.refreshAddress();// 刷新每个服务地址桶中缓存的地址数据
                            }
                        }
                    } catch (Throwable e) {
                        LoggerInit.LOGGER.error("", "[address pool] Refresh ", e);
                    }
                }
            }
        });
    }

    /**
     * Each service gives four entries. For "svc:1.0" they are "svc:1.0_ALL", "svc:1.0_LOCAL",
     * "svc:1.0_INVALID", and the bare name for the available list.
     */
    public Map<String, List<String>> addressSnapshot() {
        Map<String, List<String>> snapshot = new HashMap<String, List<String>>();
        for (String key : pool.keySet()) {
            AddressBucket bucket = pool.get(key);
            snapshot.put(key + "_ALL", bucket.getAllAddresses());
            snapshot.put(key + "_LOCAL", bucket.getLocalAddresses());
            snapshot.put(key + "_INVALID", bucket.getInvalidAddresses());
            snapshot.put(key, bucket.getAvailableAddresses());
        }
        return snapshot;
    }

    /**
     * If two threads miss at once, both build a bucket but putIfAbsent stores only one, and both
     * callers get that stored one.
     */
    public AddressBucket getAddressBucket(String serviceUniqueName) {
        AddressBucket bucket = pool.get(serviceUniqueName);
        if (bucket != null) {
            return bucket;
        }
        AddressBucket newBucket;
        if (unitName == null) {
            newBucket = new AddressBucket(serviceUniqueName, this, ApplicationModel.instance().getConfigStyleOfConsumer(serviceUniqueName));
        } else {
            newBucket = new AddressBucket(unitName, serviceUniqueName, this, ApplicationModel.instance().getConfigStyleOfConsumer(serviceUniqueName));
        }
        bucket = pool.putIfAbsent(serviceUniqueName, newBucket);
        if (bucket == null) {
            return newBucket;
        } else {
            return bucket;
        }
        
    }

    /**
     * A copy, so later additions to the pool don't show through.
     */
    public Collection<String> listServices() {
        Set<String> delicate = new HashSet<String>();
        delicate.addAll(this.pool.keySet());
        return delicate;
    }

    @Override
    public String toString() {
        return "AddressPool [pool=" + pool + "]";
    }

    public List<String> getArgsAddresses(String serviceUniqueName, String methodName, String[] parameterTypes,
                                         Object[] args) {
        // Creates the bucket if absent, in which case the route cache has had no refresh yet.
        return getAddressBucket(serviceUniqueName).getArgsAddresses(methodName, parameterTypes, args);
    }

    public GlobalRule getGlobalRule() {
        return this.globalRule;
    }

    public void changeAddressList(String serviceName, List<String> list) {
        getAddressBucket(serviceName).setAllAddresses(list);// 设置hsf订阅的全量地址
        // 唤醒后台处理的线程
        signalBell.offer(new Object());
    }

     public void changeDubboAddressList(String serviceName, List<String> list){
         getAddressBucket(serviceName).setAllDubboAddresses(list);
         signalBell.offer(new Object());
     }
    public void changeFlowcontrolRule(String serviceName, FlowControlRule rule) {
        getAddressBucket(serviceName).setFlowControlRule(rule);
        // 唤醒后台处理的线程
        signalBell.offer(new Object());
    }

    public void changeGlobalRule(GlobalRule globalRule) {
        // Set before flagging, so the refresh triggered below already sees the new rule in
        // refreshLocalAddress.
        this.globalRule = globalRule;

        // GLOBAL RULE变更后所有的BUCKET均需要更新，通知之
        for (AddressBucket bucket : pool.values()) {
            // Sets the flag directly without the bucket's lock.
            bucket.needRefresh.set(true);
        }

        // 唤醒后台处理的线程
        signalBell.offer(new Object());
    }

    /**
     * 标记不可用地址并通知后台刷新
     * @param serviceName
     * @param invlidAddress
     */
    public void addInvalidAddress(String serviceName, String invlidAddress) {
        // Creates the bucket if missing, so marking works even before any address list arrived.
        AddressBucket addressBucket = getAddressBucket(serviceName);
        addressBucket.addInvalidAddress(serviceName, invlidAddress);

        // 唤醒后台处理的线程
        signalBell.offer(new Object());
    }

    public void removeInvalidAddress(String serviceUniqueName, List<String> recoverList) {
        AddressBucket addressBucket = getAddressBucket(serviceUniqueName);
        addressBucket.removeInvalidAddressesAndRefresh(recoverList);// 从不可用地址列表中移除已恢复的地址,并置更新标志
        // 唤醒后台处理的线程
        signalBell.offer(new Object());
    }

    public void changeRouteRule(String serviceUniqueName, RouteRule rule) {
        getAddressBucket(serviceUniqueName).setRouteRule(rule);
        // 唤醒后台处理的线程
        signalBell.offer(new Object());
    }

    /**
     * 先init一下address bucket
     * @param serviceName
     */
    public void initAddressBucket(String serviceName, EnumConfigStyle configStyle) {
        // Keeps any existing bucket. A bucket built here takes the given style and no unit name,
        // and no refresh is signalled.
        pool.putIfAbsent(serviceName, new AddressBucket(serviceName, this, configStyle));
    }

    public void changeWeightRule(String serviceUniqueName, WeightingRule weightRule) {
        // Offering after the setter means the thread always finds the flag already raised.
        getAddressBucket(serviceUniqueName).setWeightRule(weightRule);
        // 唤醒后台处理的线程
        signalBell.offer(new Object());
    }

    public void changeRtWeightMap(String serviceUniqueName, Map<String, Integer> rtMap) {
        getAddressBucket(serviceUniqueName).setRtWeightMap(rtMap);
        // 唤醒后台处理的线程
        signalBell.offer(new Object());
    }
}
