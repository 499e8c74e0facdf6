package com.taobao.hsf.plugins.routerule;

import com.taobao.diamond.client.Diamond;
import com.taobao.hsf.app.api.util.HSFApiConsumerBean;
import com.taobao.hsf.cluster.HeadRouter;
import com.taobao.hsf.cluster.ProviderProcesses;
import com.taobao.hsf.cluster.Where;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A route rule pushed for the service keeps a method to the providers its key names (by address,
 * or by machine group in braces), and a call whose arguments give another key to that key's
 * providers among them.
 */
public class RouteRuleRouterTest {

    @Test
    public void methodsAndArgumentsReachTheProvidersTheirKeysName() throws Exception {
        List<Integer> ports = ProviderProcesses.start();
        HSFApiConsumerBean bean = ProviderProcesses.bean("route", "routerule");
        Where where = ProviderProcesses.consumer(bean);
        String one = String.valueOf(ports.get(1));
        String two = String.valueOf(ports.get(2));

        Diamond.publishConfig(bean.getMetadata().getUniqueName() + ".RULES", "HSF", "Groovy_v200907@\n"
                + "class Rule {\n"
                + "  Map keyedRules() { [oneAndTwo: ['127.0.0.1:" + one + "', '{mg-2}'], two: ['{mg-2}']] }\n"
                + "  Object methodRule(String name, String[] types) { name == 'where' ? 'oneAndTwo' : null }\n"
                + "  Closure argsRule(String name, String[] types) { { args -> args[0] == 'two' ? 'two' : null } }\n"
                + "}");
        RouteRuleRouter router = HeadRouter.getSubRouter(RouteRuleRouter.class, ProviderProcesses.headRouter(bean.getMetadata()));
        for (int i = 0; i < 50 && !router.getSubRouterMap().containsKey("where(java.lang.String)"); i++) {
            Thread.sleep(100);
        }
        for (int i = 0; i < 20; i++) {
            assertTrue(Arrays.asList(one, two).contains(where.where("any")));
            assertEquals(two, where.where("two"));
        }
    }
}
