package com.taobao.hsf.internal.invocation.stats;

import com.taobao.hsf.annotation.Scope;
import com.taobao.hsf.internal.invocation.stats.model.InvokerStats;

/**
 * 统计性能指标
 *
 */
@Scope(Scope.Option.SINGLETON)
public interface InvocationStats<InvokerType, InvokerStatsType extends InvokerStats> {

    /**
     * 增加耗时
     *
     * @param invoker
     * @param elapseTime
     */
    void addElapseTime(InvokerType invoker, long elapseTime);

    /**
     * 统计这个调用处理了多少次请求
     *
     * @param invoker
     * @param invokeConunt
     */
    void addInvokeCount(InvokerType invoker, long invokeConunt);

    /**
     * 增加调用次数
     *
     * @param invoker
     */
    void increaseInvokeCount(InvokerType invoker);

    /**
     * 增加并发线程数
     *
     * @param invoker
     * @param threadCount
     */
    void addThreadCount(InvokerType invoker, int threadCount);

    /**
     * 增加并发线程数
     *
     * @param invoker
     */
    void increaseThreadCount(InvokerType invoker);

    /**
     * 减少并法线程数
     *
     * @param invoker
     */
    void decreaseThreadCount(InvokerType invoker);

    /**
     * 获取统计数据
     *
     * @param invoker
     * @return
     */
    InvokerStatsType getStats(InvokerType invoker);

    long getStartTime(InvokerType invoker);

    void addErrorInvokeCount(InvokerType invoker, long count);

    void increaseErrorInvokeCount(InvokerType invoker);

}
