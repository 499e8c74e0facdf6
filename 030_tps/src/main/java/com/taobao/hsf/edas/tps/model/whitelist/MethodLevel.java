/*
 * A whitelist entry for one method. matches allows the caller only if its app name passes this
 * method's own list; there is no secure-key check, and the request is not read.
 */
package com.taobao.hsf.edas.tps.model.whitelist;

import com.taobao.hsf.domain.HSFRequest;

public class MethodLevel extends BaseLevel {

    public MethodLevel(String name) {
        super(name);
    }

    public boolean matches(String consumerAppName, HSFRequest request){
        //Consumer
        if(AuthCheckUtils.valiAppAuth(getAppNameList(), consumerAppName)){
            return true;
        }

        return false;
    }

    @Override
    public String toString() {
        return "MethodLevel [name=" + getName() + ", appNameList=" + getAppNameList() + "]";
    }
  
}
