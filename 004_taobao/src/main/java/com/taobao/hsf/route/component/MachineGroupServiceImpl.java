/*
 * Looks up a host's machine group through IPManager and normalizes the node group into a
 * dash-separated name. init stores the group of the environment's published host, and
 * getCurrentMachineGroup returns that stored value, which stays null until init runs.
 */
package com.taobao.hsf.route.component;

import com.taobao.hsf.FrameworkComponent;
import com.taobao.hsf.common.Env;
import com.taobao.hsf.route.service.MachineGroupService;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.vipserver.client.core.Host;
import com.taobao.vipserver.client.ipms.IPManager;

import java.util.Collections;
import java.util.List;

import static com.taobao.hsf.logger.LoggerInit.LOGGER_CONFIG;

public class MachineGroupServiceImpl implements MachineGroupService, FrameworkComponent {
    private String currentMachineGroup;
    private Env env = HSFServiceContainer.SHARED_CONTAINER.getInstance(Env.class);

    @Override
    public String getMachineGroup(String host) {
        if(null == host || host.isEmpty()) {
            LOGGER_CONFIG.warn("host is null when getting machine group");
            return null;
        }
        String machineGroup = null;
        try {
            List<Host> hosts = IPManager.getHostsByIPs(Collections.singletonList(host));
            if (null != hosts && !hosts.isEmpty()) {
                Host hostObj = hosts.get(0);
                if (null != hostObj) {
                    String nodeGroup = hostObj.getNodeGroup();
                    if (null != nodeGroup) {
                        // Trims first, then turns every slash and colon into a dash; for example "
                        // a/b:c " becomes "a-b-c".
                        machineGroup = nodeGroup.trim().replace("/", "-").replace(":", "-");
                    }
                }
            }
        } catch (Throwable t) {
            // Any Throwable from the lookup is logged and becomes a null result instead of
            // propagating.
            LOGGER_CONFIG.error("HSF", "get machine group failed", t);
            return null;
        }
        // A missing or empty group is only logged; the caller still gets null or "".
        if(null == machineGroup || machineGroup.isEmpty()) {
            LOGGER_CONFIG.warn("HSF", "machine group of current host [{}] is null", host);
        }
        return machineGroup;
    }

    @Override
    public String getCurrentMachineGroup() {
        return currentMachineGroup;
    }

    public void init() {
        currentMachineGroup = getMachineGroup(env.getPubHost());
    }

    /**
     * The component is identified by the service interface's simple name.
     */
    public String name() {
        return MachineGroupService.class.getSimpleName();
    }
}
