/*
 * Starts the provider processes, builds a consumer and takes the MachineRoomRouter out of its head
 * router. It then publishes global rule XML to Diamond under the component's data id and group.
 * Each push arrives asynchronously, so the test polls the router until the expected virtual groups
 * appear before it checks the logger. The finally block publishes an INFO rule and waits for it.
 */
package com.taobao.hsf.plugins.globalrule;

import com.taobao.diamond.client.Diamond;
import com.taobao.hsf.app.api.util.HSFApiConsumerBean;
import com.taobao.hsf.cluster.HeadRouter;
import com.taobao.hsf.cluster.ProviderProcesses;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.metadata.component.MachineRoomRouter;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A global rule pushed through the config center changes the consumer's log level and hands the
 * virtual machine-room groups to its machine-room router; a malformed one is refused and changes
 * nothing.
 */
public class GlobalRuleComponentTest {

    @Test
    public void pushedRulesChangeTheConsumer() throws Exception {
        ProviderProcesses.start();
        HSFApiConsumerBean bean = ProviderProcesses.bean("global", "machineroom");
        ProviderProcesses.consumer(bean);
        MachineRoomRouter router = HeadRouter.getSubRouter(MachineRoomRouter.class, ProviderProcesses.headRouter(bean.getMetadata()));
        try {
            publish("<rules><logLevel><globalLevel>ERROR</globalLevel></logLevel>"
                    + "<virtualCm><cmGroup>127.0.0, 10.1</cmGroup></virtualCm></rules>");
            // The expected text is the tail of the rule's toString, after the "[VirtualCmRule] "
            // prefix that awaitVirtualCm adds.
            awaitVirtualCm(router, "[[127.0.0, 10.1]]");
            assertFalse(LoggerInit.LOGGER.isInfoEnabled());
            assertTrue(LoggerInit.LOGGER.isErrorEnabled());

            // Lacks the closing rules tag, so the test expects it to be refused and the level to
            // stay at ERROR.
            publish("<rules><logLevel><globalLevel>INFO</globalLevel></logLevel>");
            publish("<rules><virtualCm><cmGroup>10.2</cmGroup></virtualCm></rules>");
            // This rule has no logLevel section. Once its groups show up, info logging still being
            // off means that neither the malformed rule nor this one restored INFO.
            awaitVirtualCm(router, "[[10.2]]");
            assertFalse(LoggerInit.LOGGER.isInfoEnabled());
        } finally {
            publish("<rules><logLevel><globalLevel>INFO</globalLevel></logLevel></rules>");
            // Polls up to 50 × 100 ms = 5 s for INFO to come back so later tests start with info
            // logging, but does not assert it.
            for (int i = 0; i < 50 && !LoggerInit.LOGGER.isInfoEnabled(); i++) {
                Thread.sleep(100);
            }
        }
    }

    private static void publish(String rule) {
        Diamond.publishConfig(GlobalRuleComponent.GLOBAL_RULE_DATAID, GlobalRuleComponent.GLOBAL_RULE_GROUP, rule);
    }

    private static void awaitVirtualCm(MachineRoomRouter router, String groups) throws InterruptedException {
        // The router's rule is null until the first push lands, so null counts as "not yet". The
        // loop gives up after 50 tries of 100 ms and lets the assertion below report the failure.
        for (int i = 0; i < 50 && (router.getVirtualCmRule() == null || !router.getVirtualCmRule().toString().endsWith(groups)); i++) {
            Thread.sleep(100);
        }
        // String.valueOf makes a still-null rule fail as the text "null" instead of throwing.
        assertEquals("[VirtualCmRule] " + groups, String.valueOf(router.getVirtualCmRule()));
    }
}
