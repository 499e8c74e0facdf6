/*
 * Starts the provider processes, takes a consumer of their "filter" bean and calls caller(), then
 * checks the answer and what OldFilter logged about that call. OldFilter writes into the shared
 * static OLD_FILTER_LOG, and the test reads that list after the call returns. The checks use
 * contains rather than exact equality because the list holds entries from every call made in the
 * JVM.
 */
package com.taobao.hsf.common.filter;

import com.taobao.hsf.Invocation;
import com.taobao.hsf.InvocationHandler;
import com.taobao.hsf.RPCResult;
import com.taobao.hsf.cluster.ProviderProcesses;
import com.taobao.hsf.cluster.Where;
import com.taobao.hsf.filter.RPCFilter;
import com.taobao.hsf.model.ApplicationModelFactory;
import com.taobao.hsf.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * On every call the consumer's common filter sends the consumer's application name and the
 * provider's common filter hands it to the service; an older RPCFilter registered in
 * META-INF/services/com.taobao.hsf.filter.RPCFilter runs around the call too.
 */
public class CommonFiltersTest {

    /**
     * A copy-on-write list because filter code adds to it while the test thread reads it; nothing
     * here clears it, so it grows with each call.
     */
    static final List<String> OLD_FILTER_LOG = new CopyOnWriteArrayList<String>();

    public static class OldFilter implements RPCFilter {
        /**
         * Logs before delegating, so the entry is there even if next.invoke throws; the future
         * from next is returned unchanged.
         */
        public ListenableFuture<RPCResult> invoke(InvocationHandler next, Invocation invocation) throws Throwable {
            OLD_FILTER_LOG.add("invoke " + invocation.getMethodName());
            return next.invoke(invocation);
        }

        /**
         * The entry ends with the app response, so for caller() it ends with the application name
         * the provider returned.
         */
        public void onResponse(Invocation invocation, RPCResult rpcResult) {
            OLD_FILTER_LOG.add("response " + invocation.getMethodName() + " " + rpcResult.getAppResponse());
        }
    }

    @Test
    public void theProviderSeesTheCallersApplication() throws Exception {
        ProviderProcesses.start();
        Where where = ProviderProcesses.consumer(ProviderProcesses.bean("filter"));
        String application = ApplicationModelFactory.getMainApplicationModel().getName();

        assertEquals(application, where.caller());
        assertTrue(OLD_FILTER_LOG.contains("invoke caller"));
        assertTrue(OLD_FILTER_LOG.contains("response caller " + application));
    }
}
