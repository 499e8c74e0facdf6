/*
 * Adapts Dubbo's router interface to an HSF router chain. The constructor builds the chain from
 * the URL and, when a consumer model exists for the service key, stores its head in service
 * metadata as "headRouter". Dubbo feeds invoker lists through notify, and route then asks the
 * chain using only the invocation.
 */
package com.taobao.hsf.router.dubbo;

import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.router.RouterChainBuilder;
import com.taobao.hsf.router.RouterSnapshotTreeUtil;
import com.taobao.hsf.router.RouterUtil;
import com.taobao.middleware.logger.Logger;

import java.util.Collections;
import java.util.List;

import org.apache.dubbo.common.URL;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.RpcException;
import org.apache.dubbo.rpc.cluster.Router;
import org.apache.dubbo.rpc.model.ApplicationModel;
import org.apache.dubbo.rpc.model.ConsumerModel;

public class DubboToHSFRouter implements Router {
    private static Logger LOGGER = LoggerInit.LOGGER;
    private com.taobao.hsf.router.Router headRouter;
    protected int priority = -1000; // dubbo宿主的优先级
    protected boolean force = false;
    protected URL url;

    public DubboToHSFRouter(URL url) {
        this.url = url;
        headRouter = RouterChainBuilder.buildRouterChain(url);
        ConsumerModel consumerModel = ApplicationModel.getConsumerModel(url.getServiceKey());
        if (null != consumerModel) {
            consumerModel.getServiceMetadata().addAttribute("headRouter", headRouter);
        }
    }

    public URL getUrl() {
        return url;
    }

    @Override
    public <T> List<Invoker<T>> route(List<Invoker<T>> invokers, URL url, Invocation invocation) throws RpcException {
        // The invokers and url passed in are not used; the chain selects from the list it last got
        // through notify.
        List result = headRouter.route(invocation);
        // The warning is logged only when the invocation carries router state, so its snapshot
        // tree can show how the list was emptied.
        if (result.size() == 0 && RouterUtil.getRouterState(invocation) != null) {
            LOGGER.warn("Empty route result -->" + RouterSnapshotTreeUtil.getRouterSnapshotTreeString(
                    RouterUtil.getRouterState(invocation)));
        }
        return result;
    }

    @Override
    public <T> void notify(List<Invoker<T>> invokers) {
        // A null list becomes an empty one, so the chain never receives null.
        List invokerList = invokers == null ? Collections.emptyList() : invokers;
        headRouter.notify(invokerList);
    }

    @Override
    public boolean isRuntime() {
        // True makes Dubbo route again on each invocation.
        return true;
    }

    @Override
    public boolean isForce() {
        return this.force;
    }

    @Override
    public int getPriority() {
        return priority;
    }
}
