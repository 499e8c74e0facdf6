package com.taobao.hsf.feature.optimized.hessian;

import com.taobao.hsf.feature.optimized.hessian.globalrule.OptimizedHessianRuleHandler;
import com.taobao.hsf.serialize.SerializersTest;
import com.taobao.hsf.serialize.SerializersTest.Item;
import com.taobao.hsf.serialize.SerializersTest.ItemService;
import com.taobao.hsf.serialize.SerializersTest.ItemServiceImpl;
import com.taobao.hsf.serialize.SerializersTest.SerializeTypeRecorder;

import java.io.ByteArrayInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * A provider that supports optimized hessian2 says so in its address ("_ih2"); the consumer uses it
 * while the enableOptimizedHessian rule is on, and plain hessian2 once it is off.
 */
public class OptimizedHessianTest {

    @Test
    public void ruleSwitchesTheConsumerToOptimizedHessian2() throws Exception {
        SerializersTest.setUp();
        ItemService service = (ItemService) SerializersTest.publishAndRefer(ItemService.class,
                new ItemServiceImpl(), "ser-optimized", "hessian2");
        OptimizedHessianRuleHandler handler = new OptimizedHessianRuleHandler();
        try {
            rule(handler, "true");
            // the second call names the class definitions the first one sent on the connection
            for (int i = 0; i < 2; i++) {
                assertEquals("b", service.flatten(new Item("a", new Item("b", null))).get(1).name);
                assertEquals(8, SerializeTypeRecorder.lastType);
            }
        } finally {
            rule(handler, "false");
        }
        assertEquals(2, service.flatten(new Item("a", new Item("b", null))).size());
        assertEquals(4, SerializeTypeRecorder.lastType);
    }

    private static void rule(OptimizedHessianRuleHandler handler, String value) throws Exception {
        String xml = "<enableOptimizedHessian>" + value + "</enableOptimizedHessian>";
        handler.parse(DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes("UTF-8"))).getDocumentElement());
        handler.action();
    }
}
