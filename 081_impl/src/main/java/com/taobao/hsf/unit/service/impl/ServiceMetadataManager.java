/*
 * Keeps one process-wide static set of service metadata marked as centralized; callers add to it,
 * clear it, or read it, and each read returns a new copy.
 */
package com.taobao.hsf.unit.service.impl;

import com.taobao.hsf.model.metadata.ServiceMetadata;

import java.util.HashSet;
import java.util.Set;

public class ServiceMetadataManager {

    /**
     * 所有中心化服务的MataData
     */
    private static final Set<ServiceMetadata> centerService = new HashSet<ServiceMetadata>();

    /**
     * 添加中心化服务的MataData
     */
    public static void addCenterService(ServiceMetadata serviceMetadata){
        centerService.add(serviceMetadata);
    }

    public static void clear(){
        centerService.clear();
    }

    public static Set<ServiceMetadata> getCenterService(){
        // Callers get a new set, so they can iterate it and then clear the shared set without
        // touching their copy.
        Set<ServiceMetadata> cp=new HashSet<ServiceMetadata>();
        cp.addAll(centerService);
        return cp;
    }

}
