/*
 * Stand-in for the plug-in container's HostInfoService: the host's kind and its applications.
 */
package com.taobao.pandora.api.service.hostinfo;

import java.util.List;

public interface HostInfoService {

    List<ApplicationInfo> getDeployedApplicationInfoList();

    HostType getHostType();
}
