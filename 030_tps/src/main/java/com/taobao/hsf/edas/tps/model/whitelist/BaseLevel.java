/*
 * Base for whitelist levels: holds a name and a lazily created set of allowed consumer app names.
 * Because the list is a HashSet, the contains check in addConsumer only avoids a repeated add.
 */
package com.taobao.hsf.edas.tps.model.whitelist;

import java.util.Collection;
import java.util.HashSet;

public abstract class BaseLevel {
    private String name;
    private Collection<String> appNameList;

    public BaseLevel(String name){
        this.name = name;
    }

    public void addConsumer(String appName){
        if(!getAppNameList().contains(appName)) {
            getAppNameList().add(appName);
        }
        
    }
    public Collection<String> getAppNameList() {
        if(appNameList == null){
            appNameList = new HashSet<String>();
        }
        return appNameList;
    }
    public String getName() {
        return name;
    }
}
