/*
 * Chooses the registry setup for a service before it initialises. The invoke type comes from the
 * service attachment, or failing that from the system property. DUBBO alone replaces the service's
 * registries with a single Dubbo registry. A combined HSF and Dubbo value only sets an attachment
 * flag that asks for an extra Dubbo registry.
 */
package com.taobao.hsf.edas;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.model.metadata.ServiceMetadataBeforeInit;
import com.taobao.hsf.registry.Registry;
import com.taobao.hsf2dubbo.registry.integration.DubboRegistry;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

@Order(-1)
public class EdasInvokeTypeServiceMetadataBeforeInit implements ServiceMetadataBeforeInit {

    @Override
    public void beforeInit(ServiceMetadata serviceMetadata) {
        String invokeType = (String) serviceMetadata.getAttachment("service.invoke.type");
        // An empty or missing attachment falls back to the system property, which defaults to HSF,
        // so invokeType is never null below.
        if (StringUtils.isEmpty(invokeType)) {
            invokeType = System.getProperty("service.invoke.type", "HSF");
        }
        // Matching ignores case but not spaces, so "HSF, DUBBO" matches no branch and leaves the
        // metadata unchanged.
        if (invokeType.equalsIgnoreCase("DUBBO")) {
            List<Registry> registries = new ArrayList<Registry>();
            DubboRegistry dubboRegistry = new DubboRegistry();
            registries.add(dubboRegistry);
            serviceMetadata.setRegistries(registries);
        } else if (invokeType.equalsIgnoreCase("HSF,DUBBO") ||
                invokeType.equalsIgnoreCase("DUBBO,HSF")) {
            serviceMetadata.putAttachment("addExtraDubboRegistry", true);
        }
    }
}
