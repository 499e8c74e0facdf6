/*
 * Decides whether an invocation stays in the current region and which region it should go to, from
 * the metadata's region value: null or "local", "center", "global", or anything else. Both
 * decisions use one static RegionSelector taken from the service container. When that selector is
 * absent, every call counts as local and no target region is returned.
 */
package com.taobao.hsf.unit.service.impl;

import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.global.RegionSelector;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.region.RegionService;
import com.taobao.hsf.util.HSFServiceContainer;

import java.lang.reflect.Method;

public class RegionServiceIml implements RegionService{

    /**
     * Looked up once when the class loads and may be null; every method checks for null before
     * using it.
     */
    private static final RegionSelector regionSelector=HSFServiceContainer.getInstance(RegionSelector.class);

    @Override
    public boolean isRegionLocalInvoke(ServiceMetadata metadata, Method invokeMethod, HSFRequest request) {
        if(metadata.getRegion()==null||metadata.getRegion().equals("local")){
            return true;
        }else if(regionSelector==null){
            // Without a selector no target region is known, so the call stays local.
            return true;
        }else {
            String localRegion=regionSelector.getCurrentRegion();
            // For "center", the call is remote only when a center region is known and differs from
            // the current region; an unknown center keeps the call local.
            if(metadata.getRegion().equals("center")){
                String centerRegion=regionSelector.getCenterRegion();
                if(centerRegion!=null&&!localRegion.equals(centerRegion)){
                    return false;
                }else {
                    return true;
                }
            }else if(metadata.getRegion().equals("global")){
                // For "global", the selector picks a region from the interface, method and call
                // arguments; a null result or the current region means a local call.
                String targetRegion=regionSelector.selectRegion(metadata.getIfClazz(),invokeMethod,request.getMethodArgs());
                if(targetRegion!=null&&!targetRegion.equals(localRegion)){
                    return false;
                }else {
                    return true;
                }
            }else {
                // Any other region value always counts as a remote call.
                return false;
            }
        }
    }

    @Override
    public String getTargetRegion(ServiceMetadata metadata, Method invokeMethod, HSFRequest request) {
        String targetRegion=null;
        if(regionSelector!=null){
            String localRegion=regionSelector.getCurrentRegion();
            if(metadata.getRegion()==null||metadata.getRegion().equals("local")){
                // Local and unset regions have no target, so null comes back just as it does
                // without a selector.
                targetRegion=null;
            }else if(metadata.getRegion().equals("global")){
                targetRegion=regionSelector.selectRegion(metadata.getIfClazz(),invokeMethod,request.getMethodArgs());
            }else if(metadata.getRegion().equals("center")){
                targetRegion=regionSelector.getCenterRegion();
            }else {
                // Any other region value targets the current region.
                targetRegion=localRegion;
            }
        }

        return targetRegion;
    }

    @Override
    public String getCurrentRegion() {
        if(regionSelector!=null){
            return regionSelector.getCurrentRegion();
        }
        return null;
    }
}
