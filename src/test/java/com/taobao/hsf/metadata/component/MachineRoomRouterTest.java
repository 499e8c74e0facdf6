/*
 * Starts the provider processes, builds a consumer for them, then publishes two flow-control rules
 * in turn under the service's unique name plus ".RULES" and waits for the machine-room sub-router
 * to follow each one. After each wait, thirty routed calls are sampled and the distinct providers
 * are counted: one with threshold 0.3, all ProviderProcesses.COUNT with 0.5. The rule reaches the
 * router asynchronously through the config push, so each count must come after its wait.
 */
package com.taobao.hsf.metadata.component;

import com.taobao.diamond.client.Diamond;
import com.taobao.hsf.app.api.util.HSFApiConsumerBean;
import com.taobao.hsf.cluster.HeadRouter;
import com.taobao.hsf.cluster.ProviderProcesses;
import com.taobao.hsf.cluster.Where;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * Every provider tells its site ("st"), so with a machine-room rule that prefers local providers
 * the calls stay with the provider of the consumer's own site (site-0); a threshold the local
 * share does not reach lets them reach every provider.
 */
public class MachineRoomRouterTest {

    @Test
    public void localPreferenceKeepsCallsInTheConsumersSite() throws Exception {
        List<Integer> ports = ProviderProcesses.start();
        HSFApiConsumerBean bean = ProviderProcesses.bean("room", "machineroom");
        Where where = ProviderProcesses.consumer(bean);
        String dataId = bean.getMetadata().getUniqueName() + ".RULES";
        // The sub-router comes from the head router of this consumer's own metadata, so
        // isLocalPrefer reflects the rule published for this service.
        MachineRoomRouter router = HeadRouter.getSubRouter(MachineRoomRouter.class, ProviderProcesses.headRouter(bean.getMetadata()));

        Diamond.publishConfig(dataId, "HSF", "flowControl@<flowControl><localPreferredSwitch>on</localPreferredSwitch>"
                + "<threshold>0.3</threshold></flowControl>");
        // The wait gives up silently after about five seconds; a rule that never arrived then
        // shows up as a failed count below.
        awaitLocalPrefer(router, true);
        assertEquals(1, providersOf(where).size());
        // where names the chosen provider by its port, so the local provider is the first one
        // started.
        assertEquals(String.valueOf(ports.get(0)), where.where("x"));

        Diamond.publishConfig(dataId, "HSF", "flowControl@<flowControl><localPreferredSwitch>on</localPreferredSwitch>"
                + "<threshold>0.5</threshold></flowControl>");
        awaitLocalPrefer(router, false);
        // With threshold 0.5 the local share falls short, local preference is off, and the thirty
        // samples are expected to reach every provider.
        assertEquals(ProviderProcesses.COUNT, providersOf(where).size());
    }

    private static void awaitLocalPrefer(MachineRoomRouter router, boolean localPrefer) throws InterruptedException {
        // Stops as soon as the flag matches; at most 50 rounds of 100 ms, then returns without
        // failing.
        for (int i = 0; i < 50 && router.isLocalPrefer() != localPrefer; i++) {
            Thread.sleep(100);
        }
    }

    private static Set<String> providersOf(Where where) {
        Set<String> providers = new HashSet<String>();
        // The set drops repeats, so its size is the number of distinct providers seen in thirty
        // calls.
        for (int i = 0; i < 30; i++) {
            providers.add(where.where("x"));
        }
        return providers;
    }
}
