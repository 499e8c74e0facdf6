package com.taobao.hsf.weighting.component;

import com.taobao.diamond.client.Diamond;
import com.taobao.hsf.app.api.util.HSFApiConsumerBean;
import com.taobao.hsf.cluster.HeadRouter;
import com.taobao.hsf.cluster.ProviderProcesses;
import com.taobao.hsf.cluster.Router;
import com.taobao.hsf.cluster.Where;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * A weighting rule pushed for the service gives each provider of a matching IP as many entries as
 * its weight in the list the calls are balanced over; the clear command "@" takes the weights
 * away. (All test providers share 127.0.0.1, so one weight applies to all of them.)
 */
public class WeightRouterTest {

    @Test
    public void pushedWeightsSetTheBalancedList() throws Exception {
        ProviderProcesses.start();
        HSFApiConsumerBean bean = ProviderProcesses.bean("weight", "weight");
        Where where = ProviderProcesses.consumer(bean);
        Router weighted = HeadRouter.getSubRouter(WeightRouter.class, ProviderProcesses.headRouter(bean.getMetadata()))
                .getSubRouterMap().get("weighted");
        String dataId = bean.getMetadata().getUniqueName() + WeightingRuleServiceComponent.WEIGHTRULE_SUFFIX;

        Diamond.publishConfig(dataId, "HSF",
                "weighting@<rules><rule><ips><ip>127.0.0.*</ip></ips><weight>3</weight></rule></rules>");
        assertEquals(3 * ProviderProcesses.COUNT, awaitSize(weighted, 3 * ProviderProcesses.COUNT));
        where.where("x");

        Diamond.publishConfig(dataId, "HSF", "@");
        assertEquals(ProviderProcesses.COUNT, awaitSize(weighted, ProviderProcesses.COUNT));
    }

    private static int awaitSize(Router router, int size) throws InterruptedException {
        for (int i = 0; i < 50 && router.getServiceURLs().size() != size; i++) {
            Thread.sleep(100);
        }
        return router.getServiceURLs().size();
    }
}
