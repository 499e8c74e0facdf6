/*
 * Gathers subscription rules and hands them to a NotifyManager in one step when init is called.
 * Header, pattern, fanout and the four-argument direct calls become Binding objects in the
 * bindings list straight away. addSubscription and the deprecated setSubscription record direct
 * subscriptions in the directSubs map by topic and type instead. init turns that map into direct
 * bindings in DEFAULT_GROUP, appends them to the list and passes the whole list to
 * notifyManager.subscriberAfterInited. The manager must be set, through a constructor or
 * setNotifyManager, before init.
 */
package com.taobao.hsf.notify.extend;

import com.alibaba.common.lang.StringUtil;
import com.taobao.hsf.notify.client.Binding;
import com.taobao.hsf.notify.client.NotifyManager;
import com.taobao.hsf.notify.client.SubscriptMsgDetailInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubscriptionHelper {


    /**
     * Accumulates every binding and is never cleared by init, so calling init twice appends the
     * directSubs bindings a second time.
     */
    private List<Binding> bindings = new ArrayList<Binding>();


    /**
     * Topic -> message type -> details; an entry added for an existing topic and type replaces the
     * earlier one.
     */
    private Map<String, Map<String, SubscriptMsgDetailInfo>> directSubs = new HashMap<String, Map<String, SubscriptMsgDetailInfo>>();

    private NotifyManager notifyManager = null;

    /**
     * Group name given to header, pattern and fanout bindings and to those converted from
     * directSubs.
     */
    private static final String TEMP_GROUP = "DEFAULT_GROUP";

    public void addDirectSubscription(String messageTopic, String messageType, boolean persistent, int waterMark) {
    	// Unlike addSubscription, this checks nothing, goes straight into bindings and passes a
    	// null group rather than TEMP_GROUP.
    	bindings.add(Binding.direct(messageTopic, messageType, null, waterMark, persistent));
    }

    /**
     * 添加订阅消息类型
     *
     * @param messageTopic 消息主题(一级消息分区)
     * @param messageType  消息类型
     * @param needPersist  是否需要持久化
     */
    public void addSubscription(String messageTopic, String messageType, boolean needPersist) {
        // Passes -1 as the water mark and treats the rest like the four-argument form.
        addSubscription(messageTopic, messageType, needPersist, -1);
    }
    
    public void addHeaderSubscription(String messageTopic, String expression, boolean persistent, int waterMark) {
    	bindings.add(Binding.header(messageTopic, expression, TEMP_GROUP, waterMark, persistent));
    }
    
    public void addPatternSubscription(String messageTopic, String pattern, boolean persistent, int waterMark) {
    	bindings.add(Binding.pattern(messageTopic, pattern, TEMP_GROUP, waterMark, persistent));
    }

    public void addFanoutSubscription(String messageTopic, boolean persistent, int waterMark) {
    	bindings.add(Binding.fanout(messageTopic, TEMP_GROUP, waterMark, persistent));
    }
    /**
     * 添加订阅消息类型
     *
     * @param messageTopic 消息主题(一级消息分区)
     * @param messageType  消息类型
     * @param needPersist  是否需要持久化
     *
     * @param waterMark        水印
     */
    public void addSubscription(String messageTopic, String messageType, boolean needPersist, int waterMark) {
        if (StringUtil.isEmpty(messageTopic)) {
            throw new IllegalArgumentException("消息的Topic不能为空，请正确设置");
        }

        if (StringUtil.isEmpty(messageType)) {
            throw new IllegalArgumentException("消息的Type不能为空，请正确设置");
        }

        SubscriptMsgDetailInfo info = new SubscriptMsgDetailInfo();
        info.setPersistence(needPersist);
        info.setWaterMark(waterMark);

        // Creates the inner map on first use of a topic; for example, ("t","a") and then ("t","b")
        // give {t: {a, b}}.
        Map<String, SubscriptMsgDetailInfo> subMap = directSubs.get(messageTopic);
        if (null == subMap) {
            subMap = new HashMap<String, SubscriptMsgDetailInfo>();
            directSubs.put(messageTopic, subMap);
        }
        // Adding the same topic and type again keeps only the last details.
        subMap.put(messageType, info);
    }

    /**
     * 设置订阅消息集合
     * 该方法会清空之前通过 {@link #addDirectSubscription(String, String, boolean, int)} 等方法添加的订阅规则,
     * 新的订阅在初始化时转换为 {@link Binding#direct(String, String, String, int, boolean)}
     *
     * @param subInfos 订阅消息集合(key为Topic,  key为messageType, value为订阅消息详细信息)
     */
    @Deprecated
    public void setSubscription(Map<String, Map<String, SubscriptMsgDetailInfo>> subInfos) {
        // Convert and combine into binding list
        bindings.clear();
        directSubs.clear();
        // Both bindings and directSubs are cleared before the new entries are added.
        // A null subInfos fails here after bindings has already been emptied.
        for (Map.Entry<String, Map<String, SubscriptMsgDetailInfo>> sub : subInfos.entrySet()) {
            // Each entry goes through addSubscription, so an empty topic or type throws partway
            // and leaves the entries added before it in place.
            String topic = sub.getKey();
            for (Map.Entry<String, SubscriptMsgDetailInfo> detail : sub.getValue().entrySet()) {
                String key = detail.getKey();
                // All the subscriptions are presumably belong to default_group cluster
                addSubscription(topic, key, detail.getValue().isPersistence(), detail.getValue().getWaterMark());
            }
        }
    }
    
    private static List<Binding> convertBindingMapToBindingList(Map<String, Map<String, SubscriptMsgDetailInfo>> subInfos) {
    	// Copies only the outer map; the inner maps are still shared with the caller.
    	Map<String, Map<String, SubscriptMsgDetailInfo>> subs = new HashMap<String, Map<String, SubscriptMsgDetailInfo>>(subInfos);
    	List<Binding> bindingList = new ArrayList<Binding>();
    	for (Map.Entry<String, Map<String, SubscriptMsgDetailInfo>> sub : subs.entrySet()) {
            String topic = sub.getKey();
            Binding tempBinding = null;
            for (Map.Entry<String, SubscriptMsgDetailInfo> detail : sub.getValue().entrySet()) {
                String key = detail.getKey();
                // All the subscriptions are presumably belong to default_group cluster
                tempBinding = Binding.direct(topic, key, TEMP_GROUP, detail.getValue().getWaterMark(), detail.getValue().isPersistence());
                // One direct binding per topic and type pair, so {t: {a, b}} gives two bindings,
                // both in DEFAULT_GROUP.
                bindingList.add(tempBinding);
            }
        }
    	return bindingList;
    }

    
    public void setNotifyManager(NotifyManager notifyManager) {
    	this.notifyManager = notifyManager;
    }
    
    /**
     * With this constructor, setNotifyManager must be called before init, or init fails on a null
     * manager.
     */
    public SubscriptionHelper() {

    }
    
    public SubscriptionHelper(NotifyManager mng) {
    	this.notifyManager = mng;
    }


    
    public void init() throws Exception {
    	// Direct subscriptions are added at the end, after any bindings already gathered, and in
    	// map iteration order.
    	this.bindings.addAll(convertBindingMapToBindingList(directSubs));
    	// The manager receives the same list object that this helper keeps.
    	notifyManager.subscriberAfterInited(bindings);
    }
}
