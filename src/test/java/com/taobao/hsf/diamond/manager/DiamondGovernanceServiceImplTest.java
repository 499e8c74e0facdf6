/*
 * Takes the governance service registered under "diamond" from the service container, publishes a
 * rule to Diamond and registers a listener through getConfig. The first assert shows that the
 * listener already has the current value when getConfig returns. A later publish reaches it
 * asynchronously, so that check polls with eventually.
 */
package com.taobao.hsf.diamond.manager;

import com.taobao.diamond.client.Diamond;
import com.taobao.hsf.PluginTestSupport;
import com.taobao.hsf.governance.GovernanceListener;
import com.taobao.hsf.governance.GovernanceService;
import com.taobao.hsf.util.HSFServiceContainer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class DiamondGovernanceServiceImplTest {

    @Test
    public void listenerGetsTheRuleAtRegistrationAndOnEveryChange() throws Exception {
        PluginTestSupport.setUpProcess();
        GovernanceService governance = HSFServiceContainer.getInstance(GovernanceService.class, "diamond");
        final List<String> received = new CopyOnWriteArrayList<String>();
        Diamond.publishConfig("governance.test.rule", "HSF", "first");
        governance.getConfig("governance.test.rule", "svc", "HSF", new GovernanceListener() {
            public void process(String uniqueName, String configInfo) {
                received.add(uniqueName + "=" + configInfo);
            }
        }, "failed");
        // The listener receives the unique name passed to getConfig ("svc"), not the data id,
        // together with the config text.
        assertEquals("svc=first", received.get(0));
        Diamond.publishConfig("governance.test.rule", "HSF", "second");
        assertTrue(PluginTestSupport.eventually(() -> received.contains("svc=second")));
    }
}
