/*
 * Sets the service metadata's machine-group support flag on each address notification, then always
 * hands the same list to the next listener. Only addresses whose protocol is "hsf" are considered.
 * The flag becomes true when every one of them carries a non-empty "mg" parameter.
 */
package com.taobao.hsf.machine.group.address;

import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.Protocol;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.registry.AbstractAddressListenerInterceptor;
import com.taobao.hsf.registry.Registry;

import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Address listener that marks whether all HSF addresses carry machine group info
 */
public class MachineGroupAddressListenerInterceptor extends AbstractAddressListenerInterceptor {
    @Override
    public void notify(Registry registry, Protocol protocol, ServiceMetadata serviceMetadata,
                       List<ServiceURL> addresses) {
        // A null or empty list leaves the flag unchanged.
        if (addresses != null && !addresses.isEmpty()) {
            int notHSFAddressCount = 0;
            int containsGroupAddressCount = 0;
            for (ServiceURL address : addresses) {
                if (!"hsf".equals(address.getProtocol())) {
                    notHSFAddressCount++;
                    continue;
                }

                String site = address.getParameter("mg");
                if (StringUtils.isNotEmpty(site)) {
                    containsGroupAddressCount++;
                }
            }

            // For example, with 5 addresses, 2 of them non-hsf and 3 carrying mg, 3 == 5 - 2 gives
            // true. A list with no hsf addresses gives 0 == 0, also true.
            serviceMetadata.setSupportMachineGroup(containsGroupAddressCount == addresses.size() - notHSFAddressCount);
        }

        next.notify(registry, protocol, serviceMetadata, addresses);
    }
}
