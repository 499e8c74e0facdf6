/*
 * Exercises the router chain a consumer gets. Each test exports a provider under its own version
 * through KernelApp and refers to it. It then checks the ports the calls reach, the snapshot tree
 * printed from the head router kept as "headRouter" in the consumer model's metadata, or the
 * reference's parameters. Adding the "include_filter" and "include_router" attributes brings the
 * cluster filter and router into the chain; without them the reference carries exclusions for
 * both. The last two tests drive the cluster router through a "cluster" user-data target and
 * through notify calls made straight on the head router.
 */
package com.taobao.hsf.router.dubbo;

import com.taobao.eagleeye.EagleEye;
import com.taobao.hsf.router.HeadRouter;
import com.taobao.hsf.router.Router;
import com.taobao.hsf.router.RouterSnapshotTreeUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.apache.dubbo.config.ReferenceConfig;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.RpcException;
import org.apache.dubbo.rpc.model.ApplicationModel;
import org.apache.dubbo.rpc.protocol.InvokerWrapper;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class RouterChainTest {

    /**
     * The include attributes go on the service metadata of the returned reference, before any
     * caller invokes get() on it.
     */
    static ReferenceConfig<DemoService> reference(String version, boolean includeCluster) {
        KernelApp.export(version);
        ReferenceConfig<DemoService> reference = KernelApp.reference(version, null);
        if (includeCluster) {
            reference.getServiceMetadata().addAttribute("include_filter", Arrays.asList("cluster-filter"));
            reference.getServiceMetadata().addAttribute("include_router", Arrays.asList("cluster-router"));
        }
        return reference;
    }

    /**
     * Fetches the head router from the consumer model by the reference's service key and renders
     * the snapshot tree of it and its sub-routers.
     */
    static String tree(ReferenceConfig<DemoService> reference) {
        Router head = (Router) ApplicationModel.getConsumerModel(reference.getServiceMetadata().getServiceKey())
            .getServiceMetadata().getAttribute("headRouter");
        return RouterSnapshotTreeUtil.getRouterSnapshotTreeString(head);
    }

    @Test
    public void callsRouteFromHeadThroughTheActivatedRoutersToTail() {
        ReferenceConfig<DemoService> reference = reference("chain", true);
        DemoService demo = reference.get();

        Set<Integer> ports = new HashSet<Integer>();
        // Twenty calls are collected in a set, so the assertion below checks that calls reached
        // both exported ports and not just one of them.
        for (int i = 0; i < 20; i++) {
            ports.add(demo.port());
        }
        assertEquals(new HashSet<Integer>(Arrays.asList(KernelApp.PORTS[0], KernelApp.PORTS[1])), ports);
        // order 9 test-address, 150 cluster (its default sub-router "all_from_parent"), 501 qos, then tail
        assertEquals("[Head: 2 --> Head]\n"
            + "`-[from_registry: 2 --> TestAddress]\n"
            + "  `-[all_from_parent: 2 --> Qos]\n"
            + "    `-[Tail: 2 --> Tail]\n", tree(reference));
        // RouterAppendConfig leaves only Dubbo's mock router beside the HSF chain
        assertEquals("-app,-condition,-file,-script,-service,-tag", reference.getParameters().get("router"));
    }

    @Test
    public void withoutIncludeListsTheClusterFilterAndRouterStayOut() {
        ReferenceConfig<DemoService> reference = reference("nocluster", false);
        // One call runs through the chain before the filter, parameters and tree are checked.
        reference.get().port();

        assertEquals("-cluster-filter", reference.getFilter());
        assertEquals("-cluster-router", reference.getParameters().get("include_router"));
        assertFalse(tree(reference).contains("all_from_parent"));
        assertTrue(tree(reference).contains("from_registry: 2 --> TestAddress"));
    }

    @Test
    public void anUnknownTargetClusterGetsNoAddress() {
        DemoService demo = reference("nowhere", true).get();
        // No address carries the cluster "nowhere", so the cluster router is expected to leave no
        // invoker and the call to fail with the no-invoker-after-filter error.
        EagleEye.putUserData("cluster", "nowhere");
        try {
            demo.port();
            fail();
        } catch (RpcException e) {
            assertTrue(e.getMessage(), e.isNoInvokerAvailableAfterFilter());
        } finally {
            // Cleared in finally so the target cluster does not carry over into later calls on
            // this thread.
            EagleEye.putUserData("cluster", null);
        }
    }

    @Test
    public void aClusterWhoseAddressesAllWentOfflineIsLeftWithNone() {
        ReferenceConfig<DemoService> reference = reference("offline", true);
        reference.get();
        Router head = (Router) ApplicationModel.getConsumerModel(reference.getServiceMetadata().getServiceKey())
            .getServiceMetadata().getAttribute("headRouter");
        // A real invoker is re-notified with parameter cluster=a, so the cluster router holds a
        // sub-router for "a"; the empty notify that follows then takes every address away.
        Invoker<?> invoker = head.getInvokerList().get(0);
        head.notify(Collections.<Invoker<?>>singletonList(
            new InvokerWrapper<>(invoker, invoker.getUrl().addParameter("cluster", "a"))));
        head.notify(Collections.<Invoker<?>>emptyList());
        // the head's only sub-router passes the cluster router's sub-routers on
        Router cluster = head.getSubRouterMap().get(HeadRouter.ROUTER_NAME).getSubRouterMap().get("a");
        assertTrue(cluster.getInvokerList().isEmpty());
    }
}
