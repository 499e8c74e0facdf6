/*
 * Holds the addresses of one service and derives the list that calls should actually use. Callers
 * set the full list and an optional flow control rule, and may add or remove isolated (invalid)
 * addresses, which triggers recomputation. refreshAddress first derives the local subset from the
 * rule, or from the global virtual machine-room rule when one exists. It then derives the
 * available list as local-minus-invalid or all-minus-invalid, depending on the rule's
 * local-preference decision. Derived lists are rebuilt and swapped into volatile fields rather
 * than edited in place.
 */
package com.taobao.hsf.route.service;

import com.taobao.hsf.globalrule.GlobalRule;
import com.taobao.hsf.globalrule.GlobalRuleHolder;
import com.taobao.hsf.globalrule.VirtualCmRule;
import com.taobao.hsf.log.LoggerInit;
import com.taobao.hsf.route.flowcontrol.FlowControlRule;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.logging.Log;

/**
 * 
 * 一个服务地址池对象
 * 
 */
public class AddressBucket {

    private static Log                    LOGGER                = LoggerInit.LOGGER;
    private static final String           PATTERN_MSG           = "[AddressBucket-{0}] Refresh: all amount [{1}], available amount [{2}], local preferred switch [{3}].";

    private String                        serviceUniqueName     = null;                                                                                //服务(提供者)名称
    /**
     * Set only through setAllAddresses as an unmodifiable view, or lazily as an empty list by
     * getAllAddresses.
     */
    private volatile List<String>         allAddresses          = null;                                                                                //服务所有地址
    private volatile List<String>         localAddresses        = null;                                                                                //服务本地地址
    private volatile List<String>         invalidAddresses      = null;                                                                                //禁止访问的地址
    /**
     * Stays null until the first refresh, so getAvailableAddresses can return null for a bucket
     * that has never been set up.
     */
    private volatile List<String>         availableAddresses    = null;                                                                                //可用的地址,最终服务调用,直接使用 

    private volatile FlowControlRule      flowControlRule       = null;                                                                                //流控规则

    public AddressBucket(String serviceUniqueName){
        this.serviceUniqueName = serviceUniqueName;
    }

    /**
     * Adding an address that is already present returns false and skips the refresh.
     */
    public synchronized boolean addInvalidAddress(String serviceUniqueName, String invalidAddress) {
        // 假如已经存在，则不用重复处理
        if (this.getInvalidAddresses().contains(invalidAddress)) {
            return false;
        } else {
            if (this.getInvalidAddresses().add(invalidAddress)) {
                refreshAvailableAddress();

                return true;
            } else {
                return false;
            }
        }
    }

    public List<String> getAllAddresses() {
        // Before setAllAddresses this hands out a mutable empty list; afterwards the unmodifiable
        // view is returned, so callers cannot rely on adding to it.
        if (this.allAddresses == null) {
            this.allAddresses = new ArrayList<String>();
        }

        return allAddresses;
    }

    public List<String> getAvailableAddresses() {
        return availableAddresses;
    }

    public synchronized List<String> getInvalidAddresses() {
        if (this.invalidAddresses == null) {
            // The synchronized wrapper guards removeInvalidAddressesAndRefresh, which removes
            // entries without holding the bucket lock.
            invalidAddresses = Collections.synchronizedList(new ArrayList<String>());
        }

        return invalidAddresses;
    }

    public List<String> getLocalAddresses() {
        if (this.localAddresses == null) {
            localAddresses = new ArrayList<String>();
        }

        return localAddresses;
    }

    public void removeInvalidAddressesAndRefresh(List<String> needDeleteList) {
        boolean needRefresh = false;
        // The refresh runs at most once, and only when at least one address was actually in the
        // invalid list.
        for (String address : needDeleteList) {
            if (this.getInvalidAddresses().remove(address)) {
                needRefresh = true;
            }
        }
        if (needRefresh) {
            refreshAvailableAddress();
        }
    }

    /**
     * Collections.unmodifiableList wraps without copying, so later changes to the caller's list
     * show through, and a null list throws NullPointerException.
     */
    public void setAllAddresses(List<String> addresses) {
        // 地址列表become to unmodifiable list
        this.allAddresses = Collections.unmodifiableList(addresses);

        // 刷新地址
        refreshAddress();
    }

    private void refreshLocalAddress() {
        //没有值直接返回,无地址可分则
        if (null == this.allAddresses) {
            // With no full list set yet, the previous local list is left as it is.
            return;
        }

        List<String> newLocamAddresses;
        // Without a rule every address counts as local, held in a fresh copy.
        if (null == flowControlRule) { //没有分区规则
            newLocamAddresses = new ArrayList<String>();
            newLocamAddresses.addAll(this.allAddresses);
        } else {//存在分区规则(需要进行切分)
            GlobalRule globalRule = GlobalRuleHolder.getGlobalRule(); //获取全局配置规则
            // A global virtual machine-room rule overrides the bucket's own flow control rule for
            // choosing local addresses, but only when a flow control rule is set at all.
            if (null != globalRule && null != globalRule.getVirtualCmRule()) { //优先使用虚拟机房规则
                VirtualCmRule virtualCmRule = globalRule.getVirtualCmRule();
                newLocamAddresses = virtualCmRule.siftLocalAddress(this.allAddresses);
            } else {
                newLocamAddresses = flowControlRule.siftLocalAddress(this.allAddresses);
            }
        }

        // Replaced as a whole, so readers of the volatile field see either the old list or the new
        // one.
        this.localAddresses = newLocamAddresses;
    }

    public void setFlowControlRule(FlowControlRule flowControlRule) {
        this.flowControlRule = flowControlRule;
        refreshAddress();//刷新地址
    }

    /**
     * Local addresses must be recomputed first because the available list is derived from them.
     */
    public synchronized void refreshAddress() {
        refreshLocalAddress();
        refreshAvailableAddress();
    }

    @Override
    public String toString() {
        return "AddressBucket [allAddresses=" + allAddresses + ", invalidAddresses="
               + invalidAddresses + ", localAddresses=" + localAddresses
               + ", availableAddresses=" + availableAddresses + "]";
    }

    /**
     * 刷新可用地址（所有地址-无效地址）
     */
    private synchronized void refreshAvailableAddress() {
        // 能够使用的可用地址
        List<String> allAddresses = getAllAddresses();//所有地址
        // Without a rule the available list is every address minus the invalid ones, and it is not
        // wrapped as unmodifiable.
        if (null == flowControlRule) {// 未配置分区规则,直接使用全部地址作为可用地址
            availableAddresses = getAvailableAddresses(allAddresses);
            String msg = MessageFormat.format(PATTERN_MSG, serviceUniqueName,
                    allAddresses.size(), availableAddresses.size(), "off");
            LOGGER.info(msg);
        } else { // 配置了分区规则
            // 取得本机可用地址
            List<String> localAvailableAddresses = getAvailableAddresses(getLocalAddresses());//可用的本地地址

            // 如果本机可用地址
            String msg = null;
            // Example: 10 addresses, 3 of them local with 1 of those invalid, gives 2 local
            // available addresses. isLocalPreferred(10, 2) then decides whether calls stay on
            // those 2 or go to the 9 valid addresses overall.
            if (localAvailableAddresses.size() > 0
                    && flowControlRule.isLocalPreferred(allAddresses.size(),
                            localAvailableAddresses.size())) {
                // 可用地址变为本机可用地址
                availableAddresses = Collections.unmodifiableList(localAvailableAddresses);
                msg = MessageFormat.format(PATTERN_MSG, serviceUniqueName,
                        allAddresses.size(), availableAddresses.size(), "on");

                StringBuilder sb = new StringBuilder(msg);
                if (null != availableAddresses) {
                    sb.append(" Available addresses [");
                    for (String address : availableAddresses) {
                        sb.append("  >>> ").append(address).append("\n");
                    }
                    sb.append("]");
                }
            } else {
                // 可用地址变为所有可用地址
                availableAddresses = Collections.unmodifiableList(getAvailableAddresses(allAddresses));
                msg = MessageFormat.format(PATTERN_MSG, serviceUniqueName,
                        allAddresses.size(), availableAddresses.size(), "off");
            }
            LOGGER.info(msg);
        }
    }

    /**
     * 根据指定地址列表,在剔除无效地址后得到最终可用地址
     * 
     * @param addresses 待计算地址列表（如所有地址列表或本地地址地址列表）
     */
    private List<String> getAvailableAddresses(List<String> addresses) {
        // Always returns a new list, so callers holding an earlier result are unaffected by later
        // refreshes.
        List<String> result = new ArrayList<String>();
        //注：如果隔离地址为空,那么结果就是addresses的副本
        if (this.getInvalidAddresses().isEmpty()) {
            result.addAll(addresses);
            return result;
        }
        //注：如果隔离地址非空,那么结果就是="addresses"-"隔离地址"
        for (String address : addresses) {
            // Example: [a, b, c] with invalid [b] yields [a, c]; each contains check walks the
            // invalid list.
            if (!this.getInvalidAddresses().contains(address)) {
                result.add(address);
            }
        }
        return result;
    }
}
