/*
 * Adds the current machine group as the "mg" property of the service metadata, then delegates
 * export and refer to the wrapped protocol. The lookup goes through the shared
 * MachineGroupService, and "hsf.export.machine.group" can turn it off. Because the property is
 * filled before delegating, the wrapped protocol sees it in both paths.
 */
package com.taobao.hsf.machine.group.protocol;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.configuration.Config;
import com.taobao.hsf.configuration.ConfigService;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.node.MachineGroupService;
import com.taobao.hsf.protocol.AbstractDelegateProtocolInterceptor;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.util.HSFServiceContainer;

import java.util.List;

/**
 * Adds the current machine group to the service metadata on export and refer.
 */
@Order(350)
public class MachineGroupProtocolInterceptor extends AbstractDelegateProtocolInterceptor {
    // machine group
    private MachineGroupService machineGroupService = HSFServiceContainer.getInstance(MachineGroupService.class);

    // config service
    private Config config = HSFServiceContainer.getInstance(ConfigService.class).getConfig();

    // whether to export machine group info
    private boolean exportMachineGroup = config.getBoolean("hsf.export.machine.group", true);

    @Override
    public List<ServiceURL> export(final ServiceMetadata serviceMetadata, final InvocationHandler invocationHandler) {
        fillMachineGroupInfo(serviceMetadata);
        return super.export(serviceMetadata, invocationHandler);
    }

    @Override
    public InvocationHandler refer(final ServiceMetadata serviceMetadata) {
        fillMachineGroupInfo(serviceMetadata);
        return protocol.refer(serviceMetadata);
    }

    /**
     * The property is written only when export is enabled and a service was found. A null or empty
     * group becomes "unknown", so "mg" is never blank once set. An IllegalStateException from
     * getCurrentMachineGroup propagates out of export and refer.
     */
    private void fillMachineGroupInfo(ServiceMetadata serviceMetadata) {
        if (exportMachineGroup && machineGroupService != null) {
            String machineGroup = machineGroupService.getCurrentMachineGroup();

            if (machineGroup != null && !machineGroup.isEmpty()) {
                serviceMetadata.addProperty("mg", machineGroup);
            } else {
                serviceMetadata.addProperty("mg", "unknown");
            }
        }
    }
}
