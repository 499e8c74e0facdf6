package com.taobao.hsf.grouping.component;

import com.taobao.diamond.client.Diamond;
import com.taobao.hsf.DubboKernelApp;
import com.taobao.hsf.app.spring.util.scanned.CalculatorService;
import com.taobao.hsf.app.spring.util.scanned.CalculatorServiceImpl;

import org.apache.dubbo.config.ReferenceConfig;
import org.apache.dubbo.config.ServiceConfig;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * A grouping rule in the config center moves a provider of the kernel line to the
 * rule's group, where a consumer of that group reaches it.
 */
public class GroupingRuleListenerTest {

    /** The service-level rule the listener reads: "interface:version.GROUPINGRULE" in group HSF. */
    private static final String DATA_ID = CalculatorService.class.getName() + ":1.0.0.GROUPINGRULE";

    @Before
    public void reset() throws Exception {
        DubboKernelApp.reset();
    }

    @After
    public void dropRule() {
        Diamond.publishConfig(DATA_ID, "HSF", null);
    }

    @Test
    public void ruleMovesProviderToItsGroup() throws Exception {
        ServiceConfig<CalculatorService> service =
                DubboKernelApp.export(CalculatorService.class, new CalculatorServiceImpl());
        Diamond.publishConfig(DATA_ID, "HSF", "<rules><rule><ips><ip>*</ip></ips><group>blue</group></rule></rules>");

        ReferenceConfig<CalculatorService> reference = DubboKernelApp.refer(CalculatorService.class);
        reference.setGroup("blue");
        // The provider reaches group blue only when the rule has been applied.
        reference.setCheck(false);
        final CalculatorService calculator = reference.get();

        assertEquals(3, (int) DubboKernelApp.call(() -> calculator.add(1, 2)));
        assertEquals("blue", service.getServiceMetadata().getGroup());
    }
}
