/*
 * Sets the attribute spas_need_auth=true on the consumer's service metadata when a notified
 * provider address carries _auth=y. This is the flag that SpasConfigPostProcessor writes into
 * service parameters. The address list is returned unchanged.
 */
package com.taobao.hsf.plugins.spas;

import java.util.List;

import org.apache.dubbo.common.URL;
import org.apache.dubbo.common.extension.Activate;
import org.apache.dubbo.registry.AddressListener;
import org.apache.dubbo.rpc.cluster.Directory;
import org.apache.dubbo.rpc.model.ApplicationModel;
import org.apache.dubbo.rpc.model.ServiceMetadata;

@Activate(order = 500)
public class SpasConfigAddressListener implements AddressListener {

    @Override
    public List<URL> notify(List<URL> addresses, URL consumerUrl, Directory registryDirectory) {
        // Null or empty lists pass straight through, with no metadata lookup.
        if (addresses == null || addresses.isEmpty()) {
            return addresses;
        }
        for (URL url : addresses) {
            String needAuth = url.getParameter("_auth");

            // One flagged address is enough, so the scan stops at the first match.
            if (needAuth != null && needAuth.equals("y")) {
                ServiceMetadata serviceMetadata = ApplicationModel.getConsumerModel(consumerUrl.getServiceKey()).getServiceMetadata();
                serviceMetadata.addAttribute("spas_need_auth", true);
                break;
            }
        }
        return addresses;
    }
}
