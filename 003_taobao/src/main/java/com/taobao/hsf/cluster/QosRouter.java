/*
 * Filters a service's invoker list through circuit-breaker state before it reaches the next
 * router. A change to the invoker list, or a new ServiceCircuitBreakerProcessor, triggers refresh.
 * When the breaker is enabled, refresh runs on a pooled executor: the processor promotes
 * candidates into isolation, then the next router gets a copy of the list without the hosts in
 * isolatedURLs. A separate recovery task releases expired hosts and refreshes again, and it
 * reschedules itself every 10 seconds while hosts remain. Two single-permit semaphores keep at
 * most one refresh and one recovery task pending per router.
 */
package com.taobao.hsf.cluster;

import com.google.common.eventbus.Subscribe;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.qos.QosConfig;
import com.taobao.hsf.router.AbstractSingleTargetRouter;
import com.taobao.hsf.router.Router;
import com.taobao.hsf.router.RouterFactory;
import com.taobao.hsf.threadpool.ThreadPoolService;
import com.taobao.hsf.threadpool.impl.SingleThreadScheduledExecutor;
import com.taobao.middleware.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.apache.dubbo.common.URL;
import org.apache.dubbo.common.extension.ExtensionLoader;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.model.ServiceMetadata;

public class QosRouter extends AbstractSingleTargetRouter {
    public static final String SUB_ROUTER_NAME = "qos";

    /**
     * Supplies the scheduled executors that refresh work runs on, taken as the default extension
     * from Dubbo's ExtensionLoader.
     */
    private ThreadPoolService threadPoolService = ExtensionLoader.getExtensionLoader(ThreadPoolService.class).getDefaultExtension();
    /**
     * Static, so one thread runs the recovery checks of every QosRouter instance.
     */
    private static final SingleThreadScheduledExecutor RECOVER_EXECUTOR = new SingleThreadScheduledExecutor("isolated_recover");
    /**
     * While a refresh task is queued it holds the only permit, so further refresh requests are
     * dropped until that task starts.
     */
    private Semaphore refreshPermit = new Semaphore(1);
    /**
     * Same scheme for recovery: at most one pending recovery check per router.
     */
    private Semaphore recoverPermit = new Semaphore(1);

    /**
     * Set by setSubRouterFactory; selectRouter and notifyNextRouter both use it, so that call must
     * come first.
     */
    Router nextRouter;

    private static final Logger LOGGER = LoggerInit.LOGGER_ADDRESS;

    /**
     * Read from the service metadata; while it is null or has the breaker disabled, invokers pass
     * through unfiltered.
     */
    private QosConfig qosConfig;

    private ServiceCircuitBreakerProcessor serviceCircuitBreakerProcessor;

    public QosRouter(URL url) {
        super(url);
        CircuitBreakerFilter.CircuitBreakerFilterProcessor.getINSTANCE().register(url.getServiceKey(), null, this);
    }

    public void refreshNewInvokers(List<Invoker<?>> newInvokers) {
        refresh();
    }

    public Map<String, Router> getSubRouterMap() {
        Map<String, Router> name2RouterMap = new HashMap<>();
        name2RouterMap.put(SUB_ROUTER_NAME, nextRouter);

        return name2RouterMap;
    }

    public void setSubRouterFactory(RouterFactory nextRouterFactory) {
        nextRouter = nextRouterFactory.getRouter(getUrl());
    }

    /**
     * Every invocation goes to the next router; with the breaker on, the current address count is
     * stored under hsf.qosAdrSize, and process reads it to size the isolation cap.
     */
    public Router selectRouter(Invocation invocation) {
        if (qosConfig != null && qosConfig.isCircuitBreakerEnabled()) {
            invocation.getAttributes().put("hsf.qosAdrSize", getInvokerList().size());
        }
        return nextRouter;
    }

    private void refresh() {
        if (qosConfig == null || !qosConfig.isCircuitBreakerEnabled()) {
            notifyNextRouter();
            return;
        }

        // With no processor yet, the full list is passed on at once, without a task.
        if (serviceCircuitBreakerProcessor == null) {
            notifyNextRouter();
            return;
        }

        if (!refreshPermit.tryAcquire()) {
            return;
        }

        threadPoolService.nextScheduledExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // The permit is released before the work, so changes arriving while this pass runs
                // schedule a new pass instead of being lost.
                refreshPermit.release();
                serviceCircuitBreakerProcessor.refresh(invokerList.size());
                notifyNextRouter();
            }
        });
    }

    private void notifyNextRouter() {
        // A copy, so removing isolated hosts leaves the router's own list intact.
        List<Invoker<?>> result = new ArrayList<>(getInvokerList());
        if (qosConfig != null && qosConfig.isCircuitBreakerEnabled() && serviceCircuitBreakerProcessor != null) {
            Iterator<Invoker<?>> iterator = result.iterator();
            while (iterator.hasNext()) {
                Invoker<?> invokerTmp = iterator.next();
                // 隔离列表以 host 为键
                if (serviceCircuitBreakerProcessor.isolatedURLs.containsKey(invokerTmp.getUrl().getHost())) {
                    iterator.remove();
                }
            }
        }
        nextRouter.notify(result);
    }

    /**
     * Synchronized so processor swaps do not interleave; a new processor triggers an immediate
     * refresh and starts the recovery chain.
     */
    @Subscribe
    public synchronized void onQosChanged(ServiceCircuitBreakerProcessor serviceCircuitBreakerProcessor) {
        this.serviceCircuitBreakerProcessor = serviceCircuitBreakerProcessor;
        refresh();
        recover();
    }

    private void recover() {
        if (!recoverPermit.tryAcquire()) {
            return;
        }

        // Each check runs 10 seconds after scheduling and schedules the next one while
        // needMoreRecovery reports pending hosts.
        RECOVER_EXECUTOR.schedule(new Runnable() {
            @Override
            public void run() {
                // Released first so that the recover() calls below can schedule the next check.
                recoverPermit.release();
                try {
                    // 除去已经恢复的隔离和备用IP，若有，立即调用refresh()更新路由缓存
                    if (serviceCircuitBreakerProcessor.recoverAndCheckRefresh(invokerList)) {
                        refresh();
                    }
                    // 若还有隔离或备用IP，需要再次进行恢复流程，进行下一次恢复检查
                    if (serviceCircuitBreakerProcessor.needMoreRecovery()) {
                        recover();
                    }
                } catch (Throwable t) {
                    // After a failure, both steps are retried, so routing is refreshed and the
                    // recovery chain keeps going.
                    refresh();
                    recover();
                    LOGGER.error("[QosRouter]", "[QosRouter][" + metadata.getDisplayServiceKey() + "] recover task error", t);
                }
            }
        }, 10, TimeUnit.SECONDS);
    }

    @Override
    public void setServiceMetadata(ServiceMetadata serviceMetadata) {
        super.setServiceMetadata(serviceMetadata);

        this.qosConfig = (QosConfig) serviceMetadata.getAttribute("hsf.qosConfig");
    }
}
