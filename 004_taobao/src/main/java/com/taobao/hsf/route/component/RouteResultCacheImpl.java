package com.taobao.hsf.route.component;

import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.route.service.Args2KeyCalculator;
import com.taobao.hsf.route.service.RouteRule;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

/**
 * The route results of one service: the providers of the whole service, of each routed method and
 * of each argument key, computed again on {@link #reset()} from the staged addresses and rule.
 * Keys: {@link #ALL_ADDRESS_KEY}, {@link #INTERFACE_ADDRESS_KEY}, a method's signature, and
 * "signature#key" for an argument key.
 */
public class RouteResultCacheImpl implements RouteResultCache {

    public static final String ALL_ADDRESS_KEY = "original#";
    public static final String INTERFACE_ADDRESS_KEY = "interface_key#";
    public static final String MACHINE_GROUP_PREFIX = "{";
    public static final String MACHINE_GROUP_SUFFIX = "}";

    private final String interfaceVersion;

    private volatile List<ServiceURL> newAllAvailableAddresses = new ArrayList<ServiceURL>();

    private volatile RouteRule newRouteRule;

    private volatile RefHolder refs = new RefHolder(new RouteRule(), new ConcurrentHashMap<String, List<ServiceURL>>());

    public RouteResultCacheImpl(String interfaceVersion) {
        this.interfaceVersion = interfaceVersion;
    }

    @Override
    public RouteResult getArgsAddresses(String method, String[] argsType, Object[] args) {
        RefHolder r = refs;
        String methodSig = RouteRule.joinMethodSigs(method, argsType);
        Args2KeyCalculator calculator = r.rule.getArgsRule().get(methodSig);
        Object key = calculator == null ? null : calculator.calculate(args);
        RouteResult methodResult = methodResult(r, methodSig);
        if (key == null || r.rule.getKeyedRules() == null || !r.rule.getKeyedRules().containsKey(key)) {
            return methodResult;
        }
        String routeKey = methodSig + "#" + key;
        List<ServiceURL> addresses = r.addresses.get(routeKey);
        if (addresses == null) {
            addresses = route(methodResult.getAddresses(), r.rule.getKeyedRules().get(key), r.rule);
            List<ServiceURL> old = r.addresses.putIfAbsent(routeKey, addresses);
            addresses = old != null ? old : addresses;
        }
        return new RouteResult(routeKey, addresses);
    }

    @Override
    public RouteResult getInterfaceAddresses() {
        return interfaceResult(refs);
    }

    @Override
    public void setAllAvailableAddresses(List<ServiceURL> allAvailableAddresses) {
        this.newAllAvailableAddresses = allAvailableAddresses;
    }

    @Override
    public void setRouteRule(RouteRule routeRule) {
        this.newRouteRule = routeRule;
    }

    /**
     * Builds the results of the staged addresses and rule and publishes them at once; the map
     * returned is the one later argument keys are added to.
     */
    @Override
    public ConcurrentHashMap<String, List<ServiceURL>> reset() {
        RouteRule rule = newRouteRule != null && newRouteRule.getKeyedRules() != null ? newRouteRule : new RouteRule();
        List<ServiceURL> all = newAllAvailableAddresses;
        ConcurrentHashMap<String, List<ServiceURL>> addresses = new ConcurrentHashMap<String, List<ServiceURL>>();
        addresses.put(ALL_ADDRESS_KEY, all);
        List<ServiceURL> parent = all;
        if (rule.getInterfaceRule() != null) {
            parent = route(all, rule.getKeyedRules().get(rule.getInterfaceRule()), rule);
            addresses.put(INTERFACE_ADDRESS_KEY, parent);
        }
        for (Map.Entry<String, Object> entry : rule.getMethodRule().entrySet()) {
            addresses.put(entry.getKey(), route(parent, rule.getKeyedRules().get(entry.getValue()), rule));
        }
        refs = new RefHolder(rule, addresses);
        return addresses;
    }

    private static RouteResult methodResult(RefHolder r, String methodSig) {
        List<ServiceURL> addresses = r.addresses.get(methodSig);
        return addresses != null ? new RouteResult(methodSig, addresses) : interfaceResult(r);
    }

    private static RouteResult interfaceResult(RefHolder r) {
        List<ServiceURL> addresses = r.addresses.get(INTERFACE_ADDRESS_KEY);
        return addresses != null ? new RouteResult(INTERFACE_ADDRESS_KEY, addresses)
                : new RouteResult(ALL_ADDRESS_KEY, r.addresses.get(ALL_ADDRESS_KEY));
    }

    /**
     * The parent's providers that match one of the patterns (all of them for a null pattern list);
     * with empty protection, the parent's when none match.
     */
    private static List<ServiceURL> route(List<ServiceURL> parent, List<String> patterns, RouteRule rule) {
        if (patterns == null) {
            return new ArrayList<ServiceURL>(parent);
        }
        List<ServiceURL> result = new ArrayList<ServiceURL>();
        for (ServiceURL url : parent) {
            for (String pattern : patterns) {
                if (match(url, pattern.trim(), rule.isIpRegexOn())) {
                    result.add(url);
                    break;
                }
            }
        }
        return result.isEmpty() && rule.isEmptyProtection() ? parent : result;
    }

    /**
     * A pattern names a host or "host:port", or "{group}" the providers of a machine group; with
     * wildcards on, '*' and '?' match any run of characters and any one.
     */
    private static boolean match(ServiceURL url, String pattern, boolean ipRegexOn) {
        if (pattern.startsWith(MACHINE_GROUP_PREFIX) && pattern.endsWith(MACHINE_GROUP_SUFFIX)) {
            return pattern.substring(1, pattern.length() - 1).equals(url.getParameter("mg"));
        }
        String hostAndPort = url.getHost() + ":" + url.getPort();
        if (!ipRegexOn) {
            return pattern.equals(url.getHost()) || pattern.equals(hostAndPort);
        }
        Pattern regex = Pattern.compile(pattern.replace(".", "\\.").replace("*", ".*").replace("?", "."));
        return regex.matcher(url.getHost()).matches() || regex.matcher(hostAndPort).matches();
    }

    private static class RefHolder {
        private final RouteRule rule;
        private final ConcurrentHashMap<String, List<ServiceURL>> addresses;

        private RefHolder(RouteRule rule, ConcurrentHashMap<String, List<ServiceURL>> addresses) {
            this.rule = rule;
            this.addresses = addresses;
        }
    }

    @Override
    public String toString() {
        return "RouteResultCacheImpl[" + interfaceVersion + "]";
    }
}
