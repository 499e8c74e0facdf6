/*
 * Starts the provider processes and records the third one's port in keptPort. KeepOnePort, the
 * filter the application's properties name, keeps only addresses with that port. Twenty calls all
 * have to land on it.
 */
package com.taobao.hsf.route.component;

import com.taobao.hsf.cluster.ProviderProcesses;
import com.taobao.hsf.cluster.Where;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The application's addressfilter.properties names a filter for the service; every call reaches
 * only the addresses that filter keeps.
 */
public class TaeAppDynamicRouterTest {

    /**
     * The test never creates the filter itself, so the port reaches it through this static field.
     * The field is volatile because it is read on call threads.
     */
    static volatile String keptPort;

    public static class KeepOnePort {
        public List<String> filterAddress(List<String> addresses, String serviceName, String methodName,
                                          String[] paramTypes, Object[] args) {
            List<String> kept = new ArrayList<String>();
            for (String address : addresses) {
                if (address.split("[:?/]")[1].equals(keptPort)) {
                    kept.add(address);
                }
            }
            return kept;
        }
    }

    @Test
    public void callsReachOnlyTheAddressesTheFilterKeeps() throws Exception {
        List<Integer> ports = ProviderProcesses.start();
        // Index 2 is the third provider started.
        keptPort = String.valueOf(ports.get(2));
        Where where = ProviderProcesses.consumer(ProviderProcesses.bean("tae"));
        for (int i = 0; i < 20; i++) {
            // where answers with the answering provider's port as text. Twenty calls make any
            // spread to other providers show.
            assertEquals(keptPort, where.where("x"));
        }
    }
}
