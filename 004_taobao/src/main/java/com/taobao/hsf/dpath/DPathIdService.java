/*
 * Exposes this node's dpath id and id group, read from Dubbo configuration properties through
 * static getters.
 */
package com.taobao.hsf.dpath;

import org.apache.dubbo.common.config.ConfigurationUtils;

public class DPathIdService {

    public static String getLocalId(){
        return ConfigurationUtils.getProperty("dpath.id");
    }

    public static String getLocalIdGroup(){
        return ConfigurationUtils.getProperty("dpath.id.group");
    }

}
