/*
 * Runs on each consumer reference config and switches the cluster filter and cluster router off
 * unless the service metadata asks for both. The config is left untouched only when the metadata
 * holds include_filter and include_router lists that contain the filter's and the router factory's
 * names. In every other case, exclusion entries are appended to the filter string and to the
 * include_router parameter. The parameters map is created first, so removeRouter can write into
 * it.
 */
package com.taobao.hsf.cluster.router;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.dubbo.common.extension.Activate;
import org.apache.dubbo.config.ConfigPostProcessor;
import org.apache.dubbo.config.ReferenceConfig;

@Activate(order = 400)
public class ClusterPostProcessor implements ConfigPostProcessor {

    @Override
    public void postProcessReferConfig(ReferenceConfig referenceConfig) {
        Map<String, String> parameters = referenceConfig.getParameters();
        if (parameters == null) {
            parameters = new HashMap<>();
            referenceConfig.setParameters(parameters);
        }

        // Both attributes must be present; if either one is missing, control falls through to the
        // removal at the end.
        if (referenceConfig.getServiceMetadata().getAttribute("include_filter") != null
            && referenceConfig.getServiceMetadata().getAttribute("include_router") != null) {

            List<String> includeFilterList = (List<String>) referenceConfig.getServiceMetadata().getAttribute("include_filter");
            List<String> includeRouterList = (List<String>) referenceConfig.getServiceMetadata().getAttribute("include_router");
            // Both names are needed together; for example, a filter list with cluster-filter but a
            // router list without cluster-router still disables both.
            if (includeFilterList.contains(ClusterClientFilter.NAME) && includeRouterList.contains(ClusterRouterFactory.NAME)) {
                return;
            }
            removeFilter(referenceConfig);
            removeRouter(referenceConfig);
            return;
        }
        removeFilter(referenceConfig);
        removeRouter(referenceConfig);
    }

    // a "-" prefix excludes the named extension
    private void removeFilter(ReferenceConfig referenceConfig) {
        String originFilter = referenceConfig.getFilter();
        if (originFilter != null && !originFilter.isEmpty()) {
            referenceConfig.setFilter(originFilter + "," + "-" + ClusterClientFilter.NAME);
        } else {
            referenceConfig.setFilter("-" + ClusterClientFilter.NAME);
        }
    }

    /**
     * Appends to any existing include_router value, so "a" becomes "a,-cluster-router"; an empty
     * or absent value is replaced by the exclusion alone.
     */
    private void removeRouter(ReferenceConfig referenceConfig) {
        String routerString = referenceConfig.getParameters().get("include_router");
        if (routerString != null && !routerString.isEmpty()) {
            referenceConfig.getParameters().put("include_router", routerString + "," + "-" + ClusterRouterFactory.NAME);
        } else {
            referenceConfig.getParameters().put("include_router", "-" + ClusterRouterFactory.NAME);
        }
    }

}
