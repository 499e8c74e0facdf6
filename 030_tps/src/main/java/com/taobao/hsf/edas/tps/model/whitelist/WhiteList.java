/*
 * The top-level whitelist rule. matches reads the caller's app name from the "Consumer-AppName"
 * property and denies the call when it is absent. It then normalizes the target service name and
 * forwards to that service's level; services without a level fall back to the rule-wide app list.
 * validate checks that the rule has some content and contains no empty app names.
 */
package com.taobao.hsf.edas.tps.model.whitelist;

import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.tps.service.TPSRule;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class WhiteList extends TPSRule {
    private Collection<String> appNameList;
    private Map<String, ServiceLevel> services;

    /**
     * Names go into a HashSet, so the contains check only avoids a repeated add.
     */
    public void addConsumer(String appName){
        if(!getAppNameList().contains(appName)) {
            getAppNameList().add(appName);
        }
        
    }
    public void addServiceLevel(ServiceLevel sl){
        getServices().put(sl.getName(), sl);
    }
    public Collection<String> getAppNameList() {
        if(appNameList == null){
            appNameList = new HashSet<String>();
        }
        return appNameList;
    }

    @Override
    public String getName() {
        return "WhiteList";
    }

    public Map<String, ServiceLevel> getServices() {
        if(services==null) {
            services = new HashMap<String, ServiceLevel>();
        }
        return services;
    }

    @Override
    public boolean matches(Object target, HSFRequest request) {
        // consumer name
        String consumerAppName = null;
        if (request.getRequestProp("Consumer-AppName") != null) {
            consumerAppName = (String) request.getRequestProp("Consumer-AppName");
        } 
        // A request without a consumer name is denied here, unlike the threshold rule, which falls
        // back to a limiter.
        if (consumerAppName == null){
            return false;
        }
        
        String serviceName = request.getTargetServiceUniqueName();
        
        // strip the last ":" segment when the unique name has three parts
        if(serviceName.split(":").length == 3){
            serviceName = serviceName.substring(0,serviceName.lastIndexOf(":"));
        }
        // service
        if (getServices().containsKey(serviceName)) {
            ServiceLevel sl = getServices().get(serviceName);
            if (sl != null) {
                return sl.matches(consumerAppName,request);
            }
        } else {
            // Consumer Model
            if(AuthCheckUtils.valiAppAuth(getAppNameList(),consumerAppName)){
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "WhiteList [appNameList=" + appNameList + ", services=" + services + "]";
    }


    public boolean validate(){
        // A rule with neither global names nor services is invalid. Each service level must also
        // list at least one app of its own, so a service with only method entries fails.
        if(getAppNameList().isEmpty() && getServices().isEmpty()){
            return false;
        }
        for(String appName : getAppNameList()){
            if("".equals(appName)){
                return false;
            }
        }
        
        for(ServiceLevel sl : getServices().values()){
            if(sl == null || sl.getAppNameList().isEmpty()) {
                return false;
            }else {
                for(String appName : sl.getAppNameList()){
                    if("".equals(appName)){
                        return false;
                    }
                }
            }
            
        }
        return true;
    }
  
}
