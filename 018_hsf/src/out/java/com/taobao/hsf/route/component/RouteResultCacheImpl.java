/*
 * Caches, for one service, which provider addresses survive the routing rules: at interface level,
 * at method level and for keys derived from call arguments. Callers stage a new address list and
 * rule with the two setters and then call reset. reset filters the staged addresses into keyed,
 * interface and method lists and publishes them together as a new RefHolder in one volatile write.
 * getArgsAddresses reads that snapshot once per call. Per-method, per-key results are computed on
 * first use and stored in the snapshot's maps through a synchronized putIfAbsent, and reset drops
 * them by starting from empty maps.
 */
package com.taobao.hsf.route.component;

import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.route.service.Args2KeyCalculator;
import com.taobao.hsf.route.service.RouteRule;
import com.taobao.middleware.logger.Logger;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * 用以缓存某个ServiceProvider下的路由结果及和客户端参数无关的所有可用地址
 */
public class RouteResultCacheImpl implements RouteResultCache {

    private static final Logger LOGGER = LoggerInit.LOGGER;

    /**
     * 内部持有的ref
     */
    private static class RefHolder {

        private final List<String> allAvailableAddresses;// 可用ip
        private final RouteRule routingRule;// 路由规则
        /**
         * Built in reset for every key in the rule's keyedRules, each holding the staged addresses
         * that pass that key's IP list.
         */
        private final Map<Object, List<String>> allKeyedAddresses;// key和ip对应关系

        /**
         * Stays null when no interface rule resolves, which makes lookups fall back to
         * allAvailableAddresses.
         */
        private final List<String> interfaceAddresses;// 接口级的ip列表
        /**
         * Keys come from the method rule map, while lookups build them with
         * RouteRule.joinMethodSigs, so an entry is only found if both use the same form.
         */
        private final Map<String, List<String>> methodAddresses;// 方法级的ip列表

        private final Map<String, Map<Object, List<String>>> methodKeyedAddresses;// 方法级key和ip对应关系

        /**
         * Fields are assigned once; after the holder is published, only methodKeyedAddresses and
         * its inner maps keep growing, through putIfAbsent.
         */
        public RefHolder(List<String> allAvailableAddresses, RouteRule routingRule, Map<Object, List<String>> allKeyedAddresses,
                List<String> interfaceAddresses, Map<String, List<String>> methodAddresses,
                Map<String, Map<Object, List<String>>> methodKeyedAddresses) {
            this.allAvailableAddresses = allAvailableAddresses;
            this.routingRule = routingRule;
            this.allKeyedAddresses = allKeyedAddresses;
            this.interfaceAddresses = interfaceAddresses;
            this.methodAddresses = methodAddresses;
            this.methodKeyedAddresses = methodKeyedAddresses;
        }

    }

    /**
     * 将*转化为.*, ?转化为.{1}, .转化为\\.
     */
    private static String doRegularExpressionReplace(String pattern) {
        // Dots are escaped first so the dots added for * and ? stay live; for example 10.1.*.?
        // becomes 10\.1\..*\..{1}, and other regex characters pass through unchanged.
        if (pattern == null) {
            return pattern;
        }

        pattern = pattern.replaceAll("\\.", "\\\\.");
        pattern = pattern.replaceAll("\\*", "\\.\\*");
        pattern = pattern.replaceAll("\\?", "\\.{1}");
        return pattern;
    }

    /**
     * 根据subscribedAddressList过滤addresses
     */
    private static List<String> filter(List<String> addresses, List<String> subscribedAddressList, boolean isIpRegexOn) {
        // A null address list gives a new empty list, so callers get a list back in both branches.
        if (addresses == null) {
            return new ArrayList<String>();
        }

        if (isIpRegexOn) {
            return filterWithRegex(addresses, subscribedAddressList);
        } else {
            return filterWithoutRegex(addresses, subscribedAddressList);
        }
    }

    /**
     * @param regxList
     *            订阅的ip列表
     */
    private static List<String> filterWithRegex(List<String> addresses, List<String> regxList) {
        Set<Pattern> patterns = new HashSet<Pattern>();
        for (String regx : regxList) {
            patterns.add(Pattern.compile(doRegularExpressionReplace(regx)));
        }

        List<String> result = new ArrayList<String>();
        // Each address is added at most once and in input order, however many patterns match it.
        for (String address : addresses) {
            for (Pattern pattern : patterns) {
                if (pattern.matcher(address).matches()) {
                    result.add(address);
                    break;
                }
            }
        }
        return result;
    }

    private static List<String> filterWithoutRegex(List<String> addresses, List<String> ipRule) {
        List<String> result = new ArrayList<String>();
        Set<String> prefixes = new HashSet<String>(ipRule.size(), 1.0f);
        List<String> wildcardPrefixes = new ArrayList<String>();

        for (String rule : ipRule) {
            // A bare * rule returns every address at once and ignores the remaining rules.
            if (rule.equals("*")) {
                result.addAll(addresses);
                return result;
            }

            int index = rule.indexOf(":");
            if (index > -1) {
                prefixes.add(rule.substring(0, index));
            } else {
                // The text before the first * is a plain string prefix: 10.1.* admits IPs starting
                // with 10.1., and 10.1* also admits 10.15.0.1.
                index = rule.indexOf("*");
                if (index > -1) {
                    wildcardPrefixes.add(rule.substring(0, index));
                } else {
                    prefixes.add(rule);
                }
            }

        }

        // The port is stripped from each address; an exact IP match is tried first, then the
        // wildcard prefixes until one matches.
        for (String address : addresses) {
            String ip = address;
            int index = address.indexOf(":");
            if (index > -1) {
                ip = address.substring(0, index);
            }

            boolean matched = prefixes.contains(ip);
            for (int i = 0; !matched && i < wildcardPrefixes.size(); i++) {
                matched = ip.startsWith(wildcardPrefixes.get(i));
            }
            if (matched) {
                result.add(address);
            }
        }

        return result;
    }

    /**
     * 求两个Collection相交的部分
     */
    private static <T> void intersection(Collection<T> c1, Collection<T> c2, Collection<T> result) {
        // Keeps c1's order and any duplicates it has; each element costs one c2.contains call.
        for (T e : c1) {
            if (c2.contains(e)) {
                result.add(e);
            }
        }
    }

    /**
     * Locks on the map itself, so callers that each built a value agree on a single stored value;
     * a caller that loses the race gets the existing value back.
     */
    private static <K, V> V putIfAbsent(Map<K, V> m, K key, V value) {
        synchronized (m) {
            V exist = m.get(key);

            if (exist == null) {
                m.put(key, value);
                return value;
            } else {
                return exist;
            }
        }
    }

    // for reset
    private volatile List<String> newAllAvailableAddresses = new ArrayList<String>();
    /**
     * Staged inputs: the setters only record them, and they take effect when reset builds the next
     * snapshot from them.
     */
    private volatile RouteRule newRoutingRule;

    /**
     * 参与计算的ref
     */
    private volatile RefHolder refs = new RefHolder(new ArrayList<String>(),
            new RouteRule(), new HashMap<Object, List<String>>(), new ArrayList<String>(),
            new HashMap<String, List<String>>(), new HashMap<String, Map<Object, List<String>>>());

    /**
     * Used only in log messages.
     */
    private final String serviceUniqueName;

    public RouteResultCacheImpl(String serviceUniqueName) {
        this.serviceUniqueName = serviceUniqueName;
    }

    /**
     * unitName is not stored, so this behaves the same as the one-argument constructor.
     */
    public RouteResultCacheImpl(String unitName,String serviceUniqueName){
        this.serviceUniqueName=serviceUniqueName;
    }

    @Override
    public List<String> getArgsAddresses(String methodName, String[] parameterTypes, Object[] args) {
        return getArgsAddressesWithoutLock(methodName, parameterTypes, args);
    }

    @Override
    public List<String> getInterfaceAddresses() {
        return getInterfaceAddressesWithoutLock();
    }

    /**
     * Builds from whatever the setters last staged, so call it after them.
     */
    @Override
    public void reset() {
        resetWithoutLock();
    }

    /**
     * The reference is kept, not copied, and becomes the snapshot's allAvailableAddresses at the
     * next reset.
     */
    @Override
    public void setAllAvailableAddresses(List<String> allAvailableAddresses) {
        this.newAllAvailableAddresses = allAvailableAddresses;
    }

    @Override
    public void setRouteRule(RouteRule rule) {
        this.newRoutingRule = rule;
    }

    private List<String> getArgsAddressesWithoutLock(String methodName, String[] parameterTypes, Object[] args) {
        // Reads refs once so every step below uses the same snapshot, even if reset publishes a
        // new one in the meantime.
        RefHolder r = refs;
        if (r.routingRule.getArgsRule() == null) {
            return getMathodAddresses(r, methodName, parameterTypes);
        }

        String methodSig = RouteRule.joinMethodSigs(methodName, parameterTypes);
        Args2KeyCalculator c = r.routingRule.getArgsRule().get(methodSig);
        if (c == null) {
            return getMathodAddresses(r, methodName, parameterTypes);
        }

        // The calculator maps this call's arguments to a rule key; a null key means the call gets
        // method-level routing.
        Object key = c.calculate(args);
        if (key == null) {
            return getMathodAddresses(r, methodName, parameterTypes);
        }

        List<String> addrs4Calculatedkey = r.allKeyedAddresses.get(key);
        // With empty protection on, an unknown key goes straight to the method-level list; with it
        // off, the code continues and caches an empty list for that key.
        if (addrs4Calculatedkey == null && r.routingRule.isEmptyProtection()) {
            return getMathodAddresses(r, methodName, parameterTypes);
        }

        // Results per argument key are cached lazily per method signature.
        Map<Object, List<String>> keyedAddresses = r.methodKeyedAddresses.get(methodSig);
        if (keyedAddresses == null) {
            keyedAddresses = new HashMap<Object, List<String>>();
            // If another thread installed a map first, its map is used, so both threads share one
            // cache.
            keyedAddresses = putIfAbsent(r.methodKeyedAddresses, methodSig, keyedAddresses);
        }

        List<String> res = keyedAddresses.get(key);
        if (res == null) {
            res = new ArrayList<String>();
            if (addrs4Calculatedkey != null) {
                // The key's addresses are narrowed to those also in the method-level list; for
                // example, key {A,B} and method list {B,C} give [B].
                intersection(addrs4Calculatedkey, getMathodAddresses(r, methodName, parameterTypes), res);
            }

            // Empty protection replaces an empty intersection with the full method-level list.
            if (r.routingRule.isEmptyProtection() && res.isEmpty()) {
                res.addAll(getMathodAddresses(r, methodName, parameterTypes));
            }

            // Results live in this snapshot only; reset starts new maps, so cached results go with
            // the old snapshot.
            res = putIfAbsent(keyedAddresses, key, res);
        }
        return res;
    }

    private List<String> getInterfaceAddressesWithoutLock() {
        // A null interface list means no interface rule applied, so every available address is
        // returned.
        return refs.interfaceAddresses == null ? refs.allAvailableAddresses : refs.interfaceAddresses;
    }

    /**
     * Same resolution as getMathodAddresses, but it reads the current refs field instead of a
     * given snapshot.
     */
    private List<String> getMathodAddressesWithoutLock(String methodName, String[] paramTypeStrs) {
        List<String> res = null;
        if (refs.methodAddresses != null && !refs.methodAddresses.isEmpty()) {
            res = refs.methodAddresses.get(RouteRule.joinMethodSigs(methodName, paramTypeStrs));
        }

        return res == null ? getInterfaceAddressesWithoutLock() : res;
    }

    /**
     * Resolution order: the exact method-signature entry, then the interface list, then all
     * available addresses.
     */
    private static List<String> getMathodAddresses(RefHolder r, String methodName, String[] paramTypeStrs) {
        List<String> res = null;
        if (r.methodAddresses != null && !r.methodAddresses.isEmpty()) {
            res = r.methodAddresses.get(RouteRule.joinMethodSigs(methodName, paramTypeStrs));
        }
        if (res == null) {
            res = r.interfaceAddresses == null ? r.allAvailableAddresses : r.interfaceAddresses;
        }
        return res;
    }

    /**
     * 一次性重置allKeyedAddresses, interfaceAddresses和mathodAddressList三个数据
     */
    private void resetWithoutLock() {
        // Every structure is built in locals and published together at the end, so a reader of
        // refs sees either the old set of lists or the new one.
        Map<Object, List<String>> _allKeyedAddresses = new HashMap<Object, List<String>>();
        List<String> _interfaceAddresses = null;
        Map<String, List<String>> _mathodAddresses = new HashMap<String, List<String>>();
        Map<String, Map<Object, List<String>>> _mathodKeyedAddresses = new HashMap<String, Map<Object, List<String>>>();

        // With no rule or no keyed rules, a default RouteRule replaces the staged one, so the
        // steps below read from a non-null rule.
        if (newRoutingRule == null || newRoutingRule.getKeyedRules() == null) {
            this.newRoutingRule = new RouteRule();
        } else {
            LOGGER.warn("[Address Component] " + "isEmptyProtection: " + newRoutingRule.isEmptyProtection());
            for (Entry<? extends Object, ? extends List<String>> e : newRoutingRule.getKeyedRules().entrySet()) {
                if (e.getValue() == null) {
                    LOGGER.warn("[Address Component] " + "null route rule for key[" + e.getKey() + "]");
                    // A key with a null IP list admits every staged address, copied into a new
                    // list.
                    _allKeyedAddresses.put(e.getKey(), new ArrayList<String>(this.newAllAvailableAddresses));
                } else {
                    // Each key's list is computed here, so argument routing only has to intersect
                    // at call time.
                    _allKeyedAddresses.put(e.getKey(),
                            filter(this.newAllAvailableAddresses, e.getValue(), newRoutingRule.isIpRegexOn()));
                }
            }
        }


        Object key4InterfaceRule = newRoutingRule.getInterfaceRule();
        if (key4InterfaceRule != null) {
            // The interface rule names a key into keyedRules; if that key has no entry, interface
            // routing is skipped and _interfaceAddresses stays null.
            List<String> rule = newRoutingRule.getKeyedRules().get(key4InterfaceRule);
            if (rule != null) {
                _interfaceAddresses = filter(newAllAvailableAddresses, rule, newRoutingRule.isIpRegexOn());

                // With no staged addresses, only a warning is logged and the empty filter result
                // is kept.
                if (newAllAvailableAddresses == null || newAllAvailableAddresses.isEmpty()) {
                    LOGGER.warn("[Address Component] " + "newAllAvailableAddresses is emtpy for service : " + this.serviceUniqueName);
                } else {
                    boolean emptyProtectTriggered = false;
                    // Empty protection falls back to all staged addresses when the rule filters
                    // out every one.
                    if ((_interfaceAddresses == null || _interfaceAddresses.isEmpty())
                            && newRoutingRule.isEmptyProtection()) {
                        _interfaceAddresses = newAllAvailableAddresses;
                        emptyProtectTriggered = true;
                    }

                    LOGGER.info(MessageFormat.format(
                            "[Address Component] " + "route result {0}, addresses remain[{1}], EmptyProtection triggered [{2}]",
                            this.serviceUniqueName, _interfaceAddresses == null ? 0 : _interfaceAddresses.size(),
                            emptyProtectTriggered));
                }
            }
        }

        // 1.如果有接口级的路由规则就走接口级的
        // 2.否则直接走全量的
        Map<String, Object> methodRule = newRoutingRule.getMethodRule();
        if (methodRule != null) {
            for (Entry<String, Object> e : methodRule.entrySet()) {
                // Method rules filter the interface result when there is one, and the full staged
                // list otherwise.
                List<String> parentList = _interfaceAddresses == null ? newAllAvailableAddresses
                        : _interfaceAddresses;

                // Each method maps to a key into keyedRules; a key with no entry is only logged,
                // and the method then falls back to the interface list at lookup.
                List<String> regxList = newRoutingRule.getKeyedRules().get(e.getValue());
                if (regxList != null) {
                    List<String> _mathodAddressList = filter(parentList, regxList, newRoutingRule.isIpRegexOn());

                    boolean emptyProtectTriggered = false;
                    // Protection applies only when the parent list has addresses; an empty parent
                    // keeps the empty filter result.
                    if ((_mathodAddressList == null || _mathodAddressList.isEmpty()) && !parentList.isEmpty()
                            && newRoutingRule.isEmptyProtection()) {
                        _mathodAddressList = parentList;
                        emptyProtectTriggered = true;
                    }

                    _mathodAddresses.put(e.getKey(), _mathodAddressList);
                    LOGGER.warn(MessageFormat.format(
                        "[Address Component] " + "route result  {0}_{1}, addresses remain[{2}], EmptyProtection triggered [{3}]",
                            this.serviceUniqueName, e.getKey(),
                            _mathodAddressList == null ? 0 : _mathodAddressList.size(), emptyProtectTriggered));
                } else {
                    LOGGER.warn(MessageFormat.format(
                        "[Address Component] " + "{0}_{1} generate invalid key [{2}], no corresponding value in routingRuleMap",
                            this.serviceUniqueName, e.getKey(), e.getValue()));
                }
            }
        }

        // _mathodKeyedAddresses starts empty and is filled on demand by getArgsAddresses.
        RefHolder newRefs = new RefHolder(this.newAllAvailableAddresses, newRoutingRule, _allKeyedAddresses,
                _interfaceAddresses, _mathodAddresses, _mathodKeyedAddresses);

        // The staged fields are left as they are, so a later reset with no new setter calls
        // rebuilds from the same inputs.
        refs = newRefs;
    }
}
