/*
 * Keeps one AddressBucket per service name and forwards address, isolation and flow-control
 * updates to it. Buckets are created on first lookup, and this class never removes them. Bucket
 * creation and the methods that list or snapshot buckets synchronize on the pool map, so a listing
 * does not interleave with a creation. Work inside a bucket relies on the bucket's own locking.
 */
package com.taobao.hsf.route.service;

import com.taobao.hsf.log.LoggerInit;
import com.taobao.hsf.route.flowcontrol.FlowControlRule;
import com.taobao.hsf.route.flowcontrol.FlowControlRuleParseException;
import com.taobao.hsf.route.flowcontrol.FlowControlRuleParser;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.apache.commons.logging.Log;

/**
 * 
 * 服务地址池
 * 
 */
public class AddressPool {
    private final static Log                 LOGGER     = LoggerInit.LOGGER;
    /**
     * One parser is shared by every pool instance.
     */
    private static FlowControlRuleParser     ruleParser = new FlowControlRuleParser();
    private ConcurrentMap<String, AddressBucket> pool       = new ConcurrentHashMap<String, AddressBucket>();                        //服务地址池

    public boolean addInvalidAddress(String serviceUniqueName, String invalidAddress) {
        AddressBucket addressBucket = getAddressBucket(serviceUniqueName);//获取指定的服务地址列表
        return addressBucket.addInvalidAddress(serviceUniqueName, invalidAddress);
    }

    /**
     * The snapshot holds the buckets' live lists rather than copies; the plain service key holds
     * the available list, which is null for a bucket never refreshed.
     */
    public Map<String, List<String>> addressSnapshot() {//全部地址快照
        Map<String, List<String>> snapshot = new HashMap<String, List<String>>();
        synchronized (pool) {
            Set<String> keys = pool.keySet();
            for (String key : keys) {
                AddressBucket bucket = pool.get(key);
                snapshot.put(key + "_ALL", bucket.getAllAddresses());//所有地址
                snapshot.put(key + "_LOCAL", bucket.getLocalAddresses());//本地地址
                snapshot.put(key + "_INVALID", bucket.getInvalidAddresses());//需要隔离的地址
                snapshot.put(key, bucket.getAvailableAddresses());//可用地址
            }
        }
        return snapshot;
    }

    public AddressBucket getAddressBucket(String serviceUniqueName) {
        // Existing buckets are found without locking; only creation takes the pool lock.
        AddressBucket bucket = pool.get(serviceUniqueName);
        if (bucket != null) {
            return bucket;
        }

        AddressBucket newBucket = new AddressBucket(serviceUniqueName);//注:每一个服务维护一个地址列表
        synchronized (pool) {
            // If another thread registered a bucket first, putIfAbsent returns it and the freshly
            // built one is discarded, so every caller gets the same bucket for a name.
            bucket = pool.putIfAbsent(serviceUniqueName, newBucket);
        }
        if (bucket == null) {
            return newBucket;
        }

        return bucket;//返回Address数据对象
    }

    public List<String> getAvailableAddresses(String serviceUniqueName) {
        return getAddressBucket(serviceUniqueName).getAvailableAddresses();//此处已经过滤掉了隔离地址
    }

    public List<String> getLocalAddresses(String serviceUniqueName) {
        return getAddressBucket(serviceUniqueName).getLocalAddresses();
    }

    public Collection<String> listServices() {//服务列表
        // A copy of the key set is returned, so callers can iterate it while buckets are being
        // added.
        Set<String> duplicate = new HashSet<String>();
        synchronized (pool) {
            duplicate.addAll(pool.keySet());
        }
        return duplicate;
    }

    public void put(String serviceUniqueName, List<String> addresses) {
        // Setting the full list triggers a refresh of the bucket's local and available addresses.
        getAddressBucket(serviceUniqueName).setAllAddresses(addresses);
    }

    public void setFlowControlRule(String serviceUniqueName, String rawRule) {
        // A raw rule the parser does not accept leaves rule null, which clears any existing rule
        // so the bucket falls back to all addresses.
        FlowControlRule rule = null;

        // 规则分析并验证
        if (ruleParser.accept(rawRule)) {
            try {
                rule = ruleParser.parse(rawRule);
                LOGGER.warn("[Address Pool] Flow control"
                        + " rule parsed OK: " + rule);

                // A rule that parses but fails validation returns early, like a parse error, and
                // the bucket keeps its previous rule.
                if (!rule.validate()) {
                    return;
                }
            } catch (FlowControlRuleParseException e) {
                LOGGER.error("[Address Pool] Flow control rule parsed failed.", e);
                return;
            }
        }

        // 获取该服务对应的AddressBucket,并设置服务所对应的分区规则
        getAddressBucket(serviceUniqueName).setFlowControlRule(rule);
    }

    @Override
    public String toString() {
        return "AddressPool [pool=" + pool + "]";
    }

    /**
     * Holds both this pool's monitor and the map lock while each bucket recomputes, so no bucket
     * can be created during a full refresh.
     */
    public synchronized void refreshAddress() {
        synchronized (pool) {
            for (AddressBucket bucket : pool.values()) {
                bucket.refreshAddress();
            }
        }
    }


}
