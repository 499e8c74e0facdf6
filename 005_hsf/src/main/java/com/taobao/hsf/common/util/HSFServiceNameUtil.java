package com.taobao.hsf.common.util;

import org.apache.dubbo.common.URL;
import org.apache.dubbo.common.utils.StringUtils;
import org.apache.dubbo.rpc.model.ServiceMetadata;

/**
 * HSF service name utils.
 */
public class HSFServiceNameUtil {

    /**
     * get unique service key, like Service:version
     * @param serviceMetadata ServiceMetadata
     * @return unique service key
     */
    public static String getHSFServiceUniqueName(ServiceMetadata serviceMetadata){
        // An empty or missing version yields the bare interface name, e.g. "DemoService";
        // otherwise "DemoService:1.0.0".
        if (StringUtils.isEmpty(serviceMetadata.getVersion())) {
            return serviceMetadata.getServiceInterfaceName();
        }

        return serviceMetadata.getServiceInterfaceName() + ":" + serviceMetadata.getVersion();
    }

    /**
     * get unique service key, like Service:version
     * @param url URL
     * @return unique service key
     */
    public static String getHSFServiceUniqueName(URL url){
        // Same rule, reading the version from the URL's "version" parameter.
        if (StringUtils.isEmpty(url.getParameter("version"))) {
            return url.getServiceInterface();
        }

        return url.getServiceInterface() + ":" + url.getParameter("version");
    }

}
