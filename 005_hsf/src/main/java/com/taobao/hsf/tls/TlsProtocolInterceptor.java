/*
 * Before delegating export, tags the service metadata with its TLS settings: the server mode
 * letter under "_SSL", and "tlsAuth"="y" when the server requires client authentication.
 */
package com.taobao.hsf.tls;

import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.AbstractDelegateProtocolInterceptor;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;

public class TlsProtocolInterceptor extends AbstractDelegateProtocolInterceptor {

    @Override
    public List<ServiceURL> export(ServiceMetadata serviceMetadata, InvocationHandler invocationHandler) {
        TlsConfig tlsConfig = serviceMetadata.getTlsConfig();
        // A null config or mode leaves any existing "_SSL" property untouched; DISABLED removes it
        // so an earlier tag doesn't linger.
        if (tlsConfig != null && tlsConfig.getServerTlsMode() != null) {
            TlsMode serverTlsMode = tlsConfig.getServerTlsMode();
            switch (serverTlsMode) {
                case DISABLED:
                    serviceMetadata.removeProperty("_SSL");
                    break;
                case ENFORCING:
                    serviceMetadata.addProperty("_SSL", serverTlsMode.getName());
                    break;
                case PERMISSIVE:
                    serviceMetadata.addProperty("_SSL", serverTlsMode.getName());
                    break;
            }
        }
        if (tlsConfig != null && tlsConfig.serverAuthClient()) {
            serviceMetadata.addProperty("tlsAuth", "y");
        }
        // The properties are set first so the delegate's export sees them.
        return super.export(serviceMetadata, invocationHandler);
    }

}
