/*
 * Singleton that hands per-service address filtering to the TaeAppFilterComponent registered on
 * the main application model, looked up once in its constructor. With no such component, addFilter
 * does nothing, hasFilter returns false and filterAddress returns the input list unchanged.
 */
package com.taobao.hsf.route.component;

import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ApplicationModelFactory;

import java.util.List;

/**
 * 用来支持用户根据自己的需求对cs的地址列表进行过滤，该过滤器支持针对每一个服务
 */
@Deprecated
public class AppAddressFilterManager {

    /**
     * Created eagerly, so the component lookup runs when the class initializes, and a component
     * registered later is not picked up.
     */
    public final static AppAddressFilterManager instance = new AppAddressFilterManager();

    private TaeAppFilterComponent taeAppFilterComponent;


    private AppAddressFilterManager() {
        ApplicationModel am = ApplicationModelFactory.getMainApplicationModel();
        taeAppFilterComponent = (TaeAppFilterComponent) am.getComponent(TaeAppFilterComponent.NAME);
    }

    public synchronized void addFilter(String serviceName, String className) {
        if (taeAppFilterComponent != null) {
            // Filter classes are loaded through the main application's context class loader, not
            // the caller's.
            taeAppFilterComponent.addFilter(ApplicationModelFactory.getMainApplicationModel().getAppContextClassLoader(), serviceName, className);
        }
    }

    boolean hasFilter(String serviceName) {
        if (taeAppFilterComponent != null) {
            return taeAppFilterComponent.needFilter(serviceName);
        }
        return false;
    }


    public List<String> filterAddress(List<String> serviceAddressList, String serviceName, String methodName, String[] paramTypeStrs, Object[] args) {
        if (taeAppFilterComponent != null) {
            return taeAppFilterComponent.filterAddress(serviceAddressList, serviceName, methodName, paramTypeStrs, args);
        } else {
            return serviceAddressList;
        }
    }

}
