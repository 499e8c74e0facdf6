/*
 * Decides which provider addresses count as local by comparing each address's "st" parameter with
 * the local site. The local site comes from the hsf.local.site config entry when it is set, and
 * otherwise from mapping the public host to a site through Router. The two-argument filter widens
 * the match to a whole group of sites when the local site belongs to one of the given groups. When
 * it belongs to none, the filter falls back to the exact single-site match.
 */
package com.taobao.hsf.site;

import com.ali.unit.rule.Router;
import com.taobao.hsf.common.Env;
import com.taobao.hsf.configuration.Config;
import com.taobao.hsf.configuration.ConfigService;
import com.taobao.hsf.governance.local.site.SiteService;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.util.HSFServiceContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class RouterSiteService implements SiteService {
    private static final String LOCAL_SITE = "hsf.local.site";

    // 未配置 hsf.local.site 时，通过IP映射得到site
    private static Env env = HSFServiceContainer.getInstance(Env.class);

    /**
     * Looked up once when the class loads and shared by every instance.
     */
    private static Config config = HSFServiceContainer.SHARED_CONTAINER.getInstance(ConfigService.class).getConfig();

    @Override
    public List<ServiceURL> filterLocalAddresses(List<ServiceURL> allAddresses) {
        // A null local site never equals a provider site, so the result is then empty; addresses
        // without an "st" parameter are never kept.
        String localSite = getLocalSite();
        List<ServiceURL> localAddresses = new ArrayList<ServiceURL>();
        for (ServiceURL address : allAddresses) {
            String providerSite = address.getParameter("st");
            if (providerSite != null && providerSite.equals(localSite)) {
                localAddresses.add(address);
            }
        }
        return localAddresses;
    }

    @Override
    public List<ServiceURL> filterLocalAddresses(List<ServiceURL> allAddresses,
                                                 List<Set<String>> virtualSameSites) {
        // A null group list means there is no virtual grouping, so only the exact single-site
        // match applies.
        if (virtualSameSites != null) {
            String localSite = getLocalSite();
            List<ServiceURL> localAddresses = new ArrayList<ServiceURL>();
            // With a null or empty local site, nothing is treated as local and an empty list is
            // returned.
            if (!StringUtils.isEmpty(localSite)) {
                Set<String> matched = null;
                // Only the first group that contains the local site is used. With local site A and
                // groups {A,B} and {A,C}, providers in A or B are kept but those in C are not.
                for (Set<String> virtualSameSite : virtualSameSites) {
                    if (virtualSameSite.contains(localSite)) {
                        matched = virtualSameSite;
                        break;
                    }
                }
                if (matched != null) {
                    for (ServiceURL address : allAddresses) {
                        String providerSite = address.getParameter("st");
                        if (providerSite != null && matched.contains(providerSite)) {
                            localAddresses.add(address);
                        }
                    }
                    return localAddresses;
                } else {
                    // 没有包含本地site的虚拟同site组，按本地site精确过滤
                    return filterLocalAddresses(allAddresses);
                }
            } else {
                return localAddresses;
            }
        } else {
            return filterLocalAddresses(allAddresses);
        }
    }

    @Override
    public String getLocalSite() {
        // A configured value takes precedence over IP mapping; the entry is read once for the test
        // and again for the return.
        if (config.getString(LOCAL_SITE) != null) {
            return config.getString(LOCAL_SITE);
        } else {
            // Without Env there is no public host to map, so the local site stays unknown (null).
            if (env != null) {
                return 	Router.getSiteByIP(env.getPubHost());
            } else {
                return null;
            }
        }

    }

}
