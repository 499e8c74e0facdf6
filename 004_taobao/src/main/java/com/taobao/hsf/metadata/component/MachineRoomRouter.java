/*
 * Splits a service's providers into a local subset and routes each invocation either through a
 * local sub-router followed by the full list, or through the full list alone. Provider updates and
 * virtual machine-room rule events recompute the subset under the instance lock, while flow
 * control rule events only swap the rule read on each call. setRouterFactory must run before any
 * provider list arrives, because it creates both sub-routers that later steps feed.
 */
package com.taobao.hsf.metadata.component;

import com.google.common.eventbus.Subscribe;
import com.taobao.hsf.LifeCycle;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.cluster.AbstractMultiTargetRouter;
import com.taobao.hsf.cluster.Router;
import com.taobao.hsf.cluster.RouterChainBuilder;
import com.taobao.hsf.cluster.RouterFactory;
import com.taobao.hsf.governance.local.BaseLocalAddressFilter;
import com.taobao.hsf.governance.local.LocalAddressFilter;
import com.taobao.hsf.governance.local.site.SiteService;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.plugins.globalrule.GlobalRuleComponent;
import com.taobao.hsf.plugins.globalrule.GlobalRuleService;
import com.taobao.hsf.plugins.globalrule.VirtualCmRuleHandler;
import com.taobao.hsf.plugins.globalrule.component.VirtualCmRule;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.route.flowcontrol.FlowControlRule;
import com.taobao.hsf.util.HSFServiceContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Prefers the providers in the consumer's own machine room while the service's flow control rule
 * says so and they make at least its threshold's share of all providers; else all providers. The
 * local ones are those of this host's site (when every provider tells its site and the site logic
 * is on), else of the global virtual machine-room rule, else of this host's first two address
 * segments.
 */
@Order(300)
public class MachineRoomRouter extends AbstractMultiTargetRouter implements Router, LifeCycle {

    /**
     * Key of the full-list sub-router in getSubRouterMap and the name it is given in
     * setRouterFactory.
     */
    public static final String ORIGINAL_ROUTER_NAME = "original";

    public static final String LOCAL_ROUTER_NAME = "local";

    /**
     * Static, so one switch affects every router instance; flipping it does not recompute existing
     * local lists, which change only on the next provider update or virtual rule event.
     */
    private static volatile boolean siteLogic = true;

    /**
     * Looked up once per instance and may be null; isLocalSiteEnabled checks for that, so
     * refreshLocal never picks a null filter.
     */
    private final SiteService siteService = HSFServiceContainer.getInstance(SiteService.class);

    /**
     * Last fallback in refreshLocal, used when site logic is off and no virtual rule has arrived.
     */
    private final LocalAddressFilter ipSegmentFilter = new BaseLocalAddressFilter() {
        @Override
        public List<ServiceURL> filterLocalAddresses(List<ServiceURL> allAddresses) {
            return filterByIpSegments(allAddresses);
        }
    };

    private Router originalRouter;

    private Router localRouter;

    private volatile FlowControlRule flowControlRule;

    private volatile VirtualCmRule virtualCmRule;

    private volatile List<ServiceURL> localAddress = new ArrayList<ServiceURL>();

    /**
     * Must run before setServiceURLs, whose refresh dereferences both sub-routers; each sub-router
     * gets the name later used as its map key.
     */
    @Override
    public void setRouterFactory(RouterFactory routerFactory) {
        super.setRouterFactory(routerFactory);
        originalRouter = routerFactory.createRouter();
        originalRouter.setName(ORIGINAL_ROUTER_NAME);
        localRouter = routerFactory.createRouter();
        localRouter.setName(LOCAL_ROUTER_NAME);
    }

    public static void turnOnSiteLogic() {
        siteLogic = true;
    }

    public static void turnOffSiteLogic() {
        siteLogic = false;
    }

    @Override
    public Map<String, Router> getSubRouterMap() {
        Map<String, Router> routers = new HashMap<String, Router>();
        routers.put(ORIGINAL_ROUTER_NAME, originalRouter);
        routers.put(LOCAL_ROUTER_NAME, localRouter);
        return routers;
    }

    @Override
    protected Router[] selectRouters(Invocation invocation) {
        // When local preference holds, the local sub-router is listed first and the full list
        // after it; otherwise only the full list is offered.
        return isLocalPrefer() ? new Router[] {localRouter, originalRouter} : new Router[] {originalRouter};
    }

    @Override
    public void start() {
        MachineRoomRuleComponent ruleComponent = (MachineRoomRuleComponent) serviceMetadata.getComponent(MachineRoomRuleComponent.NAME);
        if (ruleComponent != null) {
            ruleComponent.registerListener(this);
        }
        VirtualCmRuleHandler handler = virtualCmRuleHandler();
        if (handler != null) {
            handler.registerListener(this);
        }
    }

    @Override
    public void stop() {
        VirtualCmRuleHandler handler = virtualCmRuleHandler();
        if (handler != null) {
            handler.unregisterListener(this);
        }
        RouterChainBuilder.stopRouterChain(originalRouter);
        RouterChainBuilder.stopRouterChain(localRouter);
    }

    /**
     * Returns the first global rule service that is a VirtualCmRuleHandler, or null when the
     * component, its service list or a match is absent; start and stop both find the handler this
     * way.
     */
    private VirtualCmRuleHandler virtualCmRuleHandler() {
        GlobalRuleComponent globalRuleComponent = (GlobalRuleComponent) serviceMetadata.getComponent(GlobalRuleComponent.NAME);
        if (globalRuleComponent != null && globalRuleComponent.getGlobalRuleServices() != null) {
            for (GlobalRuleService service : globalRuleComponent.getGlobalRuleServices()) {
                if (service instanceof VirtualCmRuleHandler) {
                    return (VirtualCmRuleHandler) service;
                }
            }
        }
        return null;
    }

    /**
     * Shares the lock with onVirtualCmRule so that a provider update and a rule change cannot
     * interleave their refreshes; the full sub-router gets the list as stored by the superclass
     * before the local subset is derived from it.
     */
    @Override
    public synchronized void setServiceURLs(List<ServiceURL> serviceURLs) {
        super.setServiceURLs(serviceURLs);
        originalRouter.setServiceURLs(this.serviceURLs);
        refreshLocal();
    }

    /**
     * Only stores the rule, since isLocalPrefer reads it on every call and nothing cached depends
     * on it.
     */
    @Subscribe
    public synchronized void onFlowControlRule(FlowControlRule flowControlRule) {
        this.flowControlRule = flowControlRule;
    }

    @Subscribe
    public synchronized void onVirtualCmRule(VirtualCmRule virtualCmRule) {
        this.virtualCmRule = virtualCmRule;
        refreshLocal();
    }

    /**
     * Callers hold the instance lock. The count that isLocalPrefer compares is taken from the same
     * list the local sub-router is given.
     */
    private void refreshLocal() {
        LocalAddressFilter filter = isLocalSiteEnabled() ? siteService : virtualCmRule != null ? virtualCmRule : ipSegmentFilter;
        localAddress = filter.filterLocalAddresses(serviceURLs);
        localRouter.setServiceURLs(localAddress);
    }

    public VirtualCmRule getVirtualCmRule() {
        return virtualCmRule;
    }

    public boolean isLocalSiteEnabled() {
        return siteLogic && siteService != null && serviceMetadata.isSupportSite();
    }

    /**
     * Worked case: with 10 providers and a threshold of 0.2, 2 local providers give 2 >= 2.0 and
     * prefer local, while 1 does not; an empty provider list yields false. The rule and the list
     * are read once into locals, so one check uses one value of each.
     */
    public boolean isLocalPrefer() {
        FlowControlRule rule = flowControlRule;
        List<ServiceURL> all = serviceURLs;
        return rule != null && "on".equals(rule.getLocalPreferredSwitch()) && !all.isEmpty()
                && localAddress.size() >= rule.getThreshold() * all.size();
    }

    @Override
    public String getDetailMessage() {
        return "localPrefer=" + isLocalPrefer() + ", local=" + localAddress.size() + ", rule=" + flowControlRule;
    }
}
