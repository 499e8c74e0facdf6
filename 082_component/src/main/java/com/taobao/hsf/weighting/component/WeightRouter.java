/*
 * Spreads a consumer's calls across its addresses in proportion to a weighting rule, by handing a
 * single sub-router an address list in which weighted hosts repeat. Rules reach onRule from
 * WeightingRuleServiceComponent once start has registered this object, and every route is
 * delegated to the sub-router. Address updates and rule changes both lead to refresh on the shared
 * scheduled executor. refresh rebuilds the sub-router's list from the current serviceURLs and
 * rule, and a second refresh runs when a rule expires to restore the plain list.
 */
package com.taobao.hsf.weighting.component;

import com.google.common.eventbus.Subscribe;
import com.taobao.hsf.LifeCycle;
import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.cluster.AbstractSingleTargetRouter;
import com.taobao.hsf.cluster.Router;
import com.taobao.hsf.cluster.RouterFactory;
import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.protocol.ServiceURL;
import com.taobao.hsf.weighting.WeightingRule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

@Order(400)
public class WeightRouter extends AbstractSingleTargetRouter implements Router, LifeCycle {
    private static final String ROUTER_NAME = "weighted";

    private volatile WeightingRule weightingRule;
    private volatile List<ServiceURL> weightedAddressList = new ArrayList<ServiceURL>();

    private Router nextRouter;
    /**
     * One permit, so at most one refresh task is queued at a time; calls that find it taken add no
     * new task.
     */
    private Semaphore refreshPermit = new Semaphore(1);


    @Override
    public void setRouterFactory(RouterFactory routerFactory) {
        super.setRouterFactory(routerFactory);
        // This single sub-router receives every address list this class builds, and it is also the
        // only entry in getSubRouterMap.
        nextRouter = routerFactory.createRouter();
        nextRouter.setName(ROUTER_NAME);
    }

    @Override
    public void setServiceURLs(List<ServiceURL> addresses) {
        super.setServiceURLs(addresses);
        // A new address set must be weighted again, or the sub-router would keep the copies built
        // from the old addresses.
        scheduleRefresh();
    }

    @Override
    public Map<String, Router> getSubRouterMap() {
        Map<String, Router> routerMap = new HashMap<String, Router>();
        routerMap.put(ROUTER_NAME, nextRouter);
        return routerMap;
    }

    @Override
    protected Router selectRouter(Invocation invocation) {
        return nextRouter;
    }



    @Override
    public void start() {
        WeightingRuleServiceComponent weightingRuleServiceComponent = (WeightingRuleServiceComponent) serviceMetadata.getComponent(WeightingRuleServiceComponent.NAME);
        // Once registered, onRule is called with the last rule the component holds, if it has one,
        // and with every rule after it.
        weightingRuleServiceComponent.registerListener(this);
    }

    @Override
    public void stop() {
        WeightingRuleServiceComponent weightingRuleServiceComponent = (WeightingRuleServiceComponent) serviceMetadata.getComponent(WeightingRuleServiceComponent.NAME);
        weightingRuleServiceComponent.unregisterListener(this);
        // Only the sub-router is stopped here; this router does not stop itself through this loop.
        for (Router value : getSubRouterMap().values()) {
            if (value instanceof LifeCycle) {
                ((LifeCycle) value).stop();
            }
        }
    }

    private void scheduleRefresh() {
        if (refreshPermit.tryAcquire()) {
            serviceMetadata.getScheduledExecutorService().submit(new Runnable() {
                public void run() {
                    // The permit is released before refresh runs, so a change arriving during the
                    // refresh queues a fresh task that will see it, while changes arriving before
                    // this point share this task.
                    refreshPermit.release();
                    refresh();
                }
            });
        }
    }

    @Subscribe
    public void onRule(final WeightingRule weightingRule) {
        // "@" is the clear command, so weights are dropped and the next refresh gives the
        // sub-router the plain address list.
        if (weightingRule.getRawRule().equalsIgnoreCase("@")) {
            this.weightingRule = null;
            scheduleRefresh();
        } else {
            this.weightingRule = weightingRule;
            scheduleRefresh();
            // A refresh at expiry time finds the rule expired and restores the plain list; if the
            // rule has already expired, the delay is negative and the task runs without waiting.
            long delay = weightingRule.getExpireTime() - System.currentTimeMillis();
            serviceMetadata.getScheduledExecutorService().schedule(new Runnable() {
                public void run() {
                    refresh();
                }
            }, delay, TimeUnit.MILLISECONDS);
        }
    }

    private void refresh() {
        List<ServiceURL> addedAddresses;
        WeightingRule weightingRule = this.weightingRule;
        // A rule past its expire time counts as no rule at all.
        if (weightingRule != null && weightingRule.getExpireTime() > System.currentTimeMillis()) {
            addedAddresses = new ArrayList<ServiceURL>();
            for (ServiceURL address : serviceURLs) {
                int weight = weightingRule.getWeight(address.getHost());
                // Adds weight minus one extra copies. With addresses A and B and weights A=3, B=1,
                // the extras are [A, A]; after the plain list is appended the sub-router gets [A,
                // A, A, B]. A weight of 1, 0 or below adds no copies.
                for (int i = 1; i < weight; i++) {
                    addedAddresses.add(address);
                }
            }
            weightedAddressList.clear();
            weightedAddressList.addAll(addedAddresses);
            // Appending the plain list keeps every address present at least once.
            addedAddresses.addAll(serviceURLs);
            nextRouter.setServiceURLs(addedAddresses);
        } else {
            nextRouter.setServiceURLs(serviceURLs);
        }
    }
}
