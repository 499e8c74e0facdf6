package com.taobao.hsf.feature.optimized.hessian;

import com.taobao.diamond.client.Diamond;
import com.taobao.hsf.plugins.globalrule.GlobalRuleComponent;
import com.taobao.hsf.remoting.service.RemotingRPCProtocolComponent;
import com.taobao.hsf.serialize.SerializersTest;
import com.taobao.hsf.serialize.SerializersTest.Item;
import com.taobao.hsf.serialize.SerializersTest.ItemService;
import com.taobao.hsf.serialize.SerializersTest.ItemServiceImpl;
import com.taobao.hsf.serialize.SerializersTest.SerializeTypeRecorder;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * A provider that supports optimized hessian2 says so in its address ("_ih2"); the consumer uses it
 * while the global rule enableOptimizedHessian, pushed through the config center, is on, and plain
 * hessian2 once it is off.
 */
public class OptimizedHessianTest {

    @Test
    public void globalRuleSwitchesTheConsumerToOptimizedHessian2() throws Exception {
        SerializersTest.setUp();
        ItemService service = (ItemService) SerializersTest.publishAndRefer(ItemService.class,
                new ItemServiceImpl(), "ser-optimized", "hessian2");
        try {
            rule(true);
            // the second call names the class definitions the first one sent on the connection
            for (int i = 0; i < 2; i++) {
                assertEquals("b", service.flatten(new Item("a", new Item("b", null))).get(1).name);
                assertEquals(8, SerializeTypeRecorder.lastType);
            }
        } finally {
            rule(false);
        }
        assertEquals(2, service.flatten(new Item("a", new Item("b", null))).size());
        assertEquals(4, SerializeTypeRecorder.lastType);
    }

    private static void rule(boolean enable) throws InterruptedException {
        Diamond.publishConfig(GlobalRuleComponent.GLOBAL_RULE_DATAID, GlobalRuleComponent.GLOBAL_RULE_GROUP,
                "<rules><enableOptimizedHessian>" + enable + "</enableOptimizedHessian></rules>");
        for (int i = 0; i < 50 && RemotingRPCProtocolComponent.ENABLE_OPTIMIZED_HESSIAN != enable; i++) {
            Thread.sleep(100);
        }
    }
}
