/*
 * Tracks circuit-breaker state per host for one service. A host whose metrics show a high error
 * rate enters candidateURLs. refresh then promotes candidates into isolatedURLs, up to a cap
 * derived from the address count, and recoverAndCheckRefresh releases hosts once their recover
 * time has passed. process handles one invocation, using the hsf.qosAdrSize attribute that
 * QosRouter.selectRouter sets. QosRouter drives the remaining steps and routes around isolated
 * hosts. Each host's IsolationContext multiple grows by one per isolation, which lengthens its
 * next isolation up to the configured maximum, and resets to 1 once its metrics are healthy.
 */
package com.taobao.hsf.cluster;

import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.qos.QosConfig;
import com.taobao.hsf.support.AggregationMetrics;
import com.taobao.hsf.support.ConsumerMetrics;
import com.taobao.middleware.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.dubbo.common.URL;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.model.ServiceMetadata;

public class ServiceCircuitBreakerProcessor {
    private static final Logger LOGGER = LoggerInit.LOGGER_ADDRESS;

    /**
     * Results of checkQos; process acts only on OK and ERROR, so UNDETERMINED leaves all state
     * unchanged.
     */
    static final int QOS_STATE_OK = 0;
    static final int QOS_STATE_ERROR = 1;
    static final int QOS_STATE_UNDETERMINED = 2;

    // 备用IP列表 Map<IP, PRESENT_FLAG>
    ConcurrentHashMap<String, Object> candidateURLs = new ConcurrentHashMap<String, Object>();
    // 隔离IP列表 Map<IP, PRESENT_FLAG>
    ConcurrentHashMap<String, Object> isolatedURLs = new ConcurrentHashMap<String, Object>();
    // 机器隔离上下文信息，隔离倍数、恢复时间、隔离开始时间 Map<IP, IsolationContext>
    ConcurrentHashMap<String, IsolationContext> isolationContexts = new ConcurrentHashMap<String, IsolationContext>();

    /**
     * Shared value for the maps used as host sets: candidateURLs, isolatedURLs and the local host
     * map in recoverAndCheckRefresh.
     */
    static final Object PRESENT_FLAG = new Object();

    private QosConfig qosConfig;

    private ServiceMetadata metadata;

    ServiceCircuitBreakerProcessor(ServiceMetadata metadata, QosConfig qosConfig) {
        this.metadata = metadata;
        this.qosConfig = qosConfig;
    }

    /**
     * 对本次调用的请求进行处理
     * @param invoker
     */
    public boolean process(Invoker<?> invoker, Invocation invocation) throws HSFException {
        // 路由时记录的地址数量，缺省为1
        Integer urlSize = (Integer)invocation.getAttributes().get("hsf.qosAdrSize");
        // With this default of 1, maxIsolateCount returns 0, so the over-cap warning below is
        // logged for every error result.
        if (urlSize == null) {
            urlSize = 1;
        }

        boolean hasNewCandidate = false;
        URL url = invoker.getUrl();
        String host = getHost(invocation);

        int qosState = checkQos(url);
        if (QOS_STATE_OK == qosState) {
            IsolationContext isolationContext = tryGetIsolationContext(host);
            if (isolationContext != null) {
                // A healthy result returns the host to the base isolation time for its next
                // isolation.
                int oldIsolationTimeMultiple = isolationContext.resetIsolationTimeMultiple();
                if (oldIsolationTimeMultiple > 1) { // 如果隔离倍数为1，则无需记录
                    LOGGER.info(
                            "[QosRouter][" + metadata.getDisplayServiceKey()
                                    + "] qos is ok. reset isolationTimeMultiple from " + oldIsolationTimeMultiple
                                    + "for : " + url);
                }
            }
        } else if (QOS_STATE_ERROR == qosState) {
            // Only the first error result per host adds it, so its recover time is set once while
            // it stays a candidate; later errors only reach the cap check.
            if (candidateURLs.putIfAbsent(host, PRESENT_FLAG) == null) {
                // 只在备用IP初次命中时加入异常IP的候选列表，等待下一次 refresh 的轮询抽选
                hasNewCandidate = true;

                // 设置该 host 的恢复时间
                IsolationContext isolationContext = getIsolationContext(host);
                // Example: with multiple 2 and an isolation time of 30000, recoverTime becomes now
                // plus 60000 ms.
                isolationContext.recoverTime = System.currentTimeMillis() + calculateIsolationTime(isolationContext);

                LOGGER.warn("[QosRouter][" + metadata.getDisplayServiceKey() + "] put into candidate list : " + url);
            }

            int maxIsolateCount = maxIsolateCount(urlSize);
            int isolatedCount = isolatedURLs.size();
            // Only logs; the cap is enforced in refresh, not here.
            if (isolatedCount >= maxIsolateCount) {
                LOGGER.warn("QosRouter", "choose qos error url because isolated urls number is over isolation rate, " +
                        "serviceName {}, url {}, isolateUrlsNum {}, maxIsolateCount {}",
                        new Object[]{metadata.getDisplayServiceKey(), url, isolatedCount, maxIsolateCount});
            }
        }

        // True only when this call added the host to candidateURLs.
        return hasNewCandidate;
    }

    /**
     * 刷新异常IP的候选列表与隔离列表
     * @param size
     */
    void refresh(int size) {
        // size is the invoker count. Example: size 10 at rate 0.3 gives a cap of 3; with 1 host
        // already isolated, 2 slots are left.
        int maxIsolateCount = maxIsolateCount(size);
        int isolateCellLeft = maxIsolateCount - isolatedURLs.size();

        // At most isolateCellLeft candidates are moved. Any overshoot past the cap is trimmed by
        // the branch below on a later refresh.
        if (isolateCellLeft > 0) {
            // 将 candidateURLs 中的备用 IP 放入 isolatedURLs
            String[] candidates = candidateURLs.keySet().toArray(new String[0]);
            // Promoted hosts stay in candidateURLs, and a candidate that is already isolated takes
            // no slot; with 2 slots and candidates A, B, C, the first two in key order are
            // isolated.
            for (String candidate : candidates) {
                if (isolateCellLeft <= 0) {
                    break;
                }
                if (isolatedURLs.putIfAbsent(candidate, PRESENT_FLAG) == null) {
                    isolateCellLeft--;
                    IsolationContext isolationContext = getIsolationContext(candidate);
                    LOGGER.warn("[QosRouter Processor][" + metadata.getDisplayServiceKey() + "] put into isolation list : " + candidate
                                        + ". isolationTimeMultiple : " + isolationContext.isolationTimeMultiple);
                    // Incremented after logging, so the log shows the multiple this isolation
                    // began with, and the recover time that process computes next time is longer.
                    isolationContext.isolationTimeMultiple++;
                }
            }
        } else if (isolateCellLeft < 0) {
            // Example: the address count falls from 10 to 5 at rate 0.3 (cap 1) with 3 hosts
            // isolated, so the first 2 in key order are released early; their contexts and
            // candidate entries stay.
            int recoverCount = Math.abs(isolateCellLeft);
            String[] isolatedArray = isolatedURLs.keySet().toArray(new String[0]);
            for (int i = 0; i < recoverCount; i++) {
                // Guards against the map having shrunk between the size read and the snapshot.
                if (i < isolatedArray.length) {
                    isolatedURLs.remove(isolatedArray[i]);
                    LOGGER.warn("[QosRouter Processor][" + metadata.getDisplayServiceKey() + "] remove from isolation list ahead of schedule due to MAX_ISOLATION_RATE limit : " + isolatedArray[i]);
                }
            }
        }
    }

    /**
     * 去除已经超过恢复时间的IP，清理无效缓存IP
     */
    boolean recoverAndCheckRefresh(List<Invoker<?>> invokerList) {
        long now = System.currentTimeMillis();

        // 当前 invokerList 中的所有 host
        Map<String, Object> allInvokerMap = new HashMap<String, Object>();
        // Hosts of the current invokers, used to tell expired isolations apart from hosts that
        // have left the list.
        for (Invoker<?> invoker : invokerList) {
            allInvokerMap.put(invoker.getUrl().getHost(), PRESENT_FLAG);
        }

        // 是否需要立刻调用 refresh (刷新路由)
        boolean needRefresh = false;

        // 恢复流程
        String[] isolatedArray = isolatedURLs.keySet().toArray(new String[0]);
        for (String host : isolatedArray) {
            if (allInvokerMap.containsKey(host)) {
                IsolationContext isolationContext = getIsolationContext(host);
                // An expired host leaves both lists but keeps its context, so its grown multiple
                // applies if it errors again.
                if (isolationContext.recoverTime < now) {
                    needRefresh = true;
                    // 到达恢复时间，移出隔离列表和备用列表
                    candidateURLs.remove(host);
                    isolatedURLs.remove(host);
                    LOGGER.info("[QosRouter][" + metadata.getDisplayServiceKey()
                            + "] remove from isolation list due to timeout: " + host);
                }
            } else {
                // needRefresh is set whenever an isolated host is removed, because only
                // isolatedURLs is checked when routing is filtered.
                needRefresh = true;
                // 已不在 invokerList 中的机器，强制将其从隔离与备用 IP 移除
                candidateURLs.remove(host);
                isolatedURLs.remove(host);
                isolationContexts.remove(host);
                LOGGER.info("[QosRouter][" + metadata.getDisplayServiceKey()
                                    + "] remove phantom server from isolation list : " + host);
            }
        }

        // 清理无效缓存
        String[] candidates  = candidateURLs.keySet().toArray(new String[0]);
        for (String candidate : candidates) {
            IsolationContext isolationContext = getIsolationContext(candidate);
            // Candidates past their recover time that were never isolated are dropped without a
            // refresh, since routing never excluded them.
            if (isolationContext.recoverTime < now) {
                candidateURLs.remove(candidate);
                LOGGER.info("[QosRouter Processor][" + metadata.getDisplayServiceKey() + "] remove from candidate list due to timeout: " + candidate);
            }
        }

        return needRefresh;
    }

    /**
     * 是否需要进一步恢复
     * @return
     */
    boolean needMoreRecovery() {
        // QosRouter keeps scheduling recovery checks while this is true.
        return !isolatedURLs.isEmpty() || !candidateURLs.isEmpty();
    }

    /**
     * 如果隔离上下文不存在则新建一个
     * @param host
     * @return
     */
    IsolationContext getIsolationContext(String host) {
        IsolationContext isolationContext = isolationContexts.get(host);
        if (isolationContext == null) {
            isolationContext = new IsolationContext();
            // putIfAbsent makes concurrent callers for the same host share the context that was
            // stored first.
            IsolationContext old = isolationContexts.putIfAbsent(host, isolationContext);
            if (old != null) {
                isolationContext = old;
            }
        }
        return isolationContext;
    }

    /**
     * 尝试获取隔离上下文，若不存在返回null
     * @param host
     * @return
     */
    public IsolationContext tryGetIsolationContext(String host) {
        // Unlike getIsolationContext, this creates nothing, so a host that never errored has no
        // context.
        return isolationContexts.get(host);
    }

    private long calculateIsolationTime(IsolationContext isolationContext) {
        long isolationTime;

        // Example: isolation time 30000 with maximum multiple 4: multiple 3 gives 90000, and
        // multiple 6 is capped at 120000.
        if (isolationContext.isolationTimeMultiple <= qosConfig.getMaxIsolationTimeMultiple()) {
            isolationTime = isolationContext.isolationTimeMultiple * qosConfig.getIsolationTime();
        } else {
            isolationTime = qosConfig.getMaxIsolationTimeMultiple() * qosConfig.getIsolationTime();
        }

        // A non-positive product falls back to the base isolation time.
        if (isolationTime <= 0) {
            isolationTime = qosConfig.getIsolationTime();
        }

        return isolationTime;
    }

    /**
     * 计算一次隔离允许的最大隔离机器数目
     * @param size
     * @return
     */
    int maxIsolateCount(int size) {
        if (size == 1) {
            // 仅有一个IP可用，无效隔离
            return 0;
        }

        // Truncated toward zero: size 10 at rate 0.2 gives 2, and size 3 at 0.2 gives 0, so a
        // small service may isolate no host.
        int isolationCount = (int)(size * qosConfig.getMaxIsolationRate());
        if (isolationCount < 0) {
            // 防止出现负数
            isolationCount = 0;
        }
        return isolationCount;
    }

    /**
     * 检查服务的qos状态
     * @param serviceURL
     * @return 0：qos正常 1：qos异常 2：无法判定（无统计数据、样本不足或检查出错）
     */
    int checkQos(URL serviceURL) {
        try {
            // Metrics are looked up by service key and host, and the config's isIPDimension flag
            // is passed to the lookup.
            AggregationMetrics aggregationMetrics = ConsumerMetrics.getMetrics().getAggregationMetrics(qosConfig.isIPDimension(), metadata.getDisplayServiceKey(), serviceURL.getHost());
            if (aggregationMetrics == null) {
                // 可能metrics还未统计，需要返回2，default为OK也不准确
                return QOS_STATE_UNDETERMINED;
            }
            long total = aggregationMetrics.getRealTimeQPS();
            if (total < qosConfig.getRequestThreshold()) {
                // 样本不足
                return QOS_STATE_UNDETERMINED;
            }

            long error = aggregationMetrics.getRealTimeBusinessExceptionRate() + aggregationMetrics.getRealTimeHsfExceptionRate();
            // Example: QPS 200 with threshold 0.1 allows 20 errors, so 25 business plus HSF errors
            // give ERROR and 20 give OK.
            if (error > total * qosConfig.getErrorRateThreshold()) {
                LOGGER.warn("[QosRouter]", "[QOS_STATE_ERROR] for serviceName: {}, url: {}, errorNum: {}, totalRequestNum: {}, errorRateThreshold: {}",
                        new Object[]{metadata.getDisplayServiceKey(), serviceURL, error, total, qosConfig.getErrorRateThreshold()});
                return QOS_STATE_ERROR;
            } else {
                return QOS_STATE_OK;
            }
        } catch(Throwable t) {
            // Any failure during the check is logged and reported as undetermined.
            LOGGER.error("[QosRouter][" + metadata.getDisplayServiceKey() + "]", "[QosRouter] checkQos error", t);
        }

        return QOS_STATE_UNDETERMINED;
    }

    private String getHost(Invocation invocation) {
        URL serviceURL = invocation.getInvoker().getUrl();
        String address = "127.0.0.1";
        if (serviceURL != null) {
            address = serviceURL.getHost();
        }
        return address;
    }

    /**
     * Per-host timing state. Process, refresh and the recovery task read and write it from
     * different threads, so the two changing fields are volatile; startTime is fixed at creation.
     */
    public static class IsolationContext {
        volatile int isolationTimeMultiple = 1;
        volatile long recoverTime;
        long startTime = System.currentTimeMillis();

        /**
         * Returns the previous multiple so that process can log only when it was above 1.
         */
        public int resetIsolationTimeMultiple() {
            int old = isolationTimeMultiple;
            isolationTimeMultiple = 1;
            return old;
        }

        public int getIsolationTimeMultiple() {
            return isolationTimeMultiple;
        }

        public void setIsolationTimeMultiple(int isolationTimeMultiple) {
            this.isolationTimeMultiple = isolationTimeMultiple;
        }

        public long getRecoverTime() {
            return recoverTime;
        }

        public void setRecoverTime(long recoverTime) {
            this.recoverTime = recoverTime;
        }

        public long getStartTime() {
            return startTime;
        }
    }

    /**
     * These getters return the maps themselves, so callers see and can change the live state.
     */
    public ConcurrentHashMap<String, Object> getCandidateURLs() {
        return candidateURLs;
    }

    public ConcurrentHashMap<String, Object> getIsolatedURLs() {
        return isolatedURLs;
    }

    public ConcurrentHashMap<String, IsolationContext> getIsolationContexts() {
        return isolationContexts;
    }
}
