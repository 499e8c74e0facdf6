/*
 * Reports HSF runtime figures as pandolet services and metrics: provider call counts and elapsed
 * time summed over every method of every provided service, business thread pool sizes summed over
 * service-specific pools plus the default pool, and client and server connection counts. The
 * provider and pool methods share a sequence: fetch the main application model, return 0 if there
 * is none, then make it the current application before reading. Pool figures come from
 * samplingBizThreadPoolInfos, which builds a fresh list on each call.
 */
package com.taobao.hsf.pandora.pandolet;

import com.taobao.hsf.internal.invocation.stats.InvocationStats;
import com.taobao.hsf.internal.invocation.stats.model.ProviderInvokerStats;
import com.taobao.hsf.internal.invocation.stats.remoting.RemotingRuntimeInfoHolder;
import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ApplicationModelFactory;
import com.taobao.hsf.model.ProviderMethodModel;
import com.taobao.hsf.model.ProviderServiceModel;
import com.taobao.hsf.threadpool.ThreadPoolInfo;
import com.taobao.hsf.threadpool.ThreadPoolService;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.pandora.pandolet.annotation.Metric;
import com.taobao.pandora.pandolet.annotation.Service;
import com.taobao.pandora.pandolet.domain.PandoletSupport;

import java.util.ArrayList;
import java.util.List;

public class MetricsPandolet extends PandoletSupport {

    /**
     * Exposed only as a service, with no metric name, unlike the other provider figures.
     */
    @Service
    public long providerInvokeTotalCount() {

        ApplicationModel appModel = ApplicationModelFactory.getMainApplicationModelOnly();
        // With no main application the result is 0, the same as an application that has had no
        // calls.
        if (appModel == null) {
            return 0;
        }

        // The loop below reads getCurrentApplication(), so the main model must be set first for
        // the loop to walk its services.
        ApplicationModelFactory.setCurrentApplication(appModel);

        long providerInvokeCount = 0;
        // The statistics holder is looked up under the "provider" key and cast unchecked to the
        // provider method and stats types.
        InvocationStats<ProviderMethodModel, ProviderInvokerStats> stats = (InvocationStats<ProviderMethodModel, ProviderInvokerStats>)
                HSFServiceContainer.getInstance(InvocationStats.class, "provider");

        for (ProviderServiceModel serviceModel
                : ApplicationModelFactory.getCurrentApplication().allProvidedServices()) {
            for (ProviderMethodModel methodModel : serviceModel.getAllMethods()) {
                ProviderInvokerStats methodStat = stats.getStats(methodModel);
                // Methods with no recorded stats are skipped and add nothing.
                if(methodStat != null){
                    // For example, two methods with counts 3 and 5 give 8; the total is a long.
                    providerInvokeCount += methodStat.getInvokeCount();
                }
            }
        }
        return providerInvokeCount;
    }

    /**
     * Uses the same traversal as providerInvokeTotalCount but sums getElapseTime, in whatever unit
     * that value is recorded.
     */
    @Service
    @Metric(name = "middleware.hsf.provider.elapse_time")
    public long providerElapseTime() {

        ApplicationModel appModel = ApplicationModelFactory.getMainApplicationModelOnly();
        if (appModel == null) {
            return 0;
        }

        ApplicationModelFactory.setCurrentApplication(appModel);

        long elapseTime = 0;
        InvocationStats<ProviderMethodModel, ProviderInvokerStats> stats = (InvocationStats<ProviderMethodModel, ProviderInvokerStats>)
                HSFServiceContainer.getInstance(InvocationStats.class, "provider");

        for (ProviderServiceModel serviceModel
                : ApplicationModelFactory.getCurrentApplication().allProvidedServices()) {
            for (ProviderMethodModel methodModel : serviceModel.getAllMethods()) {
                ProviderInvokerStats methodStat = stats.getStats(methodModel);
                if (methodStat != null) {
                    elapseTime += methodStat.getElapseTime();
                }
            }
        }
        return elapseTime;
    }

    @Service
    @Metric(name = "middleware.hsf.provider.biz_pool.core_size")
    public int bizCorePoolSize() {
        ApplicationModel appModel = ApplicationModelFactory.getMainApplicationModelOnly();
        if (appModel == null) {
            return 0;
        }

        ApplicationModelFactory.setCurrentApplication(appModel);

        int corePoolSize = 0;
        // The sampled list always ends with the default pool. For example, one service pool with
        // core size 10 plus a default pool of 50 gives 60.
        for (ThreadPoolInfo info : samplingBizThreadPoolInfos()) {
            corePoolSize += info.getCorePoolSize();
        }

        return corePoolSize;
    }

    @Service
    @Metric(name = "middleware.hsf.provider.biz_pool.size")
    public int bizPoolSize() {
        ApplicationModel appModel = ApplicationModelFactory.getMainApplicationModelOnly();
        if (appModel == null) {
            return 0;
        }

        ApplicationModelFactory.setCurrentApplication(appModel);

        int poolSize = 0;
        // Sums the current pool size over the same sampled pools, so the result is a total across
        // pools, not a single pool's value.
        for (ThreadPoolInfo info : samplingBizThreadPoolInfos()) {
            poolSize += info.getPoolSize();
        }

        return poolSize;
    }

    @Service
    @Metric(name = "middleware.hsf.provider.biz_pool.max_size")
    public int bizMaximumPoolSize() {
        ApplicationModel appModel = ApplicationModelFactory.getMainApplicationModelOnly();
        if (appModel == null) {
            return 0;
        }

        ApplicationModelFactory.setCurrentApplication(appModel);

        int maximumPoolSize = 0;
        // For example, service maximums of 20 and 30 plus a default of 200 give 250.
        for (ThreadPoolInfo info : samplingBizThreadPoolInfos()) {
            maximumPoolSize += info.getMaximumPoolSize();
        }

        return maximumPoolSize;
    }

    @Service
    @Metric(name = "middleware.hsf.provider.biz_pool.active_count")
    public int bizActiveCount() {
        ApplicationModel appModel = ApplicationModelFactory.getMainApplicationModelOnly();
        if (appModel == null) {
            return 0;
        }

        ApplicationModelFactory.setCurrentApplication(appModel);

        int activeCount = 0;
        // Active counts are read once per pool while the pools keep running, so the sum is a
        // snapshot, not an atomic total.
        for (ThreadPoolInfo info : samplingBizThreadPoolInfos()) {
            activeCount += info.getActiveCount();
        }

        return activeCount;
    }

    @Service
    @Metric(name = "middleware.hsf.consumer.connection.count")
    public long consumerConnection() {
        // Needs no application model; the count comes straight from the remoting holder's
        // client-side connections.
        return RemotingRuntimeInfoHolder.getInstance().getCountConnectionsAsClient();
    }

    @Service
    @Metric(name = "middleware.hsf.provider.connection.count")
    public long providerConnection() {
        // Counts connections this process accepted as a server.
        return RemotingRuntimeInfoHolder.getInstance().getCountConnectionsAsServer();
    }

    @Override
    public String getName() {
        // A fixed identifier returned to PandoletSupport.
        return "metrics";
    }

    /**
     * 获得需要被监控的业务线程池信息
     */
    private List<ThreadPoolInfo> samplingBizThreadPoolInfos() {
        // A new list is built on every call, so no pool state is cached between metric reads.
        List<ThreadPoolInfo> bizThreadPoolInfoList = new ArrayList<ThreadPoolInfo>();

        ThreadPoolService threadPoolService =
                HSFServiceContainer.getInstance(ThreadPoolService.class);
        // Only services configured with their own pool are named here; null or empty skips
        // straight to the default pool.
        List<String> configThreadPoolServiceNames = threadPoolService.ownThreadPoolServiceUniqueNames();
        if (configThreadPoolServiceNames != null && !configThreadPoolServiceNames.isEmpty()) {
            for (String serviceUniqueName : configThreadPoolServiceNames) {
                ThreadPoolInfo info = threadPoolService.getBizThreadPoolInfo(serviceUniqueName);
                // A name with no pool info is dropped rather than added as null.
                if (info != null) {
                    bizThreadPoolInfoList.add(info);
                }
            }
        }

        //把默认的业务线程池信息也统计进来
        bizThreadPoolInfoList.add(threadPoolService.getDefaultBizThreadPoolInfo());

        return bizThreadPoolInfoList;
    }
}
