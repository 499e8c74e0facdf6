/*
 * Fills in tenant, container and network-environment values on service metadata before it
 * initialises. Each value is set only when the metadata lacks it. Values come from JVM system
 * properties. The container id falls back to one built from the project name and the public host
 * of the shared Env. The _ENV set here is what the address interceptor compares each remote
 * address against.
 */
package com.taobao.hsf.edas;

import com.taobao.hsf.common.Env;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.model.metadata.ServiceMetadataBeforeInit;
import com.taobao.hsf.util.HSFServiceContainer;

import org.apache.commons.lang.StringUtils;

/**
 * 给 _TID 赋值
 * 给 JM.CONTAINER.ID 赋值
 * 给 _ENV 赋值
 */
public class EdasServiceMetadataBeforeInit implements ServiceMetadataBeforeInit {

    public static final String TENANT_ID_SYSTEM_PROPERTY_KEY = "tenant.id";
    public static final String ENV_ID = "env.id";
    /**
     * Env is looked up once, when the class loads, and is reused for every container id built.
     */
    private static final Env env = HSFServiceContainer.getInstance(Env.class);

    @Override
    public void beforeInit(ServiceMetadata serviceMetadata) {
        checkTID(serviceMetadata);
        checkDatumId(serviceMetadata);
        checkNetworkEvn(serviceMetadata);
    }

    private void checkTID(ServiceMetadata serviceMetadata) {
        String tenantID = serviceMetadata.getProperty("_TID");
        // The tenant.id property's value is added as it stands, even when that property is unset
        // too.
        if (StringUtils.isEmpty(tenantID)) {
            tenantID = System.getProperty(TENANT_ID_SYSTEM_PROPERTY_KEY);
            serviceMetadata.addProperty("_TID", tenantID);
        }
    }

    private void checkDatumId(ServiceMetadata serviceMetadata){
        String datumId = (String)serviceMetadata.getAttachment("JM.CONTAINER.ID");
        // A built id has the form ecu:<project.name>:<pubHost>. For example, project shop on host
        // h1 gives ecu:shop:h1, and with no project name it gives ecu:h1.
        if(StringUtils.isEmpty(datumId)){
            datumId = System.getProperty("JM.CONTAINER.ID");
            if(StringUtils.isEmpty(datumId)) {
                String appNameId = System.getProperty("project.name");
                if (StringUtils.isNotEmpty(appNameId)) {
                    datumId = "ecu:" + appNameId + ":" + env.getPubHost();
                } else {
                    datumId = "ecu:" + env.getPubHost();
                }
            }
            serviceMetadata.putAttachment("JM.CONTAINER.ID",datumId);
        }
    }

    private void checkNetworkEvn(ServiceMetadata serviceMetadata) {
        String networkEnv = serviceMetadata.getProperty("_ENV");
        // A missing or empty _ENV takes env.id, or DEFAULT when that property is unset.
        if (StringUtils.isEmpty(networkEnv)) {
            networkEnv = System.getProperty(ENV_ID, "DEFAULT");
            serviceMetadata.addProperty("_ENV", networkEnv);
        }
    }
}
