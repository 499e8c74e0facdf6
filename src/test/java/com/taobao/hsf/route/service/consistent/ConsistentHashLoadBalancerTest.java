package com.taobao.hsf.route.service.consistent;

import com.taobao.hsf.app.api.util.HSFApiConsumerBean;
import com.taobao.hsf.cluster.ProviderProcesses;
import com.taobao.hsf.cluster.Where;
import com.taobao.hsf.util.ThreadLocalUtil;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * With a consistent key set, the "consistent" balancer sends every call whose thread-local key has
 * the same value to the same provider, and different values to different providers.
 */
public class ConsistentHashLoadBalancerTest {

    @Test
    public void callsWithTheSameKeyReachTheSameProvider() throws Exception {
        ProviderProcesses.start();
        HSFApiConsumerBean bean = ProviderProcesses.bean("consistent");
        bean.setConsistent("userId");
        Where where = ProviderProcesses.consumer(bean);

        Set<String> providers = new HashSet<String>();
        for (int user = 0; user < 20; user++) {
            ThreadLocalUtil.set("userId", "user-" + user);
            String provider = where.where("x");
            for (int call = 0; call < 3; call++) {
                assertEquals(provider, where.where("x"));
            }
            providers.add(provider);
        }
        assertTrue(providers.size() > 1);
    }
}
