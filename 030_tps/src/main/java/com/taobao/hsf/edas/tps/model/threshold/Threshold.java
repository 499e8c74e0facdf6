/*
 * The top-level threshold rule maps service unique names to service levels. For each request it
 * forwards to the level for the target service, and requests to services with no entry are
 * allowed. validate passes only if every service level validates, and it also passes when there
 * are none.
 */
package com.taobao.hsf.edas.tps.model.threshold;

import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.tps.service.TPSRule;

import java.util.HashMap;
import java.util.Map;

public class Threshold extends TPSRule {
    private Map<String, ServiceLevel> services;

    /**
     * The level's name must equal the request's target service unique name for matches to find it.
     * A later level with the same name replaces the earlier one.
     */
    public void addServiceLevel(ServiceLevel serviceLevel) {
        getServices().put(serviceLevel.getName(), serviceLevel);
    }

    @Override
    public String getName() {
        return "Threshold";
    }

    public Map<String, ServiceLevel> getServices() {
        if (services == null) {
            services = new HashMap<String, ServiceLevel>();
        }
        return services;
    }

    @Override
    public boolean matches(Object target, HSFRequest request) {

        String serviceUniqueName = request.getTargetServiceUniqueName();
        if (getServices().containsKey(serviceUniqueName)) {
            ServiceLevel sl = getServices().get(serviceUniqueName);
            if (sl != null) {
                return sl.matches(request);
            }
        }
        return true;
    }

    @Override
    public String toString() {
        return "Threshold [services=" + services + "]";
    }

    public boolean validate() {
        for (ServiceLevel sl : getServices().values()) {
            if (!sl.validate()) {
                return false;
            }
        }
        return true;
    }

}
